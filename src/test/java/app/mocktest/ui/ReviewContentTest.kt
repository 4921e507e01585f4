package app.mocktest.ui

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.theme.Palettes
import app.ui.lambdas.ScreenContent2
import com.ixsanor.journey.domain.models.MistakeItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.hosted

/** The review tab's recovered contents: a category's mistakes (job 37) and the review motivation card (job 36). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReviewContentTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    @Test
    fun aCategoryListsItsMistakesAndMarksOneLearned() {
        val first = MistakeItem("m1", "vocabulary", "사과", "apple", "pear")
        val second = MistakeItem("m2", "vocabulary", "물", "water", " ")
        val learned = mutableListOf<MistakeItem>()
        val mistakes = mutableStateOf(listOf(first, second))
        rule.setContent {
            val content = rememberComposableLambda(1, true, ReviewScreenContent(mistakes.value, "📚", "vocabulary", Palettes.sakuraPalette) {
                learned += it
                mistakes.value -= it
            })
            content(currentComposer, 0)
        }
        rule.onNodeWithText("Vocabulary Mistakes").assertExists()
        rule.onNodeWithText("2").assertExists()
        rule.onNodeWithText("✓ apple").assertExists()
        rule.onNodeWithText("✗ pear").assertExists()
        // A blank answer draws no wrong-answer line.
        rule.onNodeWithText("✓ water").assertExists()
        rule.onAllNodesWithText("✗", substring = true).assertCountEquals(1)
        rule.onAllNodesWithContentDescription("Mark learned").assertCountEquals(2)

        rule.onAllNodesWithContentDescription("Mark learned")[1].performClick()
        assertEquals(listOf(second), learned)
        rule.onNodeWithText("1").assertExists()
        rule.onNodeWithText("✓ water").assertDoesNotExist()
        rule.onNodeWithText("✗ pear").assertExists()
    }

    @Test
    fun theReviewMotivationCardShows() {
        rule.setContent {
            val content = rememberComposableLambda(2, true, ScreenContent2(Palettes.sakuraPalette, 26))
            content(currentComposer, 0)
        }
        rule.onNodeWithText("Review brings memory").assertExists()
        rule.onNodeWithText("A few minutes today keeps Korean fresh tomorrow.").assertExists()
    }
}
