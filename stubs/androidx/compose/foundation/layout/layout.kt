// Bridge: a_2 and b_2 are the recovered code's names, inside the real package, for PaddingKt and
// SizeKt; their members are the $default forms, taking dp values as floats and the default mask.
@file:Suppress("unused")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** PaddingKt */
object a_2 {
    /** PaddingValues(bottom = bottom.dp): the notes list's room below its last card, as the favourites list has */
    @JvmStatic fun b(bottom: Float): PaddingValues = PaddingValues(bottom = bottom.dp)
    /** padding(paddingValues) */
    @JvmStatic fun g(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)
    /** padding(all.dp) */
    @JvmStatic fun h(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    /** padding(horizontal.dp, vertical.dp) */
    @JvmStatic fun i(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) with the default mask (bit 0 horizontal, bit 1 vertical). */
    @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    /** padding(start, top, end, bottom) with the default mask (bits 0-3). */
    @JvmStatic fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}

/** SizeKt */
object b_2 {
    /** FillWholeMaxSize: fillMaxSize() */
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    /** fillMaxWidth(fraction) */
    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /** height(dp) */
    @JvmStatic fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    /** size(dp) */
    @JvmStatic fun g(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    /** width(dp) */
    @JvmStatic fun j(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
