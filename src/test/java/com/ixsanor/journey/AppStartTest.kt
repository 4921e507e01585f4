/*
 * Launches MainActivity as Android would and checks which screen start-up routing picks for three
 * stored states. With DataStore cleared, it expects onboarding with no bottom bar. With the seeded
 * signed-out start, it expects the ways in, and Log In must open the email form. With a guest
 * start, it expects home, and then taps each bottom-bar tab in turn, waiting for text that belongs
 * to that tab's screen.
 */
package com.ixsanor.journey

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.state.dataStore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.seedGuestStart
import testing.seedStart

/** The app as Android starts it: the first screen the start-up routing picks, then each bottom-bar tab. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = ApplicationProvider.getApplicationContext<HangulPathApplication>()

    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun aFreshInstallStartsOnTheOnboarding() {
        // Clearing every stored preference makes the launch look like a fresh install.
        runBlocking { withTimeout(30_000) { app.dataStore.edit { it.clear() } } }
        // use closes the activity scenario when the block ends, even if an assertion fails.
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitForIdle()
            rule.onNodeWithText("Skip").assertExists()
            // No "Home" tab, so the bottom bar is not shown on onboarding.
            rule.onNodeWithContentDescription("Home").assertDoesNotExist()
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aSignedOutStartOffersTheWaysInAndLogInOpensItsForm() {
        // Seeded with default values only, which gives the signed-out start.
        seedStart(app)
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitUntil(10_000) { rule.onAllNodesWithText("Continue as Guest").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Log In").performClick()
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("Email") and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun aGuestStartsOnHomeAndEachTabShowsItsScreen() {
        seedGuestStart(app)
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitForIdle()
            rule.onNodeWithText("Explore Premium").assertExists()
            // Each tab is paired with text from its screen, matched as a substring; Home comes
            // last, so the loop also checks the way back.
            for ((tab, text) in listOf("Lessons" to "Vocabulary", "Games" to "Arcade", "Review" to "Keep your streak alive!", "Profile" to "Level",
                "Home" to "Explore Premium")) {
                rule.onNodeWithContentDescription(tab).performClick()
                rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
            }
        }
    }
}
