package com.ixsanor.journey

import android.os.Looper.getMainLooper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.MutablePreferences
import androidx.test.core.app.ApplicationProvider
import app.ads.AdManager
import app.state.UserPreferenceKeys
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.launchMain
import testing.seedGuestStart
import testing.seedStart
import testing.signUp
import java.time.Duration

/**
 * Premium and ads as a user meets them: the paywall's Subscribe, Sign in and the mock-test upsell,
 * the interstitial gate after a mock test's results (androidx.room.a_2 kind 5), and the other
 * actions that run through a_2 (reset password, the word-scramble tiles). No store and no ad can be
 * reached here, so nothing is paid for and no ad shows.
 */
@RunWith(RobolectricTestRunner::class)
// A phone-sized screen: the welcome screen does not scroll and is taller than the default one.
@Config(qualifiers = "w411dp-h891dp")
class PremiumAndAdsRoutesTest {
    private val app = ApplicationProvider.getApplicationContext<HangulPathApplication>()
    private val auth = FirebaseAuth.getInstance()

    @get:Rule val rule = createEmptyComposeRule()

    private fun start(prefs: MutablePreferences.() -> Unit, steps: () -> Unit) {
        seedStart(app, prefs)
        launchMain(rule) { steps() }
    }

    private fun guest(steps: () -> Unit) {
        seedGuestStart(app)
        launchMain(rule) { steps() }
    }

