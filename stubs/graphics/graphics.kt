// Bridge: graphics is the recovered code's invented package for androidx.compose.ui.graphics:
// LinearGradientBrush is Brush.linearGradient over ColorValue entries and packed Offsets (the same
// brush as i1.d0_2). ColorValue is the Java class beside this file.
package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

fun LinearGradientBrush(colors: List<*>, start: Long, end: Long): Brush =
    i1.d0_2(colors.map { Color((it as ColorValue).value.toULong()) }, start, end)

/** GradientBrush, ScreenLambda's name for the same brush: the type is Brush, built as LinearGradientBrush. */
typealias GradientBrush = Brush

fun GradientBrush(colors: List<*>, start: Long, end: Long): Brush = LinearGradientBrush(colors, start, end)

/** GraphicsDefaults: ColorKt.Color(argb) over packed longs (i1.l0_2.d) and RectangleShape. */
object GraphicsDefaults {
    @JvmField val rectangleShape: androidx.compose.ui.graphics.Shape = i1.l0_2.a
    @JvmStatic fun color(argb: Long): Long = i1.l0_2.d(argb)
}
