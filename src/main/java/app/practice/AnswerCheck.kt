/*
 * Scores one turn of a card-matching game once two cards are picked, writing to Compose state
 * owned by the caller. A matching pair joins answers, and matching every card wins with 15 XP; a
 * mismatch stays shown for 800 ms, then clears and costs one timer point, losing at zero or below.
 */
package app.practice

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ads.AdManager
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel
import kotlinx.coroutines.delay

internal suspend fun answerCheck(
    cards: List<MemCard>,
    viewModel: PracticeViewModel,
    result: MutableState<PracticeState?>,
    answers: MutableState<Set<Int>>,
    checking: MutableState<Boolean>,
    selected: MutableState<Set<Int>>,
    index: MutableIntState,
    timer: MutableIntState
) {
    // A lone first pick returns here without touching any state.
    if (selected.value.size != 2) return
    checking.value = true
    // Counts every checked pair, whether matched or not.
    index.intValue++
    val (a, b) = selected.value.toList()
    val ca = cards.first { it.id == a }
    val cb = cards.first { it.id == b }
    if (ca.pairId == cb.pairId) {
        answers.value = answers.value + a + b
        selected.value = emptySet()
        if (answers.value.size == cards.size) {
            result.value = PracticeState.WON
            viewModel.earnXP(15)
            AdManager.adsEnabled = true
            AdManager.retryCount++
        }

        checking.value = false
        return
    }

    // Show the mismatched pair briefly before flipping it back
    delay(800)
    selected.value = emptySet()
    timer.intValue--
    if (timer.intValue <= 0) result.value = PracticeState.LOST
    checking.value = false
}
