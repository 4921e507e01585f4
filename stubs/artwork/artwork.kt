// Bridge: artwork is the recovered code's package for R8-merged icon getters; each hands on to the
// material icon it stands for.
@file:Suppress("unused")
@file:JvmName("ArtworkGetters")

package artwork

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Map
import androidx.compose.ui.graphics.vector.ImageVector

/** A stage card's expand chevron: Icons.Filled.ExpandMore */
fun expandIcon(): ImageVector = Icons.Filled.ExpandMore

/** The guided path's header icon: Icons.Filled.Map */
fun journeyIcon(): ImageVector = Icons.Filled.Map
