// Bridge: be.b_2 is an R8-merged holder of icon getters and an icon cache field (k); each hands on to the material icon it
// stands for (named from the legal document whose row shows it).
@file:Suppress("unused")

package be

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.LibraryBooks
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    /** Content usage: Icons.AutoMirrored.Filled.LibraryBooks */
    @JvmStatic fun l(): ImageVector = Icons.AutoMirrored.Filled.LibraryBooks
    /** Data deletion: Icons.Filled.DeleteForever */
    @JvmStatic fun i(): ImageVector = Icons.Filled.DeleteForever
    /** An icon cache field R8 placed here: the paywall's sign-in (Filled.Login) icon, built on first use. */
    @JvmField var k: ImageVector? = null
}
