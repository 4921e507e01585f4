/*
 * Hands each opened activity's route, optional lesson and category IDs and label to the
 * preferences repository, without waiting for the write.
 */
package com.ixsanor.journey.features.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.state.UserPreferencesRepository

/**
 * Records the most-recently-opened activity for the Home "Resume" card.
 */
@HiltViewModel
class ResumeViewModel @Inject constructor(
    private val preferencesManager: UserPreferencesRepository,
) : ViewModel() {

    fun record(
        route: String,
        lessonId: String? = null,
        categoryId: String? = null,
        label: String,
    ) {
        // Launched in viewModelScope, so callers return at once and a write still running when the
        // ViewModel is cleared is cancelled with the scope.
        viewModelScope.launch {
            preferencesManager.recordResume(route, lessonId, categoryId, label)
        }
    }
}
