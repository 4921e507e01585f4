/*
 * Composes the About section with a no-op first callback and a counter for the legal callback. It
 * then taps the rows and reads the activities they started from Robolectric's record for the
 * application context. The rate row opens the store page for this package, share wraps a send
 * intent in a chooser, and contact starts a sendto mail with a subject. The legal row only calls
 * its callback.
 */
package app.support

import android.app.Application
import android.content.Intent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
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

/** The About screen: rate, share and contact open the store, the share sheet and a mail; legal is a tap away. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AboutSectionTest {
    private val rule = createComposeRule()
    @get:Rule val chain: RuleChain = hosted(rule)

    /**
     * Each call consumes one recorded intent in start order, so each check must follow its own
     * tap.
     */
    private fun next(): Intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity

    @Test
    fun itsRowsOpenTheStoreTheShareSheetAMailAndTheLegalCentre() {
        var legal = 0
        rule.setContent { AboutSection.showAbout({}, { legal++ }, currentComposer, 0) }
        // Each highlight is drawn as a bulleted line and is scrolled to before the check.
        for (highlight in AboutSection.aboutHighlights) rule.onNodeWithText("• $highlight").performScrollTo().assertExists()
        val packageName = ApplicationProvider.getApplicationContext<Application>().packageName
        rule.onNodeWithText("Rate App").performScrollTo().performClick()
        // The store link is built from the running package name.
        assertEquals("market://details?id=$packageName", next().dataString)
        rule.onNodeWithText("Share App").performScrollTo().performClick()
        val share = next()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser's EXTRA_INTENT carries the send intent itself.
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        rule.onNodeWithText("Developer Contact").performScrollTo().performClick()
        val mail = next()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        rule.onNodeWithText("Legal & Policies").performScrollTo().performClick()
        // Legal starts no activity; its only effect is one call of its callback.
        assertEquals(1, legal)
    }
}
