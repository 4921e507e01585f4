/*
 * Top-level suspend helpers that act on a PracticeViewModel's state. One clears the matching picks
 * after a pause, one fills the fixed practice categories and daily challenge into the UI state,
 * and one loads quiz questions from lesson defaults. The second keeps running while its source
 * flows stay open.
 */
package app.practice2

import app.state.dataStore
import com.ixsanor.journey.domain.models.Quiz
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel
import hangul.LessonDefaults
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

suspend fun loadPracticeAfterDelay(viewModel: PracticeViewModel) {
        // Waits 500 ms before clearing both matching picks; if the caller's scope is cancelled
        // during the wait, the picks stay in place.
        delay(500)
        // update applies the copy atomically, so other UI state fields changed at the same time
        // are kept.
        viewModel._uiState.update {
            it.copy(
                matchingSelectedLeft = null,
                matchingSelectedRight = null
            )
        }
    }

/**
 * Both values are fixed in code, but nothing reaches the UI state until each preference store has
 * emitted at least once.
 */
suspend fun loadPracticeData(viewModel: PracticeViewModel) {
            // Practice types
            val practiceTypesFlow = flowOf(listOf(
                mapOf("id" to "alphabets", "title" to "Korean Alphabets", "description" to "Practice writing and recognition", "progress" to 80, "icon" to "\uac00"),
                mapOf("id" to "vocab", "title" to "Vocabulary", "description" to "Learn and practice new words", "progress" to 65, "icon" to "\ud83d\udcac"),
                mapOf("id" to "grammar", "title" to "Grammar", "description" to "Practice grammar rules", "progress" to 55, "icon" to "\ud83d\udcd6"),
                mapOf("id" to "listening", "title" to "Listening", "description" to "Improve listening comprehension", "progress" to 60, "icon" to "\ud83c\udfa7"),
                mapOf("id" to "speaking", "title" to "Speaking", "description" to "Practice speaking with confidence", "progress" to 45, "icon" to "\ud83c\udf99\ufe0f"),
                mapOf("id" to "writing", "title" to "Writing", "description" to "Practice writing in Korean", "progress" to 50, "icon" to "\u270f\ufe0f")
            ))

            // Daily challenge
            val dailyChallengeFlow = flowOf(mapOf(
                "title" to "Word Challenge",
                "subtitle" to "Match 10 words correctly",
                "progress" to 6,
                "total" to 10,
                "reward" to 10
            ))

            // combine re-runs the block on every new value from either store, writing the same
            // practice types and challenge again; collect returns only once all four flows
            // complete or the caller is cancelled.
            combine(
                practiceTypesFlow,
                dailyChallengeFlow,
                viewModel.preferencesManager.context.dataStore.data,
                viewModel.preferencesManager.dataStore.data
            ) { practiceTypes, dailyChallenge, dataStore, prefs ->
                viewModel._uiState.update { state ->
                    state.copy(
                        practiceTypes = practiceTypes,
                        dailyChallenge = dailyChallenge
                    )
                }
            }
                .collect { }
        }

suspend fun loadAllQuizQuestions(viewModel: PracticeViewModel) {
        // Takes the list that ruleIndex holds at this moment, so a later change to ruleIndex is
        // not seen until this runs again.
        viewModel.allQuizQuestions = LessonDefaults.ruleIndex.value as List<Quiz>
    }
