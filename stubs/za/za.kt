// Bridge: za.d_2 is R8's merged holder of icon getters; c is the premium and badges icon.
@file:Suppress("unused")

package za

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    /** Icons.Filled.WorkspacePremium */
    @JvmStatic fun c(): ImageVector = Icons.Filled.WorkspacePremium
}
