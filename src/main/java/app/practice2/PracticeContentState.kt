/*
 * Questions for one level plus a loading flag; withLevel switches the level and sets loading while
 * keeping the current questions.
 */
package app.practice2

data class PracticeContentState(
    val questions: List<PracticeQuestion> = emptyList(),
    val selectedLevel: String,
    val isLoading: Boolean = false
) {
    fun withLevel(level: String): PracticeContentState = copy(selectedLevel = level, isLoading = true)
}
