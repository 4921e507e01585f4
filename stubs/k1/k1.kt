// Bridge: k1 is the recovered code's name for androidx.compose.ui.graphics.drawscope. d_2 stands for
// DrawScope's members as Java calls them (the $default forms, colours and offsets as packed longs,
// the default mask keeping the real bit positions); h_2 for Stroke, built from its $default
// constructor (cap and join as their int values).
@file:Suppress("unused")
@file:JvmName("DrawScopeBridge")

package k1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
private fun color(packed: Long) = Color(packed.toULong())
private fun style(style: Any?): DrawStyle = if (style is h_2) style.stroke else (style as? DrawStyle) ?: Fill

object d_2 {
    /** size, packed */
    @JvmStatic fun e(scope: DrawScope): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    /** drawLine(color, start, end, strokeWidth) with the default mask (bit 4 cap and up). */
    @JvmStatic fun Z(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
        scope.drawLine(color(color), offset(start), offset(end), if (mask and 8 == 0) strokeWidth else Stroke.HairlineWidth)

    /** drawPath(path, brush, alpha, style) with the default mask (bit 2 alpha, bit 3 style). */
    @JvmStatic fun n0(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: Any?, mask: Int) =
        scope.drawPath(path, brush, if (mask and 4 == 0) alpha else 1f, if (mask and 8 == 0) style(style) else Fill)

    /** drawPath(path, color, style) with the default mask (bit 2 alpha, bit 3 style). */
    @JvmStatic fun q0(scope: DrawScope, path: Path, color: Long, style: Any?, mask: Int) =
        scope.drawPath(path, color(color), style = if (mask and 8 == 0) style(style) else Fill)

    /** drawCircle(color, radius, center) with the default mask (bit 3 alpha and up). */
    @JvmStatic fun L(scope: DrawScope, color: Long, radius: Float, center: Long, alpha: Int, mask: Int) =
        scope.drawCircle(color(color), radius, offset(center))
}

/** Stroke(width, miter, cap, join) with the default mask (bit 1 miter, bit 4 pathEffect). */
class h_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int) {
    @JvmField val stroke = Stroke(
        width = width,
        miter = if (mask and 2 == 0) miter else Stroke.DefaultMiter,
        cap = when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        join = when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
    )
}
