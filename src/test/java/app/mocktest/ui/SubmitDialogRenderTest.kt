/*
 * Renders the mock test's submit dialog through SubmitDialogLambda and checks that its text
 * follows the unanswered count. The count is a mutable int state read during composition, so
 * changing it recomposes the content with a new dialog lambda.
 */
package app.mocktest.ui

import testing.hosted
import android.app.Application
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The mock test's submit dialog text, drawn by its recovered Java lambda. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubmitDialogRenderTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    @Test
    fun dialogTextCountsUnansweredQuestionsAndDropsTheCountAtZero() {
        // Starting at 3 puts the count sentence in the first frame.
        val unanswered = mutableIntStateOf(3)
        rule.setContent {
            // Reading intValue here makes the content recompose when the count changes, building a
            // fresh SubmitDialogLambda that the remembered lambda takes up.
            val body = rememberComposableLambda(11, true, SubmitDialogLambda(unanswered.intValue))
            body(currentComposer, 0)
        }
        rule.onNodeWithText("You have 3 unanswered question(s)", substring = true).assertExists()

        // At zero the question stays but the whole count sentence must go, so a positive and a
        // negative check follow.
        unanswered.intValue = 0
        rule.onNodeWithText("Submit your answers now?", substring = true).assertExists()
        rule.onNodeWithText("unanswered", substring = true).assertDoesNotExist()
    }
}
