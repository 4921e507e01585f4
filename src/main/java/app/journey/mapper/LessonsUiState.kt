/*
 * Holds the lessons screen state and exposes read-only aliases for its two lists.
 */
package app.journey.mapper

import com.ixsanor.journey.domain.models.Lesson

data class LessonsUiState(
    val selectedCategory: CategorySummary?,
    val categoryList: List<CategorySummary>,
    val lessonsForCategory: List<Lesson>,
    val completedCount: Int,
    val totalCount: Int,
    val streak: Int,
    val accuracy: Int,
    val xp: Int = 0
) {
    val categories: List<CategorySummary> get() = categoryList
    val lessons: List<Lesson> get() = lessonsForCategory
}
