// Bridge: guideicons is the recovered code's package for the user guide card's icon getter; it hands
// on to the material icon (MenuBook).
package guideicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.ui.graphics.vector.ImageVector

val guideIcon: ImageVector get() = Icons.AutoMirrored.Filled.MenuBook
