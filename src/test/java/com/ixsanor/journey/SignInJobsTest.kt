/*
 * Runs the ways into the app from MainActivity under Robolectric with native graphics on a
 * phone-sized screen: password reset, sign-up with e-mail verification, Google, guest, sign-out
 * and a dark theme. Each test signs out and seeds a start state through seed, then runs steps in
 * launch; some launch again to check what the next start opens. Mails are counted in the auth
 * instance's outbox by address and type, and the screens' timed checks are driven by idling
 * Robolectric's main looper for set durations.
 */
package com.ixsanor.journey

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.state.UserPreferenceKeys
import app.state.dataStore
import app.theme.ThemeRepository
import authstate.AuthState
import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.launchMain
import testing.seedStart
import testing.signUp
import java.time.Duration

/** The ways in, run from MainActivity as a new user runs them, and what the next start opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInJobsTest {
    private val app = ApplicationProvider.getApplicationContext<HangulPathApplication>()
    private val auth = FirebaseAuth.getInstance()

    @get:Rule val rule = createEmptyComposeRule()

    /**
     * Signs out first, so no auth user is current when the activity starts.
     */
    private fun seed(prefs: MutablePreferences.() -> Unit = {}) {
        auth.signOut()
        seedStart(app, prefs)
    }

    private fun launch(steps: (ActivityScenario<MainActivity>) -> Unit) = launchMain(rule, steps)

    private fun await(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Waits by substring but clicks by exact text, so the text must also exist exactly.
     */
    private fun tap(text: String) {
        await(text)
        rule.onNodeWithText(text).performClick()
    }

    /**
     * The label must match exactly, and only on an editable node, so the field is chosen rather
     * than a heading that shares its label.
     */
    private fun type(label: String, text: String) = rule.onNode(hasText(label) and hasSetTextAction()).performScrollTo().performTextInput(text)

    /**
     * Counts outbox entries for one address and mail type; the tests compare the count before and
     * after a tap to show whether a mail was sent.
     */
    private fun mails(email: String, type: String) = auth.outbox.count { it.email == email && it.type == type }

    /**
     * A second launch that must open home; assertEquals(true, …) also fails when the flag was
     * never stored.
     */
    private fun startsOnHome() = launch {
        await("Explore Premium")
        assertEquals(true, runBlocking { app.dataStore.data.first()[UserPreferenceKeys.isOnboardingCompleted] })
    }

    @Test
    fun theWelcomeAndResetScreensSendAResetLink() {
        seed()
        // The account must exist for a reset mail to go out; signing out leaves the welcome screen
        // as the start.
        auth.createUserWithEmailAndPassword("ara.jobs@example.com", "hangul123")
        auth.signOut()
        launch {
            await("Your path to Korean fluency")
            rule.onNodeWithText("Log In").performClick()
            await("Forgot Password?")
            rule.onNodeWithText("Forgot Password?").performScrollTo().performClick()
            await("Enter your email to receive a password reset link.")
            type("Email", "ara.jobs@example.com")
            rule.onNodeWithText("Send Reset Link").performClick()
            await("If an account exists for this email, a password reset link is on its way.")
            assertEquals(1, mails("ara.jobs@example.com", "PASSWORD_RESET"))
        }
    }

    @Test
    fun aNewAccountIsVerifiedOnceAndTheNextStartOpensHome() {
        seed()
        launch {
            rule.signUp("mina.jobs@example.com")
            // The screen checks every five seconds, and so does its continue button; a check sends nothing.
            repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); rule.waitForIdle() }
            rule.onNodeWithText("I've verified", substring = true).performClick()
            rule.waitForIdle()
            assertEquals(1, mails("mina.jobs@example.com", "VERIFY_EMAIL"))
            await("Resend email")
            rule.onNodeWithText("Resend email").performClick()
            rule.waitUntil(10_000) { mails("mina.jobs@example.com", "VERIFY_EMAIL") == 2 }
            // The code comes from the newest mail to this address, and the six-second idle lets a
            // periodic check see the verified account.
            auth.applyActionCode(auth.outbox.last { it.email == "mina.jobs@example.com" }.oobCode)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            await("Explore Premium")
        }
        startsOnHome()
        launch {
            // This start waits longer for the bottom bar than the other waits do.
            rule.waitUntil(15_000) { rule.onAllNodesWithContentDescription("Profile").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithContentDescription("Profile").performClick()
            await("Reminders, help and your account")
            rule.onNodeWithText("Reminders, help and your account").performScrollTo().performClick()
            await("Sign Out")
            rule.onNodeWithText("Sign Out").performScrollTo().performClick()
            await("Your path to Korean fluency")
        }
    }

    @Test
    fun backToLoginLeavesTheVerificationScreenEvenWithACheckUnderWay() {
        seed()
        launch {
            // Each round signs up a different address, because every sign-up creates an account.
            repeat(3) { n ->
                rule.signUp("mina.back$n@example.com")
                // A check under way when the user leaves, both taps in one frame.
                val verify = rule.onNodeWithText("I've verified", substring = true).fetchSemanticsNode().config[SemanticsActions.OnClick].action!!
                val back = rule.onNodeWithText("Back to login").fetchSemanticsNode().config[SemanticsActions.OnClick].action!!
                // Both actions run in one UI-thread block, so leaving happens while the verify
                // check is still pending.
                rule.runOnUiThread { verify(); back() }
                await("Your path to Korean fluency")
                // Six seconds covers a five-second check; the verification screen must not return
                // after it runs.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
                rule.waitForIdle()
                rule.onNodeWithText("I've verified", substring = true).assertDoesNotExist()
            }
            // After the three rounds, Log In must still reach its screen.
            tap("Log In")
            await("Forgot Password?")
        }
    }

    @Test
    fun aGoogleErrorOnTheWelcomeLeavesTheFirstLogInTapWorking() {
        seed()
        launch { scenario ->
            tap("Continue with Google")
            lateinit var model: AuthViewModel
            // ViewModelProvider on the activity with its own factory returns the AuthViewModel
            // instance the screen already uses, so its state can be polled.
            scenario.onActivity { model = ViewModelProvider(it, it.defaultViewModelProviderFactory)[AuthViewModel::class.java] }
            // Idles the main looper on each poll, so the Google attempt can reach its error state.
            rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); model.authState.value is AuthState.Error }
            tap("Log In")
            await("Forgot Password?")
            // One second later, the Log In screen must still be shown, so the earlier error does
            // not pull the user back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            rule.waitForIdle()
            rule.onNodeWithText("Forgot Password?").assertExists()
        }
    }

    @Test
    fun aGuestStaysAGuestOnTheNextStart() {
        seed()
        launch {
            tap("Continue as Guest")
            await("Explore Premium")
        }
        // A guest start stores a uid, so the next start opens home.
        assertTrue(runBlocking { app.dataStore.data.first()[UserPreferenceKeys.userUid] } != null)
        startsOnHome()
    }

    @Test
    fun googleSignInWithoutAnAccountEndsInAShownError() {
        seed()
        launch {
            tap("Log In")
            await("Forgot Password?")
            rule.onNodeWithText("Continue with Google").performScrollTo().performClick()
            await("No credentials available")
            // The error is shown on the Log In screen, which stays open.
            rule.onNodeWithText("Log In").assertExists()
        }
    }

    @Test
    fun homeUnderHanokNightIsDark() {
        // A guest with a stored uid and the HANOK_NIGHT theme, so the start goes straight to home.
        seed {
            this[UserPreferenceKeys.userUid] = "guest-1"
            this[UserPreferenceKeys.isGuest] = true
            this[ThemeRepository.selectedThemeKey] = "HANOK_NIGHT"
        }
        launch { scenario ->
            await("Explore Premium")
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // Needs native graphics mode, so draw() actually paints pixels into the bitmap.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // A page pixel at the right edge, half-way down, under the cards' margin.
                val page = bitmap.getPixel(view.width - 2, view.height / 2)
                // Relative luminance from the red, green and blue bytes of an ARGB pixel:
                // 0xFF202020 gives 32/255 ≈ 0.13, which passes, while white gives 1.0, which
                // fails.
                val luminance = (0.2126 * (page shr 16 and 0xFF) + 0.7152 * (page shr 8 and 0xFF) + 0.0722 * (page and 0xFF)) / 255
                assertTrue("page colour #%08X".format(page), luminance < 0.3)
            }
        }
    }
}
