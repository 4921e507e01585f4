// Bridge: shape is the recovered code's invented package for androidx.compose.foundation.shape: RoundedShapes.rounded is RoundedCornerShape(dp) (as c0.e_2.b).
package shape

object RoundedShapes {
    @JvmStatic fun rounded(size: Float) = c0.e_2.b(size)
}
