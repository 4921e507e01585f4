/*
 * Drives the legal centre and document screens from one piece of Compose state: while opened is
 * null the centre shows, and otherwise the document screen for that id shows. Picking a document
 * sets the state and the document screen's back callback clears it, while the centre's own back
 * callback is counted. This lets one test walk from the centre to a document and back out. An
 * unknown id still renders a screen titled "Document" with no section headings.
 */
package app.legal

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.hosted

/** The legal centre and a legal document's screen (job: legal documents), as the graph shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LegalScreensTest {
    private val rule = createComposeRule()
    @get:Rule val chain: RuleChain = hosted(rule)

    @Test
    fun theCentreOpensADocumentWhosePageShowsItsSections() {
        // mutableStateOf, so assigning an id from a callback recomposes the content and swaps the
        // screens.
        var opened by mutableStateOf<String?>(null)
        var back = 0
        rule.setContent {
            val id = opened
            // The pick callback receives Any? and casts it to String, so a non-String id would
            // throw here.
            if (id == null) LegalScreens.LegalCenterScreen(0, currentComposer, { back++ }, { picked: Any? -> opened = picked as String })
            else LegalScreens.LegalDocumentScreen(id, { opened = null }, currentComposer, 0)
        }
        rule.onNodeWithText("Legal").assertExists()
        rule.onNodeWithText("Terms of Service").performScrollTo().performClick()
        assertEquals("terms", opened)
        val terms = LegalDocuments.documents.first { it.id == "terms" }
        rule.onNodeWithText(terms.summary).assertExists()
        rule.onNodeWithText(terms.sections.last().heading).performScrollTo().assertExists()
        // The first Back belongs to the document screen and resets opened; the second, now on the
        // centre, reaches the outer callback.
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithText("Documents").assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        assertEquals(1, back)
    }

    @Test
    fun anUnknownDocumentShowsAnEmptyPage() {
        rule.setContent { LegalScreens.LegalDocumentScreen("nothing", {}, currentComposer, 0) }
        rule.onNodeWithText("Document").assertExists()
        // The first document's first heading is the one probed to show that the page is empty.
        rule.onNodeWithText(LegalDocuments.documents.first().sections.first().heading).assertDoesNotExist()
    }
}
