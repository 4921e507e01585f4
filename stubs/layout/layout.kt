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

// The names ScreenLambda (app.ui.lambdas) uses, each handing on to the same real function as its
// w.* name: Arrangements (Arrangement.spacedBy, dp as a float), BoxPolicies (w.m_2), ColumnPolicies
// (w.q_2), RowPolicies (w.b1_2), ColumnWeights and RowWeights (ColumnScope/RowScope weight, w.t_2
// and w.d1_2), Spacing (Spacer, imePadding).

object Arrangements {
    @JvmStatic fun spacedBy(space: Float) = w.i_2.g(space)
}

object BoxPolicies {
    @JvmStatic fun measurePolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) = w.m_2.e(alignment, propagateMinConstraints)
}

object ColumnPolicies {
    @JvmStatic fun measurePolicy(
        arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal,
        composer: Composer, changed: Int,
    ) = w.q_2.a(arrangement, alignment, composer, changed)
}

object RowPolicies {
    @JvmStatic fun measurePolicy(
        arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical,
        composer: Composer, changed: Int,
    ) = w.b1_2.b(arrangement, alignment, composer, changed)
}

object ColumnWeights {
    @JvmStatic fun weight(modifier: Modifier, weight: Float): Modifier = w.t_2.a(modifier, weight)
}

object RowWeights {
    @JvmStatic fun fill(): Modifier = w.d1_2.a()
}

object Spacing {
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer) = w.b_2.a(modifier, composer)
    @JvmStatic fun insetsPadding(modifier: Modifier): Modifier = w.b_2.i(modifier)
}
