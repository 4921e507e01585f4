// Bridge: i1 is the recovered code's name for androidx.compose.ui.graphics. u_2 stands for Color
// (its Companion constants and value-class statics, colours passed as packed longs) (boxed by Java as new u_2(value)), d0_2 for LinearGradient, and l0_2 for
// R8's merged holder of graphics Kt-facade functions (ColorKt.Color).
@file:Suppress("unused")

package i1

import androidx.compose.ui.graphics.Color

/**
 * Color: a boxed colour (its packed long in a, as Java builds it with new u_2(value)), and the
 * Companion constants and value-class statics over packed longs.
 */
class u_2(@JvmField val a: Long) {
    /** The real Color this box holds. */
    fun color(): Color = Color(a.toULong())

    companion object {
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
}

/** R8's merged holder of graphics Kt-facade functions. */
object l0_2 {
    /** RectangleShape */
    @JvmField val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
    /** Path() */
    @JvmStatic fun h(): androidx.compose.ui.graphics.Path = androidx.compose.ui.graphics.Path()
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

/** GraphicsLayerScope: d sets cameraDistance; y is the scope's own Density, whose a() is its density. */
fun androidx.compose.ui.graphics.GraphicsLayerScope.d(cameraDistance: Float) {
    this.cameraDistance = cameraDistance
}

val androidx.compose.ui.graphics.GraphicsLayerScope.y: androidx.compose.ui.unit.Density get() = this

fun androidx.compose.ui.unit.Density.a(): Float = density

/** A colour list entry as the recovered code boxes it: a u_2 box or a real Color. */
private fun colorOf(entry: Any?): Color = if (entry is u_2) entry.color() else entry as Color

/**
 * LinearGradient(colors, start, end), as the recovered code builds it (its colours boxed, the
 * offsets packed as longs); the shader is the real linear gradient's.
 */
class d0_2(colors: List<*>, start: Long, end: Long) : androidx.compose.ui.graphics.ShaderBrush() {
    private val brush = androidx.compose.ui.graphics.Brush.linearGradient(
        colors.map(::colorOf), offset(start), offset(end),
    ) as androidx.compose.ui.graphics.ShaderBrush

    override fun createShader(size: androidx.compose.ui.geometry.Size): android.graphics.Shader = brush.createShader(size)

    private companion object {
        fun offset(packed: Long) = androidx.compose.ui.geometry.Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
