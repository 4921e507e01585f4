// Bridge: n8.f_2 is R8's merged holder of outlined helpers; i is androidx.compose.ui.draw's clip.
@file:Suppress("unused")

package n8

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object f_2 {
    /** modifier.clip(shape) */
    @JvmStatic fun i(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
