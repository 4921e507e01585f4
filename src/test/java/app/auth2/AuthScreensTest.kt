/*
 * Calls the auth composables directly with currentComposer and a changed mask of 0. They run
 * against a real AuthViewModel, whose repository is built on the Firebase Auth, Firestore,
 * Functions and Messaging instances. setUp signs out and clears the preferences DataStore, so
 * every test starts signed out with empty preferences. The model lives in a ViewModelStore, and
 * tearDown clears that store, which cancels the model's scope. Fields are typed into by their
 * labels, as a user would. awaitState polls the model's StateFlow, and sent e-mail actions are
 * read from the auth instance's outbox.
 */
package app.auth2

import android.app.Application
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.progress.FirebaseAuthRepository
import app.state.UserPreferencesRepository
import auth.AuthService
import authstate.AuthState
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.messaging.FirebaseMessaging
import com.ixsanor.journey.core.navigation.signUpAction
import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.hosted

/** The auth screens (ComposeScreens) with the real AuthViewModel over the Firebase Auth stand-in. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthScreensTest {
    private val rule = createComposeRule()
    /**
     * hosted(rule) wraps the compose rule in the chain that JUnit applies.
     */
    @get:Rule val chain: RuleChain = hosted(rule)

    /**
     * Uses the real preferences repository on the application context; its DataStore is cleared
     * before each test.
     */
    private val prefs = UserPreferencesRepository(ApplicationProvider.getApplicationContext<Application>())
    private val auth = FirebaseAuth.getInstance()
    /**
     * Owning the model here means clearing the store in tearDown calls the model's onCleared and
     * cancels viewModelScope.
     */
    private val store = ViewModelStore()
    private lateinit var vm: AuthViewModel

    @Before fun setUp() {
        // The model's coroutines run where they resume (as in AuthViewModelTest), not queued on the main looper.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Signing out drops any user an earlier test left signed in.
        auth.signOut()
        // The 30-second timeout makes a stuck DataStore write fail the test rather than hang it.
        runBlocking { withTimeout(30_000) { prefs.dataStore.edit { it.clear() } } }
        val repository = FirebaseAuthRepository(auth, FirebaseFirestore.getInstance(), FirebaseFunctions.getInstance("asia-south1"),
            FirebaseMessaging.getInstance(), prefs)
        // Stored under a key so that store.clear() reaches it.
        vm = AuthViewModel(repository, AuthService(prefs)).also { store.put("auth", it) }
    }
    /**
     * The store is cleared first, while the test dispatcher is still the main dispatcher for any
     * work that cancelling starts.
     */
    @After fun tearDown() { store.clear(); Dispatchers.resetMain() }

    private fun awaitState(check: (AuthState) -> Boolean): AuthState {
        // On timeout, waitUntil throws; the rethrown AssertionError names the state the model
        // stopped in.
        try { rule.waitUntil(30_000) { check(vm.authState.value) } } catch (e: Throwable) { throw AssertionError("state is " + vm.authState.value, e) }
        return vm.authState.value
    }

    /**
     * Matching both the label and a set-text action picks the editable field, not a button or hint
     * with the same words. Scrolling first reaches fields below the fold.
     */
    private fun type(label: String, text: String) =
        rule.onNode(hasText(label) and hasSetTextAction()).performScrollTo().performTextInput(text)

    @Suppress("UNCHECKED_CAST")
    private val signUp get() = signUpAction(vm) as (Any?, Any?, Any?) -> Any?
    private val login: (Any?, Any?) -> Any? = { email, password -> vm.login(email as String, password as String) }

    /** Sign-up's own coroutine sets its state after the collector may already have set the same one: let it end first. */
    private fun awaitSignUpEnd() = runBlocking {
        // More than one active child means the sign-up coroutine is still running beside the
        // collector. The loop polls every 20 ms, for up to 30 s.
        withTimeout(30_000) { while (vm.viewModelScope.coroutineContext.job.children.count { it.isActive } > 1) delay(20) }
    }

    @Test
    fun signUpThenSignInWithTheNewAccount() {
        // Held in snapshot state, so setting it later recomposes into the sign-in screen.
        var screen by mutableIntStateOf(0)
        rule.setContent {
            val state by vm.authState.collectAsState()
            if (screen == 0) PasswordField(state, signUp, {}, currentComposer, 0)
            else SignInScreen(state, login, {}, {}, {}, currentComposer, 0)
        }
        type("Display Name", "Mina")
        type("Email", "mina.screens@example.com")
        type("Password", "hangul123")
        type("Confirm Password", "hangul123")
        rule.onNodeWithText("Sign Up").performScrollTo().performClick()
        // After sign-up, the model waits for e-mail verification of the new address instead of
        // signing in.
        assertEquals(AuthState.NeedsVerification("mina.screens@example.com"), awaitState { it is AuthState.NeedsVerification })
        awaitSignUpEnd()

        // Takes the latest verification code sent to this address and applies it, as following the
        // e-mail link would.
        auth.applyActionCode(auth.outbox.last { it.email == "mina.screens@example.com" && it.type == "VERIFY_EMAIL" }.oobCode)
        // Signing out returns the model to Idle, so the login below starts fresh.
        vm.signOut()
        awaitState { it == AuthState.Idle }
        // The sign-in screen composes with its own empty fields.
        screen = 1
        type("Email", "mina.screens@example.com")
        type("Password", "hangul123")
        rule.onNodeWithText("Log In").performScrollTo().performClick()
        val signedIn = awaitState { it is AuthState.Authenticated } as AuthState.Authenticated
        // The display name given at sign-up comes back on the signed-in user.
        assertEquals("Mina", signedIn.user.displayName)
    }

    @Test
    fun aWrongPasswordIsShownAndEmptyFieldsCannotBeSubmitted() {
        // The account is created straight through auth, then signed out, so only the screen's
        // login path is tested.
        auth.createUserWithEmailAndPassword("jun.screens@example.com", "hangul123")
        auth.signOut()
        rule.setContent {
            val state by vm.authState.collectAsState()
            SignInScreen(state, login, {}, {}, {}, currentComposer, 0)
        }
        // Log In stays disabled until both e-mail and password hold text.
        rule.onNodeWithText("Log In").assertIsNotEnabled()
        type("Email", "jun.screens@example.com")
        rule.onNodeWithText("Log In").assertIsNotEnabled()
        type("Password", "wrong-password")
        rule.onNodeWithText("Log In").assertIsEnabled().performClick()
        val error = awaitState { it is AuthState.Error } as AuthState.Error
        // Whatever message the model puts in the error state is shown on screen.
        rule.onNodeWithText(error.message!!).assertExists()
    }

    @Test
    fun signUpChecksThePasswordAndItsConfirmationBeforeSubmitting() {
        rule.setContent {
            val state by vm.authState.collectAsState()
            PasswordField(state, signUp, {}, currentComposer, 0)
        }
        type("Display Name", "Mina")
        type("Email", "weak.screens@example.com")
        type("Password", "longpassword")
        // "longpassword" has no digit, so the hint appears while typing, before any submit.
        rule.onNodeWithText("Password must include at least one number").assertExists()
        type("Confirm Password", "longpassword")
        // A matching confirmation does not enable Sign Up while the password rule fails.
        rule.onNodeWithText("Sign Up").assertIsNotEnabled()
        // performTextInput adds to the text already there, so the fields become "longpassword1"
        // and "longpassword2": the digit rule is met, but the two no longer match.
        type("Password", "1")
        type("Confirm Password", "2")
        rule.onNodeWithText("Passwords do not match").performScrollTo().assertExists()
        rule.onNodeWithText("Sign Up").assertIsNotEnabled()
        // No e-mail action went out for this address, which shows nothing was submitted.
        assertTrue(auth.outbox.none { it.email == "weak.screens@example.com" })
    }

    @Test
    fun forgotPasswordSendsAResetLink() {
        auth.createUserWithEmailAndPassword("ara.screens@example.com", "hangul123")
        auth.signOut()
        var back = 0
        // This screen takes its changed mask and composer first, then the back action and the
        // reset action.
        rule.setContent { ResetPasswordScreen(0, currentComposer, { back++ }, { email: Any? -> vm.resetPassword(email as String) }) }
        rule.onNodeWithText("Reset Password").assertExists()
        rule.onNodeWithText("Enter your email to receive a password reset link.").assertExists()
        // The send button stays disabled until an e-mail is typed.
        rule.onNodeWithText("Send Reset Link").assertIsNotEnabled()
        type("Email", "ara.screens@example.com")
        rule.onNodeWithText("Send Reset Link").performClick()
        // Waits for the reset e-mail to appear in the outbox, since the model sends it
        // asynchronously.
        rule.waitUntil(30_000) { auth.outbox.any { it.email == "ara.screens@example.com" && it.type == "PASSWORD_RESET" } }
        rule.onNodeWithText("If an account exists for this email, a password reset link is on its way.").assertExists()
        rule.onNodeWithText("Back to Login").performClick()
        assertEquals(1, back)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theLandingScreenOffersEveryWayInAndAGuestGetsStraightIn() {
        val opened = mutableListOf<String>()
        rule.setContent {
            // Arguments in order: login, sign-up, guest and Google; three of them record their
            // name, and the guest one goes through the model.
            AuthLandingScreen({ opened += "login" }, { opened += "signup" }, { vm.enterGuestMode() }, { opened += "google" }, currentComposer, 0)
        }
        rule.onNodeWithText("Your path to Korean fluency").assertExists()
        rule.onNodeWithText("Sign up with Email").performClick()
        rule.onNodeWithText("Log In").performClick()
        rule.onNodeWithText("Continue with Google").performClick()
        // The order of the list shows that each button ran its own action.
        assertEquals(listOf("signup", "login", "google"), opened)
        rule.onNodeWithText("Continue as Guest").performClick()
        // Guest entry sets the model's state directly, with no account.
        assertEquals(AuthState.Guest, awaitState { it == AuthState.Guest })
    }
}
