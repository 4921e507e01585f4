/*
 * Holds the state of a lesson's character-by-character walk-through. loadLesson streams the lesson
 * and its progress into uiState, next and previous move currentIndex over the lesson's characters,
 * and stepping past the last one completes the lesson. The characters come from the private
 * Lesson.characters extension, which either picks fixed Hangul lists or parses the lesson's
 * examples.
 */
package com.ixsanor.journey.features.lessons.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.journey.mapper.LessonDetailUiState
import app.progress.LessonRepository
import app.progress.UserRepository
import com.ixsanor.journey.domain.models.Lesson
import hangul.HangulCharacter
import hangul.HangulData
import hangul.PhonemeKind

@HiltViewModel
class LessonDetailViewModel @Inject constructor(
    private val lessonRepository: LessonRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(LessonDetailUiState())
    val uiState: StateFlow<LessonDetailUiState> = _uiState.asStateFlow()

    fun load(lessonId: String) = loadLesson(lessonId)

    fun loadLesson(lessonId: String) {
        viewModelScope.launch {
            // The collection keeps running, so every new emission for this lesson replaces lesson,
            // progress and characters and puts currentIndex back to 0.
            lessonRepository.getLessonWithProgress(lessonId).collect { result ->
                result.onSuccess { (lesson, progress) ->
                    _uiState.update {
                        it.copy(
                            lesson            = lesson,
                            progress          = progress,
                            characters        = lesson?.characters ?: emptyList(),
                            currentIndex      = 0,
                            isLoading         = false,
                            error             = null,
                        )
                    }
                }.onFailure { e ->
                    _uiState.update { it.copy(isLoading = false, error = e.message) }
                }
            }
        }
    }

    /**
     * With 3 characters, index 2 gives nextIndex 3, which is not below 3, so the lesson is
     * completed instead of advancing. With no characters, the first call completes it at once.
     */
    fun next(onLessonComplete: () -> Unit) {
        val state = _uiState.value
        val nextIndex = state.currentIndex + 1
        if (nextIndex < state.characters.size) {
            _uiState.value = state.copy(currentIndex = nextIndex)
        } else {
            viewModelScope.launch {
                // Without a loaded lesson the coroutine ends here and onLessonComplete is never
                // called.
                val lessonId = state.lesson?.id ?: return@launch
                lessonRepository.completeLesson(lessonId)
                val user = userRepository.getUserIdentityOrRegisterAnonymous()
                // Built from the snapshot taken before launch, then merged into the latest state
                // together with the user's XP and streak.
                val completed = state.completedLessons.toMutableSet()
                completed.add(lessonId)
                _uiState.update { it.copy(
                    completedLessons = completed,
                    availableXp      = user.availableXp,
                    currentStreak    = user.streak,
                ) }
                onLessonComplete()
            }
        }
    }

    fun previous() {
        val state = _uiState.value
        val prevIndex = state.currentIndex - 1
        // At the first character, previous does nothing.
        if (prevIndex < 0) return

        _uiState.value = state.copy(currentIndex = prevIndex)
    }
}

/**
 * The characters a lesson teaches: "h1" to "h4" are the fixed Hangul lists; any other lesson gives
 * one entry per example line ("char — meaning"), or a single entry from its title when it has none.
 */
private val Lesson.characters: List<HangulCharacter>
    get() = when (id) {
        "h1" -> HangulData.basicConsonants
        "h2" -> HangulData.basicVowels
        "h3" -> HangulData.doubleConsonants
        "h4" -> HangulData.compoundVowels
        else -> if (examples.isEmpty()) {
            listOf(HangulCharacter(title, categoryId, content, content, emptyList(), "", PhonemeKind.BASIC_CONSONANT))
        } else {
            examples.map { line ->
                val parts = line.split(" — ", " → ", ": ", limit = 2)
                HangulCharacter(parts.getOrElse(0) { line }.trim(), "", parts.getOrElse(1) { "" }.trim(), line, emptyList(), content, PhonemeKind.BASIC_CONSONANT)
            }
        }
    }
