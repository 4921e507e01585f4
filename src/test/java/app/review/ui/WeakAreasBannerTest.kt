/*
 * Composes WeakAreasBanner from a mutable ReviewUiState. While the attempt count is positive, the
 * card must list the mastered percentage and the other counts; at zero attempts it must show a
 * hint instead. Changing the state recomposes the same banner, so both branches run in one
 * composition.
 */
package app.review.ui

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.review.ReviewUiState
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.hosted

/** The review tab's progress card (job 36): drawn by the recovered MockTestLambda kind 6 inside WeakAreasBanner. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WeakAreasBannerTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    /**
     * Fixed fields include 40 and 75, drawn as percentages, plus 12, no mistakes, three mastered
     * and no reviews; only the attempt count varies.
     */
    private fun state(attempts: Int) = ReviewUiState(
        emptyList(), emptyList(), emptyList(), emptyList(), "Vocabulary", 40, 12, 0, 75, emptyMap(), 0, attempts, 3, 0,
    )

    @Test
    fun progressShowsTheCountsOnceThereIsActivityAndTheHintBefore() {
        val uiState = mutableStateOf(state(attempts = 5))
        rule.setContent { WeakAreasBanner(uiState.value) }
        rule.onNodeWithText("Your Review Progress").assertExists()
        rule.onNodeWithText("40% mastered").assertExists()
        rule.onNodeWithText("12").assertExists()
        rule.onNodeWithText("75%").assertExists()
        // The attempt count, five, appears as a plain number.
        rule.onNodeWithText("5").assertExists()
        // No reviews yet shows a dash; mistakes always show their number.
        rule.onNodeWithText("—").assertExists()
        rule.onNodeWithText("0").assertExists()
        rule.onNodeWithText("Complete lessons and quizzes to see your progress here.").assertDoesNotExist()

        // At zero attempts the counts give way to the hint.
        uiState.value = state(attempts = 0)
        rule.onNodeWithText("40% mastered").assertDoesNotExist()
        rule.onNodeWithText("Complete lessons and quizzes to see your progress here.").assertExists()
    }
}
