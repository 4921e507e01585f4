/*
 * Where to resume: a route, optional lesson and category ids, and a display label.
 */
package app.state

data class ResumeState(
    val route: String,
    val lessonId: String?,
    val categoryId: String?,
    val label: String
)
