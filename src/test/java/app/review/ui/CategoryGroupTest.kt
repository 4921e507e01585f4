/*
 * Composes one category's group of mistakes with a callback that records the item marked learned
 * and removes it from the state the group reads. The test then checks the header, each row's
 * lines, and what remains after a tap.
 */
package app.review.ui

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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

/** The mistakes review (job 37): one category's group, drawn by the recovered ReviewScreenContent case 3. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CategoryGroupTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    @Test
    fun aCategoryListsItsMistakesAndMarkingOneLearnedRemovesIt() {
        val first = MistakeItem("m1", "vocabulary", "사과", "apple", "pear")
        // The user's answer here is a single space, which counts as blank.
        val second = MistakeItem("m2", "vocabulary", "물", "water", " ")
        val learned = mutableListOf<MistakeItem>()
        val mistakes = mutableStateOf(listOf(first, second))
        rule.setContent {
            // The callback both records the item and shrinks the list, so the group recomposes
            // without it, as it would on screen.
            CategoryGroup("vocabulary", mistakes.value) {
                learned += it
                mistakes.value -= it
            }
        }
        rule.onNodeWithText("📚").assertExists()
        rule.onNodeWithText("Vocabulary Mistakes").assertExists()
        // The header shows the number of mistakes in the group.
        rule.onNodeWithText("2").assertExists()
        rule.onNodeWithText("사과").assertExists()
        rule.onNodeWithText("✓ apple").assertExists()
        rule.onNodeWithText("✗ pear").assertExists()
        // A blank answer draws no wrong-answer line.
        rule.onNodeWithText("✓ water").assertExists()
        // Only the first mistake's wrong answer is drawn, so exactly one text contains the cross.
        rule.onAllNodesWithText("✗", substring = true).assertCountEquals(1)
        rule.onAllNodesWithContentDescription("Mark learned").assertCountEquals(2)

        // Index 1 is the second row's button, the one for the water mistake.
        rule.onAllNodesWithContentDescription("Mark learned")[1].performClick()
        assertEquals(listOf(second), learned)
        // After removal the count falls to 1 and only the apple row remains.
        rule.onNodeWithText("1").assertExists()
        rule.onNodeWithText("✓ water").assertDoesNotExist()
        rule.onNodeWithText("✗ pear").assertExists()
    }
}
