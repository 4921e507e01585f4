package app.mocktest.ui

import android.app.Application
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import app.ads.AdManager
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.features.mocktest.viewmodel.MockTestPlayerViewModel
import mocktest.MockTestRepository
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.hosted

/** The mock-test player screen driving its real view model over the bundled free tests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MockTestPlayerScreenTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    private fun open(testId: String, onBack: () -> Unit = {}) {
        // The test id goes in under the key "testId", which is where the view model reads it from.
        val vm = MockTestPlayerViewModel(SavedStateHandle(mapOf("testId" to testId)), MockTestRepository(FirebaseFirestore.getInstance()))
        rule.setContent { showPlayerScreen(onBack = onBack, vm = vm) }
    }

    private fun submit() {
        rule.onNodeWithText("Submit").performClick()
        // Once the dialog is up, two nodes carry the text Submit, so the dialog's one is picked
        // out by its dialog ancestor.
        rule.onNode(hasText("Submit") and hasAnyAncestor(isDialog())).performClick()
    }

    @Test
    fun topikOneIsAnsweredSubmittedAndScoredBySection() {
        var left = false
        // Ads start off, so the later assertion shows that finishing the test turned them on.
        AdManager.adsEnabled = false
        open("topik1_free_1") { left = true }
        rule.onNodeWithText("What is the man's job?").assertExists()
        rule.onNodeWithText("10:00").assertExists()
        rule.onNodeWithText("Student").performClick()
        // Position 1 of 4, with one answer recorded after the first choice.
        rule.onNodeWithText("1 / 4 · answered 1/4").assertExists()
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("To a library").performClick()
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("Family").performClick()
        rule.onNodeWithText("Next").performClick()

        rule.onNodeWithText("Submit").performClick()
        // Three answers out of four leave one unanswered, and the confirmation states that count
        // before submitting.
        rule.onNodeWithText("1 questions are still unanswered.").assertExists()
        rule.onNode(hasText("Submit") and hasAnyAncestor(isDialog())).performClick()

        // 2 of 2 listening and 0 of 2 reading right: 0.5 of 200 points, Level 1.
        rule.onNodeWithText("Results").assertExists()
        rule.onNodeWithText("100 / 200").assertExists()
        rule.onNodeWithText("Level 1").assertExists()
        rule.onNodeWithText("Listening").assertExists()
        rule.onNodeWithText("Reading").assertExists()
        rule.onAllNodesWithText("2 / 2").assertCountEquals(2)
        rule.onNodeWithText("0 / 2").assertExists()
        assertTrue("finishing a test turns on the ad cadence", AdManager.adsEnabled)

        rule.onNodeWithText("Review answers & explanations").performScrollTo().performClick()
        rule.onNodeWithText("Family").assertExists()
        rule.onNodeWithText("Weather").assertExists()
        rule.onNodeWithText("—").assertExists()
        // Back from the review returns to the results, where Back to tests calls the onBack given
        // to open().
        rule.onNodeWithContentDescription("Back to results").performClick()
        rule.onNodeWithText("Back to tests").performScrollTo().performClick()
        assertTrue(left)
    }

    @Test
    fun writingAndSpeakingAreNotScored() {
        // A speaking answer is marked by the user; the tap toggles the practiced state, and the
        // label offers an undo.
        open("speaking_free_1")
        rule.onNodeWithText("Tap when you've spoken your answer").performClick()
        rule.onNodeWithText("Marked as practiced ✓ (tap to undo)").assertExists()
        rule.onNodeWithText("Next").performClick()
        submit()
        rule.onNodeWithText("Speaking practice complete").assertExists()
        // No total score is shown for speaking practice.
        rule.onNodeWithText("Total score").assertDoesNotExist()
        rule.onNodeWithText("Review model answers").assertExists()
    }

    @Test
    fun topikTwoWritingIsLeftToTheModelAnswer() {
        open("topik2_free_1")
        // The two Next presses lead to the writing question, the third of three.
        rule.onNodeWithText("Walking daily is good for health").performClick()
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("Complete the message", substring = true).assertExists()
        rule.onNodeWithText("\uc5ec\uae30\uc5d0 \ud55c\uad6d\uc5b4\ub85c \ub2f5\uc744 \uc4f0\uc138\uc694\u2026").assertExists()
        // Exactly one node may carry a set-text action, the writing answer field, or onNode fails.
        rule.onNode(hasSetTextAction()).performTextInput("다른 약속이 있어서")
        rule.onNodeWithText("3 / 3 · answered 1/2").assertExists()
        submit()
        rule.onNodeWithText("150 / 300").assertExists()
        // Writing gets its own practice-evaluation section, which the test name leaves to the
        // model answer.
        rule.onNodeWithText("\u270d\ufe0f Writing (Practice Evaluation)").assertExists()
    }
}
