package app.review.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** One study mode card of the Review screen (StudyModes): where it leads and which count it shows. */
data class StudyModeItem(
    val title: String,
    val subtitle: String,
    val icon: ImageVector,
    val route: String,
    val key: String,
)
