package com.ixsanor.journey.features.auth.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import authstate.AuthState
import com.ixsanor.journey.domain.models.User
import dagger.hilt.android.lifecycle.HiltViewModel
import guest.GuestModeManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import app.progress.AuthRepository
import app.progress.FirebaseAuthRepository
import app.auth3.GoogleSignInCoroutine
import app.error.Result as Resource

/**
 * ViewModel for sign-in, sign-up and guest mode. Delegates to [AuthRepository].
 */
@HiltViewModel
class AuthViewModel @Inject constructor(
    internal val authRepository: AuthRepository,
    private val guestModeManager: GuestModeManager,
) : ViewModel() {

    /**
     * Starts Idle until the currentUser() collector or a user action sets a state.
     */
    internal val _authState = MutableStateFlow<AuthState>(AuthState.Idle)
    val authState: StateFlow<AuthState> = _authState.asStateFlow()

    /** UID that passed email verification during this session. */
    internal var verifiedUid: String? = null

    /**
     * Maps the current user to a state. Guests skip verification, and a uid verified earlier in
     * this session skips the repository check.
     */
    suspend fun resolveAuthState(user: User?) {
        if (user == null) {
            // Cleared so the next signed-in user is checked again.
            verifiedUid = null
            // A signed-in user or guest who is gone becomes Unauthenticated.
            val state = _authState.value
            if (state is AuthState.Authenticated || state is AuthState.Guest) _authState.value = AuthState.Unauthenticated
            // A null user keeps any Error visible, so a failed action's message is not replaced by
            // Idle, and a repeated null keeps Unauthenticated.
            else if (state !is AuthState.Error && state !is AuthState.Unauthenticated) _authState.value = AuthState.Idle
        } else if (user.isGuest) {
            _authState.value = AuthState.Guest
        } else if ((authRepository as FirebaseAuthRepository).auth.currentUser == null) {
            // A stored user with no Firebase session (signed out, or a sign-out under way) is
            // signed out.
            resolveAuthState(null)
        } else if (user.uid == verifiedUid) {
            _authState.value = AuthState.Authenticated(user)
        } else {
            // A verified Firebase user is enough; otherwise ask the repository and
            // treat anything but a successful check as not verified.
            val verified = (authRepository as FirebaseAuthRepository).auth.currentUser?.isEmailVerified == true ||
                (authRepository as FirebaseAuthRepository).checkEmailVerified()
                    .let { it is Resource.Success && it.data == true }
            if (verified) {
                // Cached so later emissions for the same uid go straight to Authenticated.
                verifiedUid = user.uid
                _authState.value = AuthState.Authenticated(user)
            } else {
                _authState.value = AuthState.NeedsVerification(user.email)
            }
        }
    }

    init {
        // Every emission from currentUser() is resolved again for as long as the ViewModel lives.
        viewModelScope.launch {
            authRepository.currentUser().collect { user ->
                resolveAuthState(user)
            }
        }
    }

    /**
     * Sign up with email and password
     */
    fun signUp(displayName: String, email: String, password: String) {
        // Input checks run before Loading is set, so invalid input never reaches the repository.
        if (displayName.isBlank() || email.isBlank()) {
            _authState.value = AuthState.Error("Please enter your name and email")
            return
        }

        // Only the first failing rule is reported: "abc" fails on length, "abcdefgh" on the
        // missing number, "12345678" on the missing letter.
        val passwordError = when {
            password.length < 8 ->
                "Password must be at least 8 characters"
            password.none { it.isLetter() } ->
                "Password must include at least one letter"
            password.none { it.isDigit() } ->
                "Password must include at least one number"
            else -> null
        }
        if (passwordError != null) {
            _authState.value = AuthState.Error(passwordError)
            return
        }

        viewModelScope.launch {
            _authState.value = AuthState.Loading
            // Results that are neither Success nor Error leave the state at Loading.
            when (val result = authRepository.signUpWithEmail(displayName, email, password)) {
                is Resource.Success -> {
                    // Account created but its email is not yet verified; a sign-out while it was
                    // created leaves the user signed out.
                    resolveAuthState(result.data)
                }
                is Resource.Error -> {
                    _authState.value = AuthState.Error(result.message)
                }
                else -> Unit
            }
        }
    }

    /**
     * Login with email and password
     */
    fun login(email: String, password: String) {
        if (email.isBlank() || password.isBlank()) {
            _authState.value = AuthState.Error("Please enter valid email and password")
            return
        }

        viewModelScope.launch {
            _authState.value = AuthState.Loading
            when (val result = authRepository.signInWithEmail(email, password)) {
                is Resource.Success -> {
                    // A successful login still goes through the verification check, so an
                    // unverified account ends in NeedsVerification.
                    resolveAuthState(result.data)
                }
                is Resource.Error -> {
                    _authState.value = AuthState.Error(result.message)
                }
                else -> Unit
            }
        }
    }

    /**
     * Resend the verification email to the currently signed-in (but unverified) user.
     */
    fun resendVerification() {
        viewModelScope.launch {
            _authState.value = AuthState.Loading
            // Any result other than Error counts as sent; no email is passed on.
            when (val result = authRepository.sendVerificationEmail()) {
                is Resource.Error ->
                    _authState.value = AuthState.Error(result.message)
                else ->
                    _authState.value = AuthState.NeedsVerification(null)
            }
        }
    }

    /**
     * Re-check verification for the current user and dispatch to the matching state.
     */
    fun refreshVerification() {
        viewModelScope.launch {
            _authState.value = AuthState.Loading
            // Takes one value; if the flow ends without emitting, the null path moves Loading to
            // Idle.
            resolveAuthState(authRepository.currentUser().firstOrNull())
        }
    }

    /** Dismiss a lingering error back to a neutral state without touching the user. */
    fun clearError() {
        // Only an Error is cleared; any other state is left as it is.
        if (_authState.value is AuthState.Error) _authState.value = AuthState.Idle
    }

    /**
     * Enable guest mode
     */
    fun enterGuestMode() {
        viewModelScope.launch {
            _authState.value = AuthState.Loading
            // Any result other than Error enters guest mode.
            when (val result = guestModeManager.enter()) {
                is Resource.Error -> {
                    _authState.value = AuthState.Error(result.message)
                }
                else -> {
                    _authState.value = AuthState.Guest
                }
            }
        }
    }

    fun signInWithGoogle(context: Context) {
        // Credential Manager, the Firebase sign-in and the state updates run in GoogleSignInCoroutine.
        viewModelScope.launch { GoogleSignInCoroutine(this@AuthViewModel, context)() }
    }

    /**
     * No Loading state is set, and success leaves the current state unchanged.
     */
    fun resetPassword(email: String) {
        viewModelScope.launch {
            val result = authRepository.sendPasswordResetEmail(email)
            if (result is Resource.Error) _authState.value = AuthState.Error(result.message)
        }
    }

    fun signOut() {
        // Set before the sign-out runs: its callers navigate at once, and the redirect must not
        // see the old user there.
        _authState.value = AuthState.Idle
        viewModelScope.launch {
            authRepository.signOut()
        }
    }
}
