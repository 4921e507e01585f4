// Bridge: s1.c_2 is R8's merged holder of outlined helpers; its icon getters hand on to the
// material icons they stand for (named from how the screens use them).
@file:Suppress("unused")

package s1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Palette
import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    /** The theme picker's icon: Icons.Filled.Palette */
    @JvmStatic fun q(): ImageVector = Icons.Filled.Palette
}
