// Bridge: graphics is the recovered code's invented package for androidx.compose.ui.graphics:
// LinearGradientBrush is Brush.linearGradient over ColorValue entries and packed Offsets (the same
// brush as i1.d0_2). ColorValue is the Java class beside this file.
package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

fun LinearGradientBrush(colors: List<*>, start: Long, end: Long): Brush =
    i1.d0_2(colors.map { Color((it as ColorValue).value.toULong()) }, start, end)
