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
import kotlinx.coroutines.flow.first
import app.state.UserPreferencesRepository
import app.progress.LessonRepository

@HiltViewModel
class LessonsViewModel @Inject constructor(
    private val lessonRepository: LessonRepository,
    private val preferencesManager: UserPreferencesRepository,
    private val quizAttemptDao: QuizAttemptDao
) : ViewModel() {

    /**
     * Starts with null, two empty lists and four zeros, by position.
     */
    private val _uiState = MutableStateFlow(LessonsUiState(null, emptyList(), emptyList(), 0, 0, 0, 0))
    val uiState: StateFlow<LessonsUiState> = _uiState.asStateFlow()

    private val _selectedCategoryId = MutableStateFlow<String?>(null)

    /**
     * Builds the catalogue for each selected category (none at first). StateFlow skips equal
     * values, so picking the same id again does not emit.
     */
    init {
        viewModelScope.launch {
            _selectedCategoryId.collect { categoryId ->
                val lessons = lessonRepository.getAllLessons()
                val summaries = lessons.groupBy { it.categoryId }.map { (id, inCategory) ->
                    val completed = inCategory.count { it.isCompleted }
                    mapOf("id" to id, "completed" to completed, "total" to inCategory.size, "percentage" to completed.toFloat() / inCategory.size)
                }
                val streak = preferencesManager.observeStreak().first() as Int
                _uiState.value = buildLessonsState(lessons, summaries, streak, categoryId, quizAttemptDao.getAverageScore().first())
                    .copy(xp = preferencesManager.observeProgress().first() as Int)
            }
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
     * The filter is lowercased before use as a category id, so "Food" and "food" select the same
     * category.
     */
    fun setFilter(filter: String) = selectCategory(filter.lowercase())
}
