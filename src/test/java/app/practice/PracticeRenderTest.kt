/*
 * Checks that composables placed together in one column recompose only when the state they read
 * changes, and that quiz feedback follows its flag. In the first test, loading and xpDoubled feed
 * the watch button label and the score summary, while tick feeds only a text in the parent.
 * Changing each of these on its own shows which nodes update and which keep their content. The
 * second test flips a correct flag over a fixed PracticeUiState.
 */
package app.practice

import testing.hosted
import android.app.Application
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.practice2.PracticeUiState
import app.quiz.FeedbackContent
import app.quiz.ResultHeader
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.SQLiteMode

/** Renders practice screens built from recovered Java lambdas and from Kotlin source on the real composer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@SQLiteMode(SQLiteMode.Mode.LEGACY)
class PracticeRenderTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    @Test
    fun resultCardRecomposesForcedSkippedAndForcedAgain() {
        // loading switches the watch button's label, xpDoubled marks the summary's XP, and tick
        // changes only the parent's text.
        val loading = mutableStateOf(false)
        val xpDoubled = mutableStateOf(false)
        val tick = mutableIntStateOf(0)
        rule.setContent {
            // The recovered Java button label runs as a composable lambda, as the screens pass it.
            val watchLabel = rememberComposableLambda(1, true, WatchDoubleXpContent(20, loading))
            Column {
                Text("tick ${tick.intValue}")
                // Called with the row as its scope, the current composer and 0 for its flags.
                Row { watchLabel(this, currentComposer, 0) }
                // ScoreSummaryContent returns a function that is applied to the column's scope; 4
                // and 5 show as "4 / 5" and 30 shows as "+30 XP".
                ScoreSummaryContent(4, 5, 30, xpDoubled)(this)
                Row { ResultHeader(answered = true, isCorrect = true, isSelected = true, title = "사과") }
            }
        }
        // The 20 given to WatchDoubleXpContent appears in the label as "(+20)".
        rule.onNodeWithText("▶  Watch & Double XP (+20)").assertExists()
        rule.onNodeWithText("4 / 5").assertExists()
        rule.onNodeWithText("+30 XP").assertExists()
        rule.onNodeWithText("사과").assertExists()

        // Forced: the state the Java lambda reads changed, so its scope recomposes.
        loading.value = true
        xpDoubled.value = true
        // Node finders wait for the compose rule to go idle, so the recomposition caused by the
        // state writes has run by the time they look.
        rule.onNodeWithText("Loading video…").assertExists()
        // With xpDoubled set, the same 30 XP gains the "  ✨x2" suffix.
        rule.onNodeWithText("+30 XP  ✨x2").assertExists()

        // Skipped: only the parent's own text changed; the lambda and the summary keep their nodes.
        tick.intValue = 1
        rule.onNodeWithText("tick 1").assertExists()
        rule.onNodeWithText("Loading video…").assertExists()
        rule.onNodeWithText("+30 XP  ✨x2").assertExists()

        // Forced again after the skip.
        loading.value = false
        rule.onNodeWithText("▶  Watch & Double XP (+20)").assertExists()
        rule.onNodeWithText("Loading video…").assertDoesNotExist()
        // The summary still shows its score after the label switches back.
        rule.onNodeWithText("4 / 5").assertExists()
    }

    @Test
    fun wrongSentenceFeedbackShowsTheCorrectOrder() {
        val correct = mutableStateOf(false)
        // The UI state stays fixed; only the correct flag changes during the test.
        val state = mutableStateOf(
            PracticeUiState(
                practiceTypes = emptyList(), dailyChallenge = emptyMap(), dailyPracticeCount = 0, remainingSessions = 3,
                isLoading = false, currentStreak = 0, sentenceCorrectOrder = listOf("저는", "학생", "입니다"),
            )
        )
        rule.setContent { FeedbackContent(correct.value, state) }
        rule.onNodeWithText("Not quite").assertExists()
        // The correct order's words are joined with single spaces: "저는", "학생", "입니다" become "저는 학생
        // 입니다".
        rule.onNodeWithText("저는 학생 입니다").assertExists()

        correct.value = true
        // A right answer shows the +3 XP line and hides the correct order.
        rule.onNodeWithText("Correct! +3 XP").assertExists()
        rule.onNodeWithText("저는 학생 입니다").assertDoesNotExist()
    }
}
