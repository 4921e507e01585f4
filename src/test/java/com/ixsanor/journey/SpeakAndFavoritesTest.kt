/*
 * Drives the whole app as a seeded guest to check two user paths. In the first, the lesson
 * detail's Listen button speaks the Korean example through TextToSpeech, and the engine is shut
 * down when the user backs out. In the second, a vocabulary bookmark appears on the Profile's
 * Favorites screen and is deleted there. Every test goes through guest, and finds nodes by visible
 * text or content description, waiting for each before acting. The second test reads the DAO from
 * the app's own component, so its assertions see the rows the screens write.
 */
package com.ixsanor.journey

import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.di.components.SingletonComponentImpl
import com.ixsanor.journey.data.room.HangulPathDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import testing.launchHome
import testing.seedGuestStart
import java.util.Locale

/** The Speak button and the Favourites list, run from MainActivity through ScreenContentLambda cases 2 and 8. */
@RunWith(RobolectricTestRunner::class)
class SpeakAndFavoritesTest {
    /**
     * The running application under Robolectric; guest seeds it, and the bookmark test reaches the
     * database through its generated component.
     */
    private val app = ApplicationProvider.getApplicationContext<HangulPathApplication>()

    /**
     * The rule sets no content of its own, so every node it finds comes from the app that
     * launchHome starts.
     */
    @get:Rule val rule = createEmptyComposeRule()

    /**
     * Waits up to 15 seconds for any node whose text contains text as a substring, so a label with
     * extra words still matches; on timeout waitUntil throws and the test fails.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * When several nodes contain the text, the first in tree order is scrolled into view and
     * clicked.
     */
    private fun tap(text: String) {
        waitFor(text)
        rule.onAllNodes(hasText(text, substring = true))[0].performScrollTo().performClick()
    }

    /**
     * Seeding runs before the launch so the app reads the guest state as it starts; steps then run
     * inside the launched session.
     */
    private fun guest(steps: () -> Unit) {
        seedGuestStart(app)
        launchHome(rule) { steps() }
    }

    @Test
    fun speakReadsTheExampleAloudInKoreanAndShutsTheEngineDownOnLeaving() = guest {
        rule.onNodeWithContentDescription("Lessons").performClick()
        tap("Grammar")
        tap("Topic Particles")
        tap("Topic particle")
        // The example sentence showing proves the lesson detail is on screen before any engine is
        // looked up.
        waitFor("커피는 좋아해요")
        // The last Speak button's effect built the last engine; the engine reports ready, as a
        // device's does once its service binds (Robolectric's binds none).
        rule.waitUntil(10_000) { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        // The shadow exposes the init listener, the last spoken text, the chosen language and the
        // shutdown flag that the assertions below read.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // runOnIdle calls the listener on the main thread once composition has settled.
        rule.runOnIdle { tts.onInitListener.onInit(TextToSpeech.SUCCESS) }
        // onLast picks the last Listen button, the one tied to the engine fetched above.
        rule.onAllNodesWithContentDescription("Listen").onLast().performScrollTo().performClick()
        rule.waitUntil(10_000) { tts.lastSpokenText != null }
        // Both sentences of the example are spoken as a single utterance, and the language is set
        // to Korean.
        assertEquals("커피는 좋아해요. 차는 안 좋아해요.", tts.lastSpokenText)
        assertEquals(Locale.KOREAN, tts.currentLanguage)
        // The detail's back arrow is labelled with the lesson's title.
        rule.onNodeWithContentDescription("Topic Particles 은/는").performScrollTo().performClick()
        waitFor("Start Quiz")
        // Shutdown is polled because it may follow the navigation back to the lesson list rather
        // than happen within it.
        rule.waitUntil(10_000) { tts.isShutdown }
    }

    @Test
    fun aBookmarkedWordIsListedInFavoritesAndRemovedThere() = guest {
        // Taking the DAO from the app's singleton component means the test reads the same database
        // instance the screens write to.
        val dao = ((app.generatedComponent() as SingletonComponentImpl).databaseProvider.get() as HangulPathDatabase).savedItemDao()
        rule.onNodeWithContentDescription("Lessons").performClick()
        tap("Vocabulary")
        tap("Greetings")
        // Bookmark buttons exist only once the word list has loaded; the first word's button is
        // the one tapped.
        rule.waitUntil(15_000) { rule.onAllNodesWithContentDescription("Bookmark").fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithContentDescription("Bookmark")[0].performScrollTo().performClick()
        // Waits for the first non-empty emission, and single() requires exactly one saved row, so
        // a duplicate save fails here.
        val word = runBlocking { withTimeout(10_000) { dao.getAll().first { it.isNotEmpty() }.single() } }
        // Presses Back until the Profile tab is visible again, however deep the vocabulary screens
        // went; waitForIdle after each press lets the check see the new screen.
        while (rule.onAllNodesWithContentDescription("Profile").fetchSemanticsNodes().isEmpty()) {
            rule.onAllNodesWithContentDescription("Back")[0].performClick()
            rule.waitForIdle()
        }
        rule.onNodeWithContentDescription("Profile").performClick()
        tap("Favorites")
        waitFor(word.englishText)
        // single() asserts the Korean text appears exactly once on the Favorites list.
        rule.onAllNodes(hasText(word.koreanText)).fetchSemanticsNodes().single()
        rule.onNodeWithContentDescription("Remove").performClick()
        waitFor("Nothing saved yet")
        // The row must also be gone from the DAO, not only from the screen.
        assertTrue(runBlocking { withTimeout(10_000) { dao.getAll().first { it.isEmpty() } }.isEmpty() })
    }
}
