// Bridge: layout names of the recovered code. ContentLayout.DEFAULT_PARAMS is
// androidx.activity.compose's DefaultActivityContentLayoutParams (private there).
package layout

import android.view.ViewGroup

object ContentLayout {
    @JvmField
    val DEFAULT_PARAMS = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
