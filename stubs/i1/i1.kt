// Bridge: i1 is the recovered code's name for androidx.compose.ui.graphics. u_2 stands for Color
// (its Companion constants and value-class statics, colours passed as packed longs) and l0_2 for
// R8's merged holder of graphics Kt-facade functions (ColorKt.Color).
@file:Suppress("unused")

package i1

import androidx.compose.ui.graphics.Color

/** Color: Companion constants and value-class statics over packed longs. */
object u_2 {
    /** Color.Black */
    @JvmField val b: Long = Color.Black.value.toLong()
    /** Color.White */
    @JvmField val e: Long = Color.White.value.toLong()
    /** Color.Red */
    @JvmField val f: Long = Color.Red.value.toLong()
    /** Color.Transparent */
    @JvmField val h: Long = Color.Transparent.value.toLong()
    /** Color's $stable marker: Color is stable. */
    @JvmField val j: Int = 0

    /** Color equality (equals-impl0). */
    @JvmStatic fun c(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    /** color.copy(alpha = alpha) */
    @JvmStatic fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Color.toString (toString-impl). */
    @JvmStatic fun i(color: Long): String = Color(color.toULong()).toString()
}

/** R8's merged holder of graphics Kt-facade functions. */
object l0_2 {
    /** ColorKt.Color(argb: Long) */
    @JvmStatic fun d(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
    /** ColorKt.Color(argb: Int) */
    @JvmStatic fun c(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
}

/** GraphicsLayerScope: g sets rotationY. */
typealias n0_2 = androidx.compose.ui.graphics.GraphicsLayerScope

fun androidx.compose.ui.graphics.GraphicsLayerScope.g(rotationY: Float) {
    this.rotationY = rotationY
}
