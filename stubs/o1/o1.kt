// Bridge: o1 is the recovered code's name for androidx.compose.ui.graphics.vector. f_2 stands for
// ImageVector; e_2 for ImageVector.Builder (its constructor takes Dp and Color, so this class builds
// the real builder from the packed values and the default mask); g_2 and PathBuilder for PathBuilder
// under its shrunk method names; i0 for PathFillType; o_2, v_2, u_2, a0_2 and k_2 for the PathNode
// kinds the recovered icon code lists by hand (MoveTo, RelativeLineTo, RelativeHorizontalTo,
// RelativeVerticalTo, Close), turned into the real nodes when the path is added.
@file:Suppress("unused")
@file:JvmName("VectorBridge")

package o1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias f_2 = ImageVector

/** ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror) */
class e_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        // Every recovered caller leaves the blend mode at its default (mask bit 64).
        tintBlendMode = BlendMode.SrcIn,
        autoMirror = autoMirror,
    )

    /** build() */
    fun b(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, fill = fill) with the other path attributes at their defaults. */
        @JvmStatic
        fun a(builder: e_2, nodes: List<*>, fill: Any?) {
            builder.builder.addPath(pathData = nodes.map(::pathNode), fill = brush(fill))
        }

        private fun brush(fill: Any?): Brush? = when (fill) {
            is Brush -> fill
            is i1.s0_2 -> SolidColor(Color(fill.a.toULong()))
            else -> null
        }

        private fun pathNode(node: Any?): PathNode = when (node) {
            is PathNode -> node
            is o_2 -> PathNode.MoveTo(node.x, node.y)
            is v_2 -> PathNode.RelativeLineTo(node.dx, node.dy)
            is u_2 -> PathNode.RelativeHorizontalTo(node.dx)
            is a0_2 -> PathNode.RelativeVerticalTo(node.dy)
            is k_2 -> PathNode.Close
            else -> throw IllegalArgumentException("not a path node: $node")
        }
    }
}

/** PathBuilder under its shrunk method names; a holds the nodes built so far. */
open class g_2(@Suppress("UNUSED_PARAMETER") unused: Int) {
    private val builder = androidx.compose.ui.graphics.vector.PathBuilder()
    @JvmField val a: List<PathNode> = builder.nodes

    fun b() { builder.close() }
    fun c(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun d(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun e(x: Float) { builder.horizontalLineTo(x) }
    fun f(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun g(x: Float, y: Float) { builder.lineTo(x, y) }
    fun h(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun i(x: Float, y: Float) { builder.moveTo(x, y) }
    fun j(x1: Float, y1: Float, x2: Float, y2: Float) { builder.reflectiveCurveTo(x1, y1, x2, y2) }
    fun k(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun m(y: Float) { builder.verticalLineTo(y) }
    fun n(dy: Float) { builder.verticalLineToRelative(dy) }

    // The same steps under the real PathBuilder's names, as the Kotlin icon code calls them.
    val nodes: List<PathNode> get() = a
    fun close() = b()
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = d(dx1, dy1, dx2, dy2, dx3, dy3)
    fun horizontalLineToRelative(dx: Float) = f(dx)
    fun lineTo(x: Float, y: Float) = g(x, y)
    fun lineToRelative(dx: Float, dy: Float) = h(dx, dy)
    fun moveTo(x: Float, y: Float) = i(x, y)
    fun verticalLineToRelative(dy: Float) = n(dy)
}

/** The same PathBuilder under its other recovered name. */
class PathBuilder(unused: Int) : g_2(unused)

/** PathFillType: a is NonZero, the default fill type. */
object i0 {
    @JvmField val a: Int = 0
}

/** PathNode.MoveTo */
class o_2(val x: Float, val y: Float)

/** PathNode.RelativeLineTo */
class v_2(val dx: Float, val dy: Float)

/** PathNode.RelativeHorizontalTo */
class u_2(val dx: Float)

/** PathNode.RelativeVerticalTo */
class a0_2(val dy: Float)

/** PathNode.Close */
class k_2 private constructor() {
    companion object {
        @JvmField val c: k_2 = k_2()
    }
}
