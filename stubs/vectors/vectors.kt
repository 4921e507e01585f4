// Bridge: vectors is the recovered code's package for R8-merged icon getters; each hands on to the
// material icon it stands for (named from the getter and how the screens use it).
@file:Suppress("unused")

package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.MenuBook
import androidx.compose.ui.graphics.vector.ImageVector

/** Lessons tab, not selected: Icons.AutoMirrored.Outlined.MenuBook */
val lessonsUnselectedIcon: ImageVector get() = Icons.AutoMirrored.Outlined.MenuBook
