// Bridge: navicons is the recovered code's package for the cards' trailing chevron icon getter; it
// hands on to the material icon (KeyboardArrowRight).
package navicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

val chevronIcon: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight
