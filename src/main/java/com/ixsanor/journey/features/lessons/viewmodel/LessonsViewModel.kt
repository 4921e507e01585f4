/*
 * Feeds the lessons catalogue screen. It joins every lesson with its completion flag, groups
 * lessons into per-category counts, and combines them with the selected category, streak, XP and
 * quiz accuracy into one LessonsUiState. The select, clear and filter methods only change the
 * selected-category flow, which makes the combined flow rebuild the state.
 */
package com.ixsanor.journey.features.lessons.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsanor.journey.data.room.dao.QuizAttemptDao
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.journey.mapper.CategorySummary
import app.journey.mapper.LessonsUiState
import app.journey.mapper.buildLessonsState
import kotlinx.coroutines.flow.combine
import app.state.UserPreferencesRepository
import app.progress.LessonRepository

@HiltViewModel
class LessonsViewModel @Inject constructor(
    private val lessonRepository: LessonRepository,
    private val preferencesManager: UserPreferencesRepository,
    private val quizAttemptDao: QuizAttemptDao
) : ViewModel() {

    /**
     * Placeholder state shown until the combined flow first emits.
     */
    private val _uiState = MutableStateFlow(LessonsUiState(null, emptyList(), emptyList(), 0, 0, 0, 0))
    val uiState: StateFlow<LessonsUiState> = _uiState.asStateFlow()

    /**
     * Starts as null, and clearCategory sets it back to null.
     */
    private val _selectedCategoryId = MutableStateFlow<String?>(null)

    /**
     * Builds the catalogue from the lessons joined with their stored progress (as the detail
     * screen's getLessonWithProgress joins them), the selected category (none at first), the
     * streak, the XP and the quiz accuracy, again whenever any of them changes.
     */
    init {
        viewModelScope.launch {
            val lessons = lessonRepository.getAllLessons()
            // combine emits only after each lesson's flow has emitted once, and it emits again on
            // any later change. Lesson order is kept by index.
            val withProgress = combine(lessons.map { lessonRepository.getLessonWithProgress(it.id) }) { results ->
                lessons.mapIndexed { i, lesson ->
                    val progress = results[i].getOrNull()?.second
                    // A failed result or missing progress leaves the lesson's own isCompleted
                    // unchanged.
                    if (progress != null) lesson.copy(isCompleted = progress.isCompleted) else lesson
                }
            }
            combine(
                withProgress, _selectedCategoryId, preferencesManager.observeStreak(), preferencesManager.observeProgress(),
                quizAttemptDao.getAverageScore(),
            ) { merged, categoryId, streak, xp, accuracy ->
                val summaries = merged.groupBy { it.categoryId }.map { (id, inCategory) ->
                    val completed = inCategory.count { it.isCompleted }
                    // A category with 3 lessons, 2 of them completed, gives completed 2, total 3
                    // and percentage about 0.67. groupBy never yields an empty group, so the
                    // divisor is never zero.
                    mapOf("id" to id, "completed" to completed, "total" to inCategory.size, "percentage" to completed.toFloat() / inCategory.size)
                }
                // The casts expect both preference flows to emit Int values.
                buildLessonsState(merged, summaries, streak as Int, categoryId, accuracy).copy(xp = xp as Int)
            }.collect { _uiState.value = it }
        }
    }

    fun selectCategory(category: CategorySummary) = selectCategory(category.id)

    fun selectCategory(categoryId: String) {
        _selectedCategoryId.value = categoryId
    }

    fun clearCategory() {
        _selectedCategoryId.value = null
    }

    /**
     * Lowercases the filter, so "Grammar" selects the category id "grammar".
     */
    fun setFilter(filter: String) = selectCategory(filter.lowercase())
}
