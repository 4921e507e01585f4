/*
 * Two helpers on a PracticeViewModel: a one-off XP and streak update, and a timed bot loop that
 * raises the bot's battle score.
 */
package app.practice2

import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun syncProgressOnce(viewModel: PracticeViewModel, userId: Int) {
        viewModel.userRepository.addDailyXp(userId)
        viewModel.userRepository.updateStreak()
    }

suspend fun runBattleBots(viewModel: PracticeViewModel) {
        var round = 0
        while (round < 10) {
            delay(3500)
            if (viewModel._uiState.value.battleWinner != null) break
            // 0..10 holds 11 values, eight of them below 8, so each round wins with chance 8/11.
            val win = (0..10).random() < 8
            if (win) {
                viewModel._uiState.update { it.copy(botBattleScore = it.botBattleScore + 10) }
            }
            round++
        }
    }
