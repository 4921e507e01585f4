/*
 * Composes the legal document list and a single document page directly, each inside a vertically
 * scrolling Column so performScrollTo can reach nodes off screen. Both are passed to
 * rememberComposableLambda and invoked with the current composer. The first test checks that every
 * entry in LegalDocuments.documents is listed and that taps report document ids in click order.
 * The second test draws the privacy page next to a page built from null, and checks that only
 * privacy's sections appear.
 */
package app.legal

import testing.hosted
import android.app.Application
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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
import org.robolectric.annotation.GraphicsMode

/** The legal centre's document list and a document's page (job: legal documents). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LegalDocumentsRenderTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    @Test
    fun everyDocumentIsListedAndATapOpensItById() {
        val opened = mutableListOf<Any?>()
        rule.setContent {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // The callback appends whatever id a tap passes, so the order of opened mirrors
                // the order of the clicks.
                val section = rememberComposableLambda(1, true, DocumentsContent({ id: Any? -> opened += id }, 0))
                section(currentComposer, 0)
            }
        }
        rule.onNodeWithText("Documents").assertExists()
        // A substring match, because the effective date sits inside a longer line.
        rule.onNodeWithText("Effective 1 October 2026", substring = true).assertExists()
        for (document in LegalDocuments.documents) {
            rule.onNodeWithText(document.title).assertExists()
        }
        // Scrolled first, since later entries can lie below the Column's visible height.
        rule.onNodeWithText("Privacy Policy").performScrollTo().performClick()
        rule.onNodeWithText("Copyright").performScrollTo().performClick()
        assertEquals(listOf("privacy", "copyright"), opened)
    }

    @Test
    fun aDocumentPageShowsEachOfItsSectionsAndAnUnknownIdShowsNone() {
        val privacy = LegalDocuments.documents.first { it.id == "privacy" }
        rule.setContent {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // The two lambdas get distinct keys, 1 and 2, so each is remembered on its own
                // within the same Column.
                val page = rememberComposableLambda(1, true, app.di.components.b0_2(privacy, 18))
                page(currentComposer, 0)
                val none = rememberComposableLambda(2, true, app.di.components.b0_2(null, 18))
                none(currentComposer, 0)
            }
        }
        for (section in privacy.sections) {
            rule.onNodeWithText(section.heading).performScrollTo().assertExists()
            rule.onNodeWithText(section.body).performScrollTo().assertExists()
        }
        // No other document's section may show. The terms document's first heading is the one
        // probed, so neither page has drawn any of it.
        val otherHeading = LegalDocuments.documents.first { it.id == "terms" }.sections.first().heading
        rule.onNodeWithText(otherHeading).assertDoesNotExist()
    }
}
