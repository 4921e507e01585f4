/*
 * Checks the navigation helpers used around sign-in against a NavHost built from the app's typed
 * Screen routes. Each route renders plain text, so only the back stack is under test. Each action
 * runs on the main thread through run, which then waits for idle so the stack has settled. stack()
 * reduces the back stack to short route names for comparison. Preferences are cleared and Firebase
 * Auth signed out before each test, and some tests also check what an action writes through
 * UserPreferencesRepository.
 */
package com.ixsanor.journey.core.navigation

import testing.hosted
import android.app.Application
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.progress.FirebaseAuthRepository
import app.state.UserPreferenceKeys
import app.state.UserPreferencesRepository
import auth.AuthService
import authstate.AuthState
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.messaging.FirebaseMessaging
import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Onboarding completion, the auth-choice actions, sign-out and the auth redirect on a real NavHostController. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthNavigationTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = UserPreferencesRepository(context)
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    @Before fun signedOut() {
        FirebaseAuth.getInstance().signOut()
        runBlocking { prefs.dataStore.edit { it.clear() } }
    }

    /**
     * A new AuthViewModel over the real auth repository and AuthService, both sharing the test's
     * preferences.
     */
    private fun authViewModel() = AuthViewModel(FirebaseAuthRepository(FirebaseAuth.getInstance(), FirebaseFirestore.getInstance(),
        FirebaseFunctions.getInstance("asia-south1"), FirebaseMessaging.getInstance(), prefs), AuthService(prefs))

    /**
     * Starts the graph at start; it holds only the destinations these tests reach, and waitForIdle
     * lets the first entry land before the controller is returned.
     */
    private fun host(start: Screen): NavHostController {
        lateinit var navController: NavHostController
        rule.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = start) {
                composable<Screen.Onboarding> { Text("onboarding") }
                composable<Screen.AuthChoice> { Text("auth choice") }
                composable<Screen.Login> { Text("login") }
                composable<Screen.SignUp> { Text("sign up") }
                composable<Screen.EmailVerification> { Text("verify") }
                composable<Screen.Home> { Text("home") }
                composable<Screen.Paywall> { Text("paywall") }
            }
        }
        rule.waitForIdle()
        return navController
    }

    /**
     * NavController calls must be made on the main thread; runOnIdle runs them there once Compose
     * is idle, and waitForIdle lets the transition finish before assertions.
     */
    private fun run(action: () -> Unit) {
        rule.runOnIdle { action() }
        rule.waitForIdle()
    }

    /**
     * Routes are fully qualified class names, so keeping the text after the last dot yields names
     * such as AuthChoice. Entries without a route are dropped.
     */
    private fun NavHostController.stack() =
        currentBackStack.value.mapNotNull { it.destination.route?.substringAfterLast('.') }.filter { it.isNotEmpty() }

    /**
     * Builds the redirect effect for the current route and runs it once to completion inside run.
     * The lambda is cast to its suspend form and invoked with runBlocking's scope. The state
     * holders are fixed, so the effect sees a single AuthState and paywall flag.
     */
    private fun redirect(navController: NavHostController, state: AuthState, paywallPending: Boolean = false) = run {
        val effect = AuthRedirectEffect(navController.currentDestination!!.route!!, navController, mutableStateOf(state),
            mutableStateOf(paywallPending), null)
        @Suppress("UNCHECKED_CAST")
        runBlocking { (effect as suspend CoroutineScope.() -> Unit).invoke(this) }
    }

    @Test
    fun finishingOnboardingStoresItAndReplacesItWithAuthChoice() {
        val startup = StartupViewModel(prefs)
        val navController = host(Screen.Onboarding)
        // Onboarding is removed rather than kept beneath AuthChoice, so the stack holds AuthChoice
        // alone.
        run { OnboardingCompletionAction(startup, navController, 0).invoke() }
        assertEquals(listOf("AuthChoice"), navController.stack())
        // The view model's DataStore edit runs its transform on the main looper, which a bare waitUntil never idles.
        rule.waitUntil(15_000) { rule.waitForIdle(); startup.startRoute.value == NavDestination.AUTH }
    }

    @Test
    fun authChoiceOpensLoginAndSignUpAndGuestModeReplacesItWithHome() {
        val auth = authViewModel()
        val navController = host(Screen.AuthChoice)
        // Index 0 pushes Login and index 1 pushes SignUp on top of AuthChoice. Popping between
        // them restores the lone AuthChoice, so each check starts from the same stack.
        run { AuthNavigationAction(0, navController, auth).invoke() }
        assertEquals(listOf("AuthChoice", "Login"), navController.stack())
        run { navController.popBackStack() }
        run { AuthNavigationAction(1, navController, auth).invoke() }
        assertEquals(listOf("AuthChoice", "SignUp"), navController.stack())
        run { navController.popBackStack() }
        // Index 2 clears AuthChoice so that only Home remains, and it must also store the guest
        // flag checked below.
        run { AuthNavigationAction(2, navController, auth).invoke() }
        assertEquals(listOf("Home"), navController.stack())
        // waitForIdle inside the condition lets the DataStore write finish on the main looper; the
        // flag is reread from the DataStore on each poll.
        rule.waitUntil(5_000) { rule.waitForIdle(); runBlocking { prefs.dataStore.data.first()[UserPreferenceKeys.isGuest] } == true }
    }

    @Test
    fun signingOutReplacesHomeWithAuthChoice() {
        val navController = host(Screen.Home)
        // Starting from Home, index 3 replaces Home with AuthChoice.
        run { AuthNavigationAction(3, navController, authViewModel()).invoke() }
        assertEquals(listOf("AuthChoice"), navController.stack())
    }

    @Test
    fun theRedirectMovesASignedInUserOffTheAuthScreensAndAPendingOneToVerification() {
        val navController = host(Screen.AuthChoice)
        run { navController.navigate(Screen.Login) }
        // From AuthChoice then Login, a user who still needs verification gets EmailVerification
        // pushed on top, with the auth screens kept beneath.
        redirect(navController, AuthState.NeedsVerification("mina@example.com"))
        assertEquals(listOf("AuthChoice", "Login", "EmailVerification"), navController.stack())
        // A guest on an auth screen has the whole stack replaced by Home.
        redirect(navController, AuthState.Guest)
        assertEquals(listOf("Home"), navController.stack())
        // Off the auth screens nothing moves.
        redirect(navController, AuthState.Guest)
        assertEquals(listOf("Home"), navController.stack())
    }
}
