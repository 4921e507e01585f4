/*
 * Walks the routes past the first screen by tapping the same links and buttons a user would.
 * start() seeds stored preferences and launches the main entry, while guest() seeds a guest start
 * and opens on home. open() taps a link and waits for text from the screen it leads to. Each test
 * chains these steps through the sign-in form, the profile and its settings pages, or the games
 * tab. After each visit it taps Back and waits for the screen it came from.
 */
package com.ixsanor.journey

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.preferences.core.MutablePreferences
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.launchHome
import testing.launchMain
import testing.seedGuestStart
import testing.seedStart

/** The routes past the start, reached as a user reaches them: links and buttons of the screens before. */
@RunWith(RobolectricTestRunner::class)
class AppRoutesTest {
    private val app = ApplicationProvider.getApplicationContext<HangulPathApplication>()

    @get:Rule val rule = createEmptyComposeRule()

    /**
     * Seeds the start-up preferences with the given extra edits, then launches the main screen and
     * runs the steps inside that launch.
     */
    private fun start(prefs: MutablePreferences.() -> Unit, steps: () -> Unit) {
        seedStart(app, prefs)
        launchMain(rule) { steps() }
    }

    /**
     * Seeds a guest start and runs the steps once home has launched.
     */
    private fun guest(steps: () -> Unit) {
        seedGuestStart(app)
        launchHome(rule) { steps() }
    }

    /**
     * Scrolls the link into view before tapping, then waits up to 10 seconds for a substring of
     * the destination's text.
     */
    private fun open(text: String, expected: String) {
        rule.onNodeWithText(text).performScrollTo().performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(expected, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun forgotPasswordOpensTheResetForm() = start({}) {
        rule.onNodeWithText("Log In").performClick()
        // Waits for the editable Email field so that the link tap below happens on the sign-in
        // form.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Email") and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        open("Forgot Password?", "Send Reset Link")
    }

    @Test
    fun profileSettingsLeadToPrivacyAndAccount() = guest {
        rule.onNodeWithContentDescription("Profile").performClick()
        open("Reminders, help and your account", "Daily Reminder")
        open("Privacy & Account", "Control your data")
    }

    @Test
    fun profileLinksOpenTheirScreensAndBackReturns() = guest {
        rule.onNodeWithContentDescription("Profile").performClick()
        for ((link, expected) in listOf("View all badges" to "Tap an earned badge", "Favorites" to "Nothing saved yet", "My Notes" to "No notes yet",
            "Edit Profile" to "Save changes")) {
            open(link, expected)
            // Takes the first node described "Back", then waits for the profile's badge link to
            // return before the next link is tried.
            rule.onAllNodesWithContentDescription("Back")[0].performClick()
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("View all badges")).fetchSemanticsNodes().isNotEmpty() }
        }
        // These three links sit on the settings screen reached from the profile, so it is opened
        // once before the loop.
        open("Reminders, help and your account", "Daily Reminder")
        for ((link, expected) in listOf("Help & Support" to "FAQs", "Legal & Policies" to "Documents", "About" to "What's New")) {
            open(link, expected)
            rule.onAllNodesWithContentDescription("Back")[0].performClick()
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("Daily Reminder")).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun arcadeGamesOpenAndBackReturnsToTheGamesTab() = guest {
        rule.onNodeWithContentDescription("Games").performClick()
        for ((game, expected) in listOf("Play Sentence Builder" to "Sentence Builder", "Play Memory Match" to "Memorise the pairs")) {
            // Each iteration first waits for the games tab's header, which also confirms the
            // previous Back returned to it.
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("8 Mini-Games")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithContentDescription(game).performScrollTo().performClick()
            rule.waitUntil(10_000) { rule.onAllNodes(hasText(expected, substring = true)).fetchSemanticsNodes().isNotEmpty() }
            rule.onAllNodesWithContentDescription("Back")[0].performClick()
        }
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("8 Mini-Games")).fetchSemanticsNodes().isNotEmpty() }
        // Tapping the already selected Games tab keeps the games screen showing.
        rule.onNodeWithContentDescription("Games").performClick()
        rule.onNodeWithText("8 Mini-Games").assertExists()
    }
}
