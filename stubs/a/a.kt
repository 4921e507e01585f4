// Bridge: a.a_2 is R8's merged holder of icon getters; each hands on to the material icon it
// stands for (named from how the screens use it).
@file:Suppress("unused")

package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** The back arrow: Icons.AutoMirrored.Filled.ArrowBack */
    @JvmStatic fun p(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
    /** The lock (locked badge, private e-mail field): Icons.Filled.Lock */
    @JvmStatic fun u(): ImageVector = Icons.Filled.Lock
    /** The chevron at the end of a row that opens something: Icons.Filled.ChevronRight */
    @JvmStatic fun q(): ImageVector = Icons.Filled.ChevronRight
}