    /** An e-mail account whose address is verified, as opening the verification link does. */
    private fun verifiedAccount(email: String, password: String) {
        auth.createUserWithEmailAndPassword(email, password)
        auth.currentUser!!.sendEmailVerification()
        auth.applyActionCode(auth.outbox.last().oobCode)
        auth.currentUser!!.reload()
    }

    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** The mock tests, through the lessons tab's card that ScreenRouteContent leads there (ScreenNavigation 0). */
    private fun openMockTests() {
        // The bottom bar may still be settling in right after the start.
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Lessons").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Lessons").performClick()
        waitFor("Choose a category")
        rule.waitForIdle()
        // A tap while the tab's content is still settling can be lost under load: tap again until it opens.
        val card = hasText("Bookmarks") or hasText("TOPIK-style practice exams", substring = true)
        val opened = { rule.onAllNodes(hasText("Unlock every mock test")).fetchSemanticsNodes().isNotEmpty() }
        for (attempt in 1..3) {
            if (opened()) break
            rule.onNode(card).performScrollTo().performClick()
            runCatching { rule.waitUntil(5_000, opened) }
        }
        waitFor("Unlock every mock test")
    }

    /** Profile -> Settings -> Privacy & Account, up to [expected]. */
    private fun openPrivacy(expected: String) {
        rule.waitUntil(15_000) { rule.onAllNodesWithContentDescription("Profile").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Profile").performClick()
        for ((text, next) in listOf("Reminders, help and your account" to "Privacy & Account", "Privacy & Account" to expected)) {
            waitFor(text)
            rule.onNodeWithText(text).performScrollTo().performClick()
            waitFor(next)
        }
    }

    private fun openPaywall() {
        rule.onNodeWithText("Explore Premium").performScrollTo().performClick()
        waitFor("Go Premium")
    }

    @Test
    fun subscribeShowsTheStoresAnswerAndPremiumStaysLocked() {
        verifiedAccount("learner@example.com", "secret1")
        start({ this[UserPreferenceKeys.userUid] = auth.currentUser!!.uid }) {
            openPaywall()
            rule.onNodeWithText("Subscribe yearly").performScrollTo().performClick()
            rule.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Store not ready yet. Please try again." }
            rule.onNodeWithText("Subscribe yearly").assertExists()
            rule.onNodeWithText("Premium is active").assertDoesNotExist()
        }
        auth.signOut()
    }

    @Test
    fun aGuestSignsInFromThePaywallAndReturnsToIt() {
        verifiedAccount("guest.upgrade@example.com", "secret1")
        auth.signOut()
        guest {
            openPaywall()
            rule.onNodeWithText("Sign in to subscribe").performScrollTo().performClick()
            waitFor("Continue as Guest")
            rule.waitForIdle()
            rule.onNodeWithText("Continue as Guest").assertExists()
            rule.onNodeWithText("Log In").performClick()
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("Email") and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(hasText("Email") and hasSetTextAction()).performTextInput("guest.upgrade@example.com")
            rule.onNode(hasText("Password") and hasSetTextAction()).performTextInput("secret1")
            rule.onNodeWithText("Log In").performScrollTo().performClick()
            waitFor("Subscribe yearly")
        }
        // A signed-in account is no guest: the next start opens it, and Privacy offers the deletion.
        launchMain(rule) { openPrivacy("Permanently delete your account and data") }
        auth.signOut()
    }

    @Test
    fun aGuestSignsUpFromThePaywallPassesTheVerificationAndReturnsToIt() {
        auth.signOut()
        guest {
            openPaywall()
            rule.onNodeWithText("Sign in to subscribe").performScrollTo().performClick()
            rule.signUp("guest.signup@example.com")
            auth.applyActionCode(auth.outbox.last { it.email == "guest.signup@example.com" }.oobCode)
            // The screen checks every five seconds, as "I've verified" does (sign-up's last writes may check first).
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6))
            waitFor("Subscribe yearly")
        }
        auth.signOut()
    }

    @Test
    fun theMockTestUpsellOpensThePaywall() = guest {
        openMockTests()
        rule.onNodeWithText("Unlock every mock test").performScrollTo().performClick()
        waitFor("Go Premium")
    }

    @Test
    fun leavingAMockTestsResultsPassesTheInterstitialGateWithoutAnAd() = guest {
        AdManager.adsEnabled = false
        AdManager.retryCount = 0
        openMockTests()
        rule.onNodeWithText("TOPIK I", substring = false).performScrollTo().performClick()
        waitFor("TOPIK I Practice 1")
        rule.onNodeWithText("TOPIK I Practice 1").performScrollTo().performClick()
        waitFor("What is the man's job?")
        repeat(3) { rule.onNodeWithText("Next").performClick() }
        rule.onNodeWithText("Submit").performClick()
        rule.onNode(hasText("Submit") and hasAnyAncestor(isDialog())).performClick()
        waitFor("Back to tests")
        // Reaching the results turns the cadence on.
        assertTrue(AdManager.adsEnabled)
        assertEquals(1, AdManager.retryCount)
        rule.onNodeWithText("Back to tests").performScrollTo().performClick()
        waitFor("TOPIK I Practice 1")
        // The gate cleared the flag, showed nothing and only asked for an ad that never loads.
        assertFalse(AdManager.adsEnabled)
        assertEquals(1, AdManager.retryCount)
        assertNull(AdManager.interstitialAd)
    }

    @Test
    fun resetPasswordSendsTheResetMail() {
        auth.createUserWithEmailAndPassword("forgetful@example.com", "secret1")
        auth.signOut()
        start({}) {
            rule.onNodeWithText("Log In").performClick()
            waitFor("Forgot Password?")
            rule.onNodeWithText("Forgot Password?").performScrollTo().performClick()
            waitFor("Send Reset Link")
            rule.onNode(hasSetTextAction()).performTextInput("forgetful@example.com")
            rule.onNodeWithText("Send Reset Link").performClick()
            rule.waitUntil(10_000) { auth.outbox.any { it.type == "PASSWORD_RESET" && it.email == "forgetful@example.com" } }
        }
    }

    @Test
    fun wordScrambleTilesSpellTheAnswerInTapOrder() = guest {
        rule.onNodeWithContentDescription("Games").performClick()
        rule.onNodeWithContentDescription("Play Word Scramble").performScrollTo().performClick()
        waitFor("Hello")
        listOf("녕", "안").forEach { rule.onNodeWithText(it).performClick() }
        waitFor("녕안")
    }
}
