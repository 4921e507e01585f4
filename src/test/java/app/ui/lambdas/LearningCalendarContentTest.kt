package app.ui.lambdas

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import app.theme.BrandColors
import app.theme.Palettes
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.hosted

/** The learning calendar card: a circle per week day, checked when studied, and the week's feedback line. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LearningCalendarContentTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    @Test
    fun weekShowsStudiedDaysAndDayNumbersAndItsFeedback() {
        val studied = mutableIntStateOf(2)
        val days = listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
        rule.setContent {
            LearningCalendarContent(
                BrandColors(Palettes.sakuraPalette), days,
                // A shorter list leaves the remaining days unstudied.
                listOf(true, false, true), 1, LocalDate.of(2024, 4, 30), studied.intValue,
            )
        }
        rule.onNodeWithText("Learning Calendar").assertExists()
        rule.onNodeWithText("This Week").assertExists()
        days.forEach { rule.onNodeWithText(it).assertExists() }
        assertEquals(2, rule.onAllNodesWithContentDescription("Studied").fetchSemanticsNodes().size)
        // Day numbers count from today's date at today's index and roll over at the month's end:
        // today, 30 April, is index 1 (unstudied), so index 3 shows 2 and index 0 (studied) 29.
        rule.onNodeWithText("30").assertExists()
        rule.onNodeWithText("2").assertExists()
        rule.onNodeWithText("5").assertExists()
        rule.onNodeWithText("29").assertDoesNotExist()
        rule.onNodeWithText("Great job! You studied 2 days this week!").assertExists()

        studied.intValue = 1
        rule.onNodeWithText("You studied 1 day this week \u2014 keep going!").assertExists()
        studied.intValue = 0
        rule.onNodeWithText("Learn something today to start your week!").assertExists()
    }
}
