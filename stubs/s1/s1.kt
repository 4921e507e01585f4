// Bridge: s1.c_2 is R8's merged holder of outlined helpers; its icon getters hand on to the
// material icons they stand for (named from how the screens use them).
@file:Suppress("unused")

package s1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Palette
import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    /** The completed / learned icon: Icons.Filled.CheckCircle */
    @JvmStatic fun h(): ImageVector = Icons.Filled.CheckCircle
    /** The theme picker's icon: Icons.Filled.Palette */
    @JvmStatic fun q(): ImageVector = Icons.Filled.Palette
    /** The edit-profile icon: Icons.Filled.Edit */
    @JvmStatic fun i(): ImageVector = Icons.Filled.Edit
    /** A life left in the memory game: Icons.Filled.Favorite */
    @JvmStatic fun j(): ImageVector = Icons.Filled.Favorite
    /** The tip card's icon on the grammar and character pages: Icons.Filled.Lightbulb */
    @JvmStatic fun m(): ImageVector = Icons.Filled.Lightbulb
    /** An open lesson's status icon in its row: Icons.Filled.PlayArrow */
    @JvmStatic fun g(): ImageVector = Icons.Filled.PlayArrow
}
