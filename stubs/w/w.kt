// Bridge: w is the recovered code's name for androidx.compose.foundation.layout; i_2 stands for
// Arrangement's constants and spacedBy (dp as a float). The layout policies are the Java classes
// beside this file (q_2 columnMeasurePolicy, b1_2 rowMeasurePolicy, m_2 box policy, b_2 Spacer).
@file:Suppress("unused")

package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement */
object i_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    /** Arrangement.spacedBy(space.dp) */
    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** RowMeasurePolicy, as the recovered code types rowMeasurePolicy's result: a MeasurePolicy. */
typealias c1_2 = androidx.compose.ui.layout.MeasurePolicy
