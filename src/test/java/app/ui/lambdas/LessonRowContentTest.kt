/*
 * Renders one lesson row with the two hint flags held in a single Compose state pair, so changing
 * the pair recomposes the same row instead of setting content again. The test first checks the row
 * with no hints: a tap on the title calls the open callback once, and progress shows as a
 * percentage. It then switches on the prerequisite hint, which replaces the percentage. Last, it
 * switches on both hints and checks that only the unlock hint text shows.
 */
package app.ui.lambdas

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ixsanor.journey.domain.models.Lesson
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.hosted

/** A lesson's row (LessonRow around LessonRowContent): its title, and which hint or progress it shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LessonRowContentTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    /**
     * progress 0.4f is what the row prints as "40%"; the percentage is only expected while neither
     * hint is on.
     */
    private val lesson = Lesson("g3", "Greetings", "grammar", "intermediate", 3, "Saying hello.", progress = 0.4f)

    @Test
    fun rowShowsProgressUnlessAHintTakesItsPlaceAndOpensTheLesson() {
        // (unlock hint, prerequisite hint)
        val hints = mutableStateOf(false to false)
        var opened = 0
        // Reading hints.value inside setContent subscribes the row to the pair, so each later
        // assignment recomposes it; the leading 3 gives the "3. " prefix of the title node that is
        // clicked next.
        rule.setContent { LessonRow(3, lesson, hints.value.first, hints.value.second, { opened++ }, currentComposer, 0) }
        rule.onNodeWithText("3. Greetings").performClick()
        rule.onNodeWithText("40%").assertExists()
        // runOnIdle lets the click's callback finish before the count is read.
        rule.runOnIdle { assertEquals(1, opened) }

        hints.value = false to true
        rule.onNodeWithText("Complete earlier lessons first").assertExists()
        rule.onNodeWithText("40%").assertDoesNotExist()

        // The unlock hint wins over the prerequisite hint.
        hints.value = true to true
        rule.onNodeWithText("intermediate \u00b7 tap to unlock").assertExists()
        rule.onNodeWithText("Complete earlier lessons first").assertDoesNotExist()
    }
}
