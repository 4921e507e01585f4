// Bridge: layout names of the recovered code. ContentLayout.DEFAULT_PARAMS is
// androidx.activity.compose's DefaultActivityContentLayoutParams (private there); SpacerHelper.spacer
// is Spacer(modifier).
package layout

import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ContentLayout {
    @JvmField
    val DEFAULT_PARAMS = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}

object SpacerHelper {
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) = w.b_2.a(modifier, composer)
}
