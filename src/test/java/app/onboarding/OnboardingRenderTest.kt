/*
 * Drives the onboarding screen through a compose rule wrapped by hosted and counts how often each
 * of its two callbacks fires, so each path can be checked to call one of them and not the other.
 * Each test sets fresh content with its own local counters, so nothing carries over between the
 * two tests.
 */
package app.onboarding

import testing.hosted
import android.app.Application
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Onboarding (job 6): two pages, Next then Start Learning finishes; Skip leaves at once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingRenderTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    @Test
    fun nextThenStartLearningFinishesOnboarding() {
        var finished = 0
        var skipped = 0
        rule.setContent { OnboardingScreen(onFinish = { finished++ }, onSkip = { skipped++ }) }
        rule.onNodeWithText("Learn Korean").assertExists()

        // The first page only advances to the second.
        rule.onNodeWithText("Next").performClick()
        // The page change settles before the second page's title is looked up, and finished still
        // being 0 shows that Next does not call onFinish.
        rule.waitForIdle()
        assertEquals(0, finished)
        rule.onNodeWithText("Everything You Need").assertExists()
        rule.onNodeWithText("Start Learning").performClick()
        // Start Learning on the second page calls onFinish exactly once and leaves onSkip
        // untouched.
        assertEquals(1, finished)
        assertEquals(0, skipped)
    }

    @Test
    fun skipLeavesWithoutFinishing() {
        var finished = 0
        var skipped = 0
        rule.setContent { OnboardingScreen(onFinish = { finished++ }, onSkip = { skipped++ }) }
        // Skip is pressed on the first page, with no Next before it.
        rule.onNodeWithText("Skip").performClick()
        assertEquals(1, skipped)
        assertEquals(0, finished)
    }
}
