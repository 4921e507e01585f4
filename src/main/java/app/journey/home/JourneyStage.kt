package app.journey.home

import androidx.compose.ui.graphics.vector.ImageVector

/** One stage of the guided learning path: its badge, title and subtitle, and the steps it suggests. */
data class Stage(
    val emoji: String,
    val label: String,
    val title: String,
    val subtitle: String,
    val lessons: List<Lesson>,
)

/** One suggested step of a stage: its icon, what to do, and where in the app to do it. */
data class Lesson(
    val icon: ImageVector,
    val title: String,
    val description: String,
    val path: String,
)
