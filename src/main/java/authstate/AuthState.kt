package authstate

import com.ixsanor.journey.domain.models.User

/** Where sign-in stands, as AuthViewModel publishes it. */
sealed class AuthState {
    /** Nobody signed in and nothing in progress. */
    object Idle : AuthState()
    /** A signed-in user or guest who became signed out; AppRoot sends them to the ways in. */
    object Unauthenticated : AuthState()
    object Loading : AuthState()
    object Guest : AuthState()
    data class Error(val message: String?) : AuthState()
    /** Signed in with an e-mail address that is not verified yet. */
    data class NeedsVerification(val email: String?) : AuthState()
    data class Authenticated(val user: User) : AuthState()
}
