package com.ixsanor.journey.features.review.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.progress.ReviewRepository
import app.review.ReviewItemUpdater
import app.review.ReviewUiState
import com.ixsanor.journey.domain.models.MistakeItem
import app.usecase.CalculateSpacedRepetitionUseCase
import app.usecase.DailyReviewQueueUseCase
import com.ixsanor.journey.domain.models.ReviewItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the review screen.
 * Holds the review UI state, the active filter and review submission.
 */
@HiltViewModel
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
        // Keeps the UI state in step with the repository
        viewModelScope.launch {
            // Each emission replaces only reviewQueue; copy keeps every other field as it was.
            reviewRepository.getReviewQueue().collect { queue ->
                _uiState.value = _uiState.value.copy(reviewQueue = queue)
            }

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
