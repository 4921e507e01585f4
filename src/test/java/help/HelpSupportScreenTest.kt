/*
 * Renders HelpSupportScreen in a compose rule wrapped by hosted, so the host activity is
 * registered before the rule starts it. Each contact row's tap is checked through Robolectric's
 * record of started activities, read by nextMail. The legal row is checked by counting calls to
 * its callback, and it disappears when no callback is passed.
 */
package help

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.error.EmailComposer
import app.faq.PanelContent
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.hosted

/** The Help & Support screen: its contact options open the mail app, its FAQ is listed, legal is a tap away. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HelpSupportScreenTest {
    private val rule = createComposeRule()
    /**
     * The chain puts the activity registration outside the compose rule, so it runs first.
     */
    @get:Rule val chain: RuleChain = hosted(rule)

    /**
     * Takes the next recorded activity start and checks the fields every contact mail shares:
     * ACTION_SENDTO, a bare "mailto:" data string and SUPPORT_EMAIL as the only recipient. The
     * intent is returned so callers can check the subject and body.
     */
    private fun nextMail(): Intent {
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, started.action)
        assertEquals("mailto:", started.dataString)
        assertArrayEquals(arrayOf(EmailComposer.SUPPORT_EMAIL), started.getStringArrayExtra(Intent.EXTRA_EMAIL))
        return started
    }

    @Test
    fun contactOptionsOpenAMailToSupportWithTheirSubject() {
        var legal = 0
        rule.setContent { HelpSupportScreen(onBack = {}, onOpenLegalCenter = { legal++ }) }
        rule.onNodeWithText("Contact Us").performScrollTo().performClick()
        assertEquals("Support Request", nextMail().getStringExtra(Intent.EXTRA_SUBJECT))
        rule.onNodeWithText("Report a Bug").performScrollTo().performClick()
        val bug = nextMail()
        assertEquals("Bug Report", bug.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(true, bug.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Steps to reproduce"))
        rule.onNodeWithText("Report Wrong Content / Translation").performScrollTo().performClick()
        assertEquals("Content Correction", nextMail().getStringExtra(Intent.EXTRA_SUBJECT))
        // Each FAQ question must exist on the screen, scrolled into view. The answers are not
        // checked.
        for ((question, _) in PanelContent.questions) rule.onNodeWithText(question).performScrollTo().assertExists()
        rule.onNodeWithText("Legal & Policies").performScrollTo().performClick()
        assertEquals(1, legal)
    }

    @Test
    fun withoutALegalCentreThereIsNoLegalRow() {
        rule.setContent { HelpSupportScreen(onBack = {}) }
        // The "Get in Touch" heading confirms that the screen rendered, so the missing legal row
        // below is not an empty screen.
        rule.onNodeWithText("Get in Touch").assertExists()
        rule.onNodeWithText("Legal & Policies").assertDoesNotExist()
    }
}
