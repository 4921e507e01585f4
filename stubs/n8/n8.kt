// Bridge: n8.f_2 is R8's merged holder of outlined helpers; i is androidx.compose.ui.draw's clip, E an icon.
@file:Suppress("unused")

package n8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object f_2 {
    /** modifier.clip(shape) */
    @JvmStatic fun i(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    /** A life lost in the memory game: Icons.Filled.FavoriteBorder */
    @JvmStatic fun E(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.FavoriteBorder
}
