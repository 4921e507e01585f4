// Bridge: c0 is the recovered code's name for androidx.compose.foundation.shape; e_2 stands for
// RoundedCornerShapeKt's RoundedCornerShape(dp), called with the dp as a float.
@file:Suppress("unused")

package c0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShapeKt */
object e_2 {
    /** RoundedCornerShape(size.dp) */
    @JvmStatic fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
