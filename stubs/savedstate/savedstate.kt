// Bridge: savedstate.SavedStateLookup.find is ViewTreeSavedStateRegistryOwner.get (findViewTreeSavedStateRegistryOwner).
package savedstate

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner

object SavedStateLookup {
    @JvmStatic
    fun find(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()
}
