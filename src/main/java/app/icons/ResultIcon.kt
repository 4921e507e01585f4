package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon at the top of a practice score board: a trophy. */
val ResultIcon: ImageVector get() = Icons.Filled.EmojiEvents
