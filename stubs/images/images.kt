// Bridge: images is the recovered code's package for an R8-merged icon getter; readingIcon hands on
// to the material icon it stands for.
@file:Suppress("unused")
@file:JvmName("ImageGetters")

package images

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoStories
import androidx.compose.ui.graphics.vector.ImageVector

/** Reading: Icons.Filled.AutoStories */
fun readingIcon(): ImageVector = Icons.Filled.AutoStories
