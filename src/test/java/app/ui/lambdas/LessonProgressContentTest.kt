/*
 * Composes LessonProgressContent through a remembered composable lambda inside a Column. The
 * Column has its own text, driven by a separate tick state. The card's progress is read from a
 * float state. The four numbers after the progress, 12, 5, 3 and 87, appear as the lesson count,
 * the completed count, "3 d" and "87%". Changing tick must leave the card's text as it was, while
 * changing progress must reach the card.
 */
package app.ui.lambdas

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.theme.Palettes
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.hosted

/** The lessons tab's overall-progress card, drawn by the recovered LessonProgressContent on the real composer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LessonProgressContentTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    @Test
    fun cardShowsTruncatedPercentAndStatsAndRecomposes() {
        // 0.456 becomes 45.6 percent, which is shown as 45.
        val progress = mutableFloatStateOf(0.456f)
        val tick = mutableIntStateOf(0)
        rule.setContent {
            Column {
                Text("tick ${tick.intValue}")
                // Progress is read in the Column's scope, so changing it recomposes the Column and
                // hands the new value to the remembered lambda.
                val card = rememberComposableLambda(1, true, LessonProgressContent(Palettes.sakuraPalette, progress.floatValue, 12, 5, 3, 87))
                card(currentComposer, 0)
            }
        }
        rule.onNodeWithText("Overall Progress").assertExists()
        // The percentage is truncated, not rounded.
        rule.onNodeWithText("45%").assertExists()
        rule.onNodeWithText("Lessons").assertExists()
        rule.onNodeWithText("12").assertExists()
        rule.onNodeWithText("Completed").assertExists()
        rule.onNodeWithText("5").assertExists()
        rule.onNodeWithText("3 d").assertExists()
        rule.onNodeWithText("87%").assertExists()

        // Skipped: the parent's own text changes, the card keeps its nodes.
        tick.intValue = 1
        rule.onNodeWithText("tick 1").assertExists()
        rule.onNodeWithText("45%").assertExists()

        // Forced: a new value reaches the card; nothing clamps a progress above 1.
        progress.floatValue = 1.2f
        // 1.2 becomes 120 percent, so values above one pass through unchanged.
        rule.onNodeWithText("120%").assertExists()
        rule.onNodeWithText("45%").assertDoesNotExist()
    }
}
