/*
 * Plays the Hangul flashcard deck from MainActivity as a guest, reached through the Review tab and
 * the Flashcards entry. The first card is marked Still Learning and every card after it Know It,
 * until "Deck Complete!" shows. The loop is capped so that a deck that never ends fails at the
 * final wait instead of looping forever. The summary then shows 40 known, 1 learning and 41 dealt.
 */
package com.ixsanor.journey

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.state.UserPreferenceKeys
import app.state.dataStore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.seedGuestStart

/** A flashcard deck played from MainActivity (Review, Flashcards, Hangul) to its end. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FlashcardSessionTest {
    private val app = ApplicationProvider.getApplicationContext<HangulPathApplication>()

    @get:Rule val rule = createEmptyComposeRule()

    /**
     * Substring matching lets "1/40" or "Flashcards" be found inside longer labels.
     */
    private fun shown(text: String) = rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun await(text: String) = rule.waitUntil(10_000) { shown(text) }

    @Test
    fun aHangulDeckIsPlayedToItsEndWithKnownAndLearningCounts() {
        seedGuestStart(app)
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitForIdle()
            rule.onNodeWithContentDescription("Review").performClick()
            await("Flashcards")
            rule.onNodeWithText("Flashcards").performScrollTo().performClick()
            await("Hangul Flashcards")
            rule.onNodeWithText("Hangul Flashcards").performClick()
            // "1/40" is the card counter, so this waits for the first of 40 cards.
            await("1/40")
            // No level chips on the Hangul deck.
            check(!shown("Intermediate"))
            // Marking the first card Still Learning moves the counter to 2/40.
            rule.onNodeWithText("Still Learning").performClick()
            await("2/40")
            var taps = 0
            // 39 remaining cards plus the returning card need 40 Know It taps; 45 leaves slack.
            while (!shown("Deck Complete!") && taps++ < 45) {
                rule.onNodeWithText("Know It").performClick()
                rule.waitForIdle()
            }
            // If the cap ran out first, this wait fails the test after 10 seconds.
            await("Deck Complete!")
            // 40 known, 1 still learning, 41 cards dealt (the learning card came back once).
            for (count in listOf("40", "1", "41")) rule.onNodeWithText(count).assertExists()
        }
    }
}
