// Bridge: c0 is the recovered code's name for androidx.compose.foundation.shape; e_2 stands for
// RoundedCornerShapeKt (RoundedCornerShape(dp), RoundedCornerShape(percent), CircleShape).
@file:Suppress("unused")

package c0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShapeKt */
object e_2 {
    /** CircleShape */
    @JvmField val a: RoundedCornerShape = CircleShape
    /** RoundedCornerShape(size.dp) */
    @JvmStatic fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
    /** RoundedCornerShape(percent) */
    @JvmStatic fun b(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
