// Bridge: profile.ProfileIcons is R8's merged holder of icon getters under the recovered name;
// nameIcon is the display-name field's icon, Icons.Filled.Person.
package profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

object ProfileIcons {
    @JvmStatic fun nameIcon(): ImageVector = Icons.Filled.Person
}
