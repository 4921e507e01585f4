// Bridge: n8.f_2 is R8's merged holder of outlined helpers; i is androidx.compose.ui.draw's clip, E and F icons.
@file:Suppress("unused")

package n8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object f_2 {
    /** modifier.clip(shape) */
    @JvmStatic fun i(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    /** A life lost in the memory game: Icons.Filled.FavoriteBorder */
    @JvmStatic fun E(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.FavoriteBorder
    /** The info icon before a tip card's text: Icons.Outlined.Info */
    @JvmStatic fun F(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Outlined.Info
}
