// Bridge: h1 is the recovered code's name for androidx.compose.ui.geometry. f_2 stands for Size's
// value-class statics (packed as width's float bits high, height's low) and c_2 for Offset, boxed (its packed long in a) and its statics, over packed longs.
@file:Suppress("unused")

package h1

import androidx.compose.ui.geometry.Offset

object f_2 {
    /** Size.width */
    @JvmStatic fun d(size: Long): Float = Float.fromBits((size ushr 32).toInt())
    /** Size.height */
    @JvmStatic fun b(size: Long): Float = Float.fromBits(size.toInt())
}

class c_2(@JvmField val a: Long) {
    companion object {
        private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
        /** Offset.x */
        @JvmStatic fun d(packed: Long): Float = offset(packed).x
        /** Offset.y */
        @JvmStatic fun e(packed: Long): Float = offset(packed).y
    }
}
