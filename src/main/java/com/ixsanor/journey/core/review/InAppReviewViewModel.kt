package com.ixsanor.journey.core.review

import android.app.Activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import inappreview.InAppReviewFlow

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import preferences.PreferencesKeys
import app.state.UserPreferencesRepository

@HiltViewModel
class InAppReviewViewModel @Inject constructor(
    val preferencesManager: UserPreferencesRepository
) : ViewModel() {

    companion object {
        private const val TAG = "InAppReview"
        val DATE_FMT = DateTimeFormatter.ISO_LOCAL_DATE
    }

    /**
     * Returns whether the review prompt may be shown.
     *
     * Criteria:
     *  • Learner has completed at least 10 sub-lessons
     *  • Last review prompt was at least 7 days ago (or never shown before)
     *
     * An unparsable stored date counts as never shown.
     */
        suspend fun isEligible(): Boolean {
        // A missing counter reads as 0, so a fresh install is never eligible.
        val totalCompleted = preferencesManager.dataStore.data
            .map { prefs -> prefs[PreferencesKeys.SUB_LESSONS_COMPLETED] ?: 0 }
            .first()
        if (totalCompleted < 10) return false

        // No stored date means the prompt was never shown, so only the lesson count decides.
        val lastPromptDateStr = preferencesManager.dataStore.data
            .map { prefs -> prefs[PreferencesKeys.REVIEW_LAST_PROMPT_DATE] }
            .first() ?: return true

        val daysSinceLast = runCatching {
            val lastDate = LocalDate.parse(lastPromptDateStr, DATE_FMT)
            // Counts whole days up to today. A date six days back gives 6 and fails, and seven
            // days back gives 7 and passes. A future date gives a negative count and fails.
            java.time.temporal.ChronoUnit.DAYS.between(lastDate, LocalDate.now())
        }.getOrDefault(Long.MAX_VALUE)

        return daysSinceLast >= 7
    }

    /** The last count's write, which a review check waits for. */
    private var recording: Job? = null

    /** Counts one more completed sub-lesson toward the review prompt. */
    fun recordLessonCompleted(categoryId: String) {
        recording = viewModelScope.launch {
            preferencesManager.dataStore.edit { it[PreferencesKeys.SUB_LESSONS_COMPLETED] = (it[PreferencesKeys.SUB_LESSONS_COMPLETED] ?: 0) + 1 }
        }
    }

    /**
     * Asks Play for the review through InAppReviewFlow once the last count is written: only when
     * eligible, and today's date is stored when the dialog has run.
     */
    fun maybeRequestReview(activity: Activity) {
        viewModelScope.launch {
            recording?.join()
            InAppReviewFlow(this@InAppReviewViewModel, activity).run()
        }
    }
}
