/*
 * Composes three profile pieces on their own, with plain arguments, and checks what they show and
 * what their callbacks report. StatsRow is checked for its labels and formatted values.
 * ThemeOptions and MenuItemList share one Column, and each reports taps through a lambda that
 * writes a local variable, which the asserts then read.
 */
package app.notes.ui

import testing.hosted
import android.app.Application
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.theme.ThemePreset
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The profile's source-level pieces: the stats row, the theme picker and the dashboard menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileFragmentsRenderTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    @Test
    fun statsRowShowsValuesAsGiven() {
        // Each value is a plain number and the row adds the units, so 3 shows as 3h and 87 as 87%.
        rule.setContent { StatsRow(streakDays = 4, lessonsDone = 12, wordsLearned = 150, studyTime = 3, accuracyPercent = 87) }
        rule.onNodeWithText("Day Streak").assertExists()
        rule.onNodeWithText("150").assertExists()
        rule.onNodeWithText("3h").assertExists()
        rule.onNodeWithText("87%").assertExists()
    }

    @Test
    fun themePickerReportsTheTappedPresetAndMenuReportsTheTappedItem() {
        // Both stay null unless the matching callback runs, so a missed tap fails the equality
        // checks.
        var picked: ThemePreset? = null
        var opened: ProfileMenuItem? = null
        val settings = ProfileMenuItem("Settings", "Reminders and theme", Icons.Filled.Settings)
        rule.setContent {
            Column {
                // SAKURA is the selected preset, so tapping another one shows that the picker
                // reports the tapped preset and not the current one.
                ThemeOptions(selected = ThemePreset.SAKURA, onSelect = { picked = it })
                MenuItemList(listOf(settings), onSelect = { opened = it })
            }
        }
        rule.onNodeWithText("Theme").assertExists()
        rule.onNodeWithText("Jeju Ocean").performClick()
        assertEquals(ThemePreset.JEJU_OCEAN, picked)
        // Tapping the subtitle text reaches the row's click handler, which reports the whole item.
        rule.onNodeWithText("Reminders and theme").performClick()
        assertEquals(settings, opened)
    }
}
