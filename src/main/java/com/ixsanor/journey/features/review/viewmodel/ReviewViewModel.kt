package com.ixsanor.journey.features.review.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.journey.mapper.dueMistakes
import app.progress.ReviewRepository
import app.progress.ReviewRepositoryImpl
import app.progress.ReviewStats
import app.progress.SkillSummaryBuilder
import app.progress.StatsSummaryFunction
import app.review.ReviewSummaryLambda
import app.review.ReviewItemUpdater
import app.review.ReviewUiState
import com.ixsanor.journey.domain.models.MistakeItem
import app.usecase.CalculateSpacedRepetitionUseCase
import app.usecase.DailyReviewQueueUseCase
import com.ixsanor.journey.data.room.entities.QuizAttemptEntity
import com.ixsanor.journey.data.room.entities.ReviewItemEntity
import com.ixsanor.journey.domain.models.ReviewItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * ViewModel for the review screen.
 * Holds the review UI state, the active filter and review submission.
 */
@HiltViewModel
@Suppress("UNCHECKED_CAST")
class ReviewViewModel @Inject constructor(
    val reviewRepository: ReviewRepository,
    private val getDailyReviewQueueUseCase: DailyReviewQueueUseCase,
    private val calculateSpacedRepetitionUseCase: CalculateSpacedRepetitionUseCase
) : ViewModel() {

    /**
     * Starts with empty lists, zero counters and "Vocabulary", so the screen has a state to render
     * before the repository emits anything.
     */
    private val _uiState = MutableStateFlow(
        ReviewUiState(
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            "Vocabulary",
            0,
            0,
            0,
            0,
            emptyMap(),
            0,
            0,
            0,
            0
        )
    )
    /**
     * Read-only view of the state; only this class writes through _uiState.
     */
    val uiState: StateFlow<ReviewUiState> = _uiState.asStateFlow()

    /**
     * Matches the "Vocabulary" entry in the initial state.
     */
    private val _activeFilter = MutableStateFlow("Vocabulary")

    init {
        // The state as a whole: the due queue, the weak areas, the stored mistakes, the review
        // totals and the filter, joined by ReviewSummaryLambda whenever one of them changes.
        viewModelScope.launch {
            val repository = reviewRepository as ReviewRepositoryImpl
            // Mistake counts are grouped under this fixed list of categories.
            val categories = listOf("hangul", "grammar", "vocabulary", "conversation", "listening", "reading", "writing")
            val weakAreas = combine(repository.reviewItemDao.getByType("mistake"), repository.quizAttemptDao.getAll(),
                SkillSummaryBuilder(categories, null) as suspend (List<ReviewItemEntity>, List<QuizAttemptEntity>) -> List<Map<String, Any>>)
            // Passed by position to StatsSummaryFunction's kind 0; keep this order in step with it.
            val stats = combine(repository.quizAttemptDao.getTotalAttempts(), repository.quizAttemptDao.getAverageScore(),
                repository.reviewItemDao.getMasteredCount(), repository.reviewItemDao.getTotalCount(), repository.reviewItemDao.getTotalReviews(),
                StatsSummaryFunction(0, null) as suspend (Int, Float?, Int, Int, Int) -> ReviewStats)
            combine(getDailyReviewQueueUseCase.reviewRepository.getReviewQueue(), weakAreas, repository.reviewItemDao.getByType("mistake").dueMistakes,
                stats, _activeFilter,
                ReviewSummaryLambda(null) as suspend (List<ReviewItem>, List<Map<String, Any>>, List<MistakeItem>, ReviewStats, String) -> ReviewUiState
            ).collect { state -> _uiState.value = state.copy(recentReviews = _uiState.value.recentReviews) }
        }
        // Its own collection: the state above never completes.
        viewModelScope.launch {
            reviewRepository.getRecentReviews().collect { recents ->
                _uiState.value = _uiState.value.copy(recentReviews = recents)
            }
        }
    }

    /**
     * Removes the mistake with the given id from the recent mistakes.
     */
    fun dismissMistake(mistakeId: String) {
        // An unknown id leaves the list unchanged, and every entry with a matching id is removed.
        _uiState.value = _uiState.value.copy(
            mistakes = _uiState.value.mistakes.filter { it.id != mistakeId }
        )
        // The stored row goes too, so the mistake stays dismissed after the next start.
        viewModelScope.launch { (reviewRepository as ReviewRepositoryImpl).reviewItemDao.deleteById(mistakeId) }
    }
    fun removeMistake(mistake: MistakeItem) = dismissMistake(mistake.id)

    /**
     * Submits the result of a review.
     */
    fun submitReviewResult(item: ReviewItem, quality: Int) {
        // The update runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
        // it finishes.
        viewModelScope.launch {
            ReviewItemUpdater(this@ReviewViewModel).updateReviewItem(item, quality)
        }
    }

    fun setFilter(filter: String) {
        _activeFilter.value = filter
    }
}
