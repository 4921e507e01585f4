// Bridge: w is the recovered code's name for androidx.compose.foundation.layout; i_2 stands for
// Arrangement's constants and spacedBy (dp as a float). The layout policies are the Java classes
// beside this file (q_2 columnMeasurePolicy, b1_2 rowMeasurePolicy, m_2 box policy, b_2 Spacer, d1_2 weight);
// v0_2 and w0_2 are PaddingValues, k0 Arrangement.Horizontal.
@file:Suppress("unused")

package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement */
object i_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    /** Arrangement.spacedBy(space.dp) */
    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    /** spacedBy with the dp as an int (the recovered Kotlin passes whole numbers) */
    @JvmStatic fun g(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** RowMeasurePolicy, as the recovered code types rowMeasurePolicy's result: a MeasurePolicy. */
typealias c1_2 = androidx.compose.ui.layout.MeasurePolicy

/** Arrangement.Horizontal */
typealias k0 = Arrangement.Horizontal

/** PaddingValues */
typealias v0_2 = androidx.compose.foundation.layout.PaddingValues

/** PaddingValuesImpl, as the recovered code types and builds padding values (dp as floats). */
typealias w0_2 = androidx.compose.foundation.layout.PaddingValues

/** PaddingValuesImpl(start, top, end, bottom) */
fun w0_2(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
