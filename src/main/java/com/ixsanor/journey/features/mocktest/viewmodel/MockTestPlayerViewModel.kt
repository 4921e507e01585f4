/*
 * Runs one timed mock test from loading to results. The test id comes from saved state, the test's
 * sections are flattened into one numbered list of items, a countdown ticks once a second, and
 * answers are taken only while the phase is TAKING. On submit the multiple-choice answers are
 * scored and the phase moves to RESULTS, from which REVIEW can be opened. All state lives in one
 * MutableStateFlow, and each action reads the current value and writes a copy. startTimer only has
 * an effect once a loaded test is in TAKING with seconds left.
 */
package com.ixsanor.journey.features.mocktest.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mockplayer.MockPlayerPhase
import app.mockplayer.MockPlayerUiState
import app.mockplayer.PlayerItem
import com.ixsanor.journey.domain.models.MockOption
import com.ixsanor.journey.data.repository.MockTestRepository
import com.ixsanor.journey.domain.models.MockTestScoring
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt supplies the repository and the SavedStateHandle, whose "testId" entry picks the test to
 * load.
 */
@HiltViewModel
class MockTestPlayerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val contentRepository: MockTestRepository,
) : ViewModel() {

    /**
     * Single source of truth; every method below replaces the whole value with a copy instead of
     * mutating it.
     */
    private val _uiState = MutableStateFlow(MockPlayerUiState())
    val uiState: StateFlow<MockPlayerUiState> = _uiState.asStateFlow()
    /**
     * Kept so startTimer, submit and onCleared can each cancel the running countdown.
     */
    private var timerJob: Job? = null

    init { load(savedStateHandle.get<String>("testId")) }

    private fun load(id: String?) {
        // A missing id goes straight to ERROR without querying the repository.
        if (id == null) { _uiState.value = MockPlayerUiState(phase = MockPlayerPhase.ERROR); return }
        // The collection runs for the ViewModel's lifetime. Example: sections with 2 and 3
        // questions become items 0 to 4, each carrying its section's title and instructions, and
        // practiceMinutes 30 gives 1800 seconds.
        viewModelScope.launch {
            // Each emission builds a fresh state from defaults, so a re-emitted test also discards
            // answers and the time left, and starts the test over in TAKING.
            contentRepository.observeMockTest(id).collect { t ->
                _uiState.value =
                    if (t == null) MockPlayerUiState(phase = MockPlayerPhase.ERROR) else MockPlayerUiState(
                        phase = MockPlayerPhase.TAKING, test = t, items = t.sections.flatMap { sec -> sec.questions.map { sec to it } }
                            .mapIndexed { i, (sec, q) -> PlayerItem(i, sec.title, sec.instructions, q) },
                        remainingSeconds = t.practiceMinutes * 60, totalSeconds = t.practiceMinutes * 60)
            }
        }
    }

    fun startTimer() {
        // Cancelling first keeps a single ticker; two loops would take two seconds per real second.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // The condition is checked before each wait, so a finished test or zero seconds ends
            // the loop without another tick.
            while (_uiState.value.phase == MockPlayerPhase.TAKING && _uiState.value.remainingSeconds > 0) {
                delay(1000)
                // Re-checked after the delay because submit or another phase change may have
                // happened during that second.
                if (_uiState.value.phase != MockPlayerPhase.TAKING) break
                // The copy is taken from the current value, so answers written between ticks are
                // kept. At zero the time is up and the test is submitted.
                _uiState.value = _uiState.value.copy(remainingSeconds = _uiState.value.remainingSeconds - 1)
                // timeExpired is set before submit, and submit copies the current value, so the
                // results state still carries the flag.
                if (_uiState.value.remainingSeconds == 0) { _uiState.value = _uiState.value.copy(timeExpired = true); submit() }
            }
        }
    }

    override fun onCleared() { super.onCleared(); timerJob?.cancel() }

    /**
     * Both names end up in the same bounds-checked move.
     */
    fun jumpTo(index: Int) = goTo(index)
    fun goTo(index: Int) {
        val s = _uiState.value
        // Out-of-range indices are ignored; with 5 items goTo(5) does nothing, and with no items
        // every index is ignored.
        if (index in s.items.indices) _uiState.value = s.copy(currentIndex = index)
    }
    /**
     * Stops at the last item rather than wrapping. Navigation is not limited by phase, so REVIEW
     * uses it too.
     */
    fun next() { val s = _uiState.value; if (s.currentIndex < s.items.lastIndex) _uiState.value = s.copy(currentIndex = s.currentIndex + 1) }
    fun previous() { val s = _uiState.value; if (s.currentIndex > 0) _uiState.value = s.copy(currentIndex = s.currentIndex - 1) }

    fun selectOption(questionId: String, optionId: String) {
        val s = _uiState.value
        if (s.phase != MockPlayerPhase.TAKING) return
        // Keyed by question id, so choosing again replaces the earlier option.
        _uiState.value = s.copy(mcqAnswers = s.mcqAnswers + (questionId to optionId))
    }

    fun setAnswer(questionId: String, option: MockOption) = selectOption(questionId, option.id)
    fun setAnswer(questionId: String, text: String) = setWriting(questionId, text)
    fun setWriting(questionId: String, text: String) {
        val s = _uiState.value
        if (s.phase != MockPlayerPhase.TAKING) return
        // Writing answers are kept in state, but submit passes only mcqAnswers to scoring.
        _uiState.value = s.copy(writingAnswers = s.writingAnswers + (questionId to text))
    }

    fun togglePracticed(questionId: String) = toggleRecorded(questionId)
    fun toggleRecorded(questionId: String) {
        val s = _uiState.value
        if (s.phase != MockPlayerPhase.TAKING) return
        // Flips membership: a question already in the set is removed, otherwise it is added.
        val next = if (questionId in s.recorded) s.recorded - questionId else s.recorded + questionId
        _uiState.value = s.copy(recorded = next)
    }

    /**
     * Only raises the confirmation flag; nothing is scored until submit is called.
     */
    fun requestSubmit() { _uiState.value = _uiState.value.copy(showSubmitConfirm = true) }
    fun dismissSubmitConfirm() = dismissSubmit()
    fun dismissSubmit() { _uiState.value = _uiState.value.copy(showSubmitConfirm = false) }

    fun submit() {
        val s = _uiState.value
        // With no loaded test it returns before cancelling the timer or changing the phase.
        val test = s.test ?: return
        timerJob?.cancel()
        // Scoring sees the test and the multiple-choice answers only.
        val result = MockTestScoring.score(test, s.mcqAnswers)
        _uiState.value = s.copy(phase = MockPlayerPhase.RESULTS, showSubmitConfirm = false, result = result)
    }

    /**
     * Review needs a result, so it is reachable only after submit, and it starts again from the
     * first item.
     */
    fun openReview() { val s = _uiState.value; if (s.result != null) _uiState.value = s.copy(phase = MockPlayerPhase.REVIEW, currentIndex = 0) }
    /**
     * Switches the phase back without any checks.
     */
    fun backToResults() { _uiState.value = _uiState.value.copy(phase = MockPlayerPhase.RESULTS) }
}
