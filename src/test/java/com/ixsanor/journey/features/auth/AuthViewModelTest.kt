/*
 * Runs AuthViewModel on the FirebaseAuth, Firestore, Functions and Messaging instances plus the
 * real preferences store, and follows its authState through each account step. Mails sent by the
 * auth instance collect in its outbox. The tests read the outbox to apply a verification code or
 * to confirm that a reset mail went out. State changes arrive from other threads, so awaitState
 * polls the StateFlow until a predicate holds. Each model is registered in a ViewModelStore for
 * tearDown.
 */
package com.ixsanor.journey.features.auth

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-up, verification, login, password reset, guest mode and sign-out through AuthViewModel. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthViewModelTest {
    private val prefs = UserPreferencesRepository(ApplicationProvider.getApplicationContext<Application>())
    private val auth = FirebaseAuth.getInstance()
    /**
     * lateinit, because the model needs a repository that is built only after setUp has signed out
     * and cleared the store.
     */
    private lateinit var vm: AuthViewModel
    private val store = androidx.lifecycle.ViewModelStore()

    @Before fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Signing out first keeps a session left over from another test away from the new model.
        auth.signOut()
        runBlocking { withTimeout(30_000) { prefs.dataStore.edit { it.clear() } } }
        val repository = FirebaseAuthRepository(auth, FirebaseFirestore.getInstance(), FirebaseFunctions.getInstance("asia-south1"),
            FirebaseMessaging.getInstance(), prefs)
        vm = AuthViewModel(repository, AuthService(prefs)).also { store.put("auth", it) }
    }
    /** Clearing the store ends the model's collectors, so they don't outlive the test. */
    @After fun tearDown() { store.clear(); Dispatchers.resetMain() }

    private fun awaitState(check: (AuthState) -> Boolean): AuthState = runBlocking {
        // Polls every 20 ms for up to 30 seconds, then returns the current state once the check
        // holds.
        withTimeout(30_000) { while (!check(vm.authState.value)) delay(20) }
        vm.authState.value
    }

    /** Sign-up's own coroutine sets its state after the collector may already have set the same one: let it end first. */
    private fun awaitSignUpEnd() = runBlocking {
        // One active child remains for the collector, so a count above one means sign-up's
        // coroutine is still running.
        withTimeout(30_000) { while (vm.viewModelScope.coroutineContext.job.children.count { it.isActive } > 1) delay(20) }
    }

    @Test
    fun signUpNeedsVerificationThenTheVerifiedUserIsSignedIn() {
        vm.signUp("Mina", "mina.signup@example.com", "hangul123")
        assertEquals(AuthState.NeedsVerification("mina.signup@example.com"), awaitState { it is AuthState.NeedsVerification })
        awaitSignUpEnd()
        // last picks the newest verification mail for that address.
        val mail = auth.outbox.last { it.email == "mina.signup@example.com" && it.type == "VERIFY_EMAIL" }
        // Applying the code verifies the account on the auth side, and refreshVerification is what
        // makes the model notice it.
        auth.applyActionCode(mail.oobCode)
        vm.refreshVerification()
        val signedIn = awaitState { it is AuthState.Authenticated } as AuthState.Authenticated
        // The name given at sign-up is expected as the authenticated user's display name.
        assertEquals("Mina", signedIn.user.displayName)
    }

    @Test
    fun aCheckThatEndsWithNoSessionSignsOutAndAGoneUserBecomesUnauthenticated() {
        vm.signUp("Mina", "mina.gone@example.com", "hangul123")
        awaitState { it is AuthState.NeedsVerification }
        awaitSignUpEnd()
        // The session ends while the account's id is still stored, as when a check outlives a sign-out.
        auth.signOut()
        vm.refreshVerification()
        // With no session, the check ends in Idle rather than an error. The wait accepts any state
        // other than Loading, so a wrong state fails the assertion instead of timing out.
        assertEquals(AuthState.Idle, awaitState { it !is AuthState.Loading })
        vm.enterGuestMode()
        awaitState { it == AuthState.Guest }
        // Clearing the store while in guest mode drops the guest flag, and the model is expected
        // to follow the store to Unauthenticated.
        runBlocking { withTimeout(30_000) { prefs.dataStore.edit { it.clear() } } }
        assertEquals(AuthState.Unauthenticated, awaitState { it != AuthState.Guest })
    }

    @Test
    fun signUpChecksNameAndPasswordBeforeCreatingAnAccount() {
        // Each state is read at once without waiting, so these checks expect validation to set the
        // Error before signUp returns.
        vm.signUp("Mina", "weak@example.com", "short1")
        assertEquals(AuthState.Error("Password must be at least 8 characters"), vm.authState.value)
        vm.signUp("Mina", "weak@example.com", "longpassword")
        assertEquals(AuthState.Error("Password must include at least one number"), vm.authState.value)
        // A blank name is rejected even when the password is valid.
        vm.signUp(" ", "weak@example.com", "hangul123")
        assertEquals(AuthState.Error("Please enter your name and email"), vm.authState.value)
        // No mail of any kind went out for the address.
        assertTrue(auth.outbox.none { it.email == "weak@example.com" })
    }

    @Test
    fun wrongPasswordIsReportedAndForgotPasswordSendsAResetMail() {
        // The account is made on the auth instance directly and then signed out, so only the login
        // goes through the model.
        auth.createUserWithEmailAndPassword("jun.login@example.com", "hangul123")
        auth.signOut()
        vm.login("jun.login@example.com", "wrong-password")
        assertTrue(awaitState { it is AuthState.Error } is AuthState.Error)
        vm.resetPassword("jun.login@example.com")
        // A sent reset shows up as a mail, so the wait polls the outbox rather than the state.
        runBlocking { withTimeout(30_000) { while (auth.outbox.none { it.email == "jun.login@example.com" && it.type == "PASSWORD_RESET" }) delay(20) } }
        vm.resetPassword("nobody@example.com")
        // An unknown address must give an Error that carries a message.
        assertTrue(awaitState { it is AuthState.Error && it.message != null } is AuthState.Error)
    }

    @Test
    fun guestModeThenSignOutClearsTheSession() {
        vm.enterGuestMode()
        assertEquals(AuthState.Guest, awaitState { it == AuthState.Guest })
        // Guest mode is stored as the isGuest preference set to true.
        assertEquals(true, runBlocking { prefs.dataStore.data.first()[UserPreferenceKeys.isGuest] })
        vm.signOut()
        awaitState { it == AuthState.Idle }
        // After sign-out the isGuest key is expected to be removed, not set to false.
        runBlocking { withTimeout(30_000) { while (prefs.dataStore.data.first()[UserPreferenceKeys.isGuest] != null) delay(20) } }
    }
}
