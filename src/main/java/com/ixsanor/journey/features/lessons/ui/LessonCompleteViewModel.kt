/*
 * Hilt-injected view model that asks the lesson repository for the lesson after a completed one
 * and publishes it through a read-only state flow.
 */
package com.ixsanor.journey.features.lessons.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.progress.LessonRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LessonCompleteViewModel @Inject constructor(
    private val lessonRepository: LessonRepository
) : ViewModel() {

    private val _next = MutableStateFlow<String?>(null)

    /** Lesson that follows the completed one; null until resolved. */
    val next: StateFlow<String?> = _next.asStateFlow()

    /**
     * Delegates to resolve; each call launches its own coroutine, so the last lookup to finish
     * sets next.
     */
    fun load(completedLessonId: String) = resolve(completedLessonId)

    /** Resolves the upcoming lesson for [completedLessonId] into [next]. */
    fun resolve(completedLessonId: String) {
        // Launched in viewModelScope, so the lookup is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            _next.value = lessonRepository.resolveNext(completedLessonId)
        }
    }
}
