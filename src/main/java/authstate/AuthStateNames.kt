// The recovered names of authstate.AuthState's cases, for the recovered auth screens.
package authstate

typealias AuthError = AuthState.Error
typealias AuthLoading = AuthState.Loading
typealias Authenticated = AuthState.Authenticated
typealias HomeAccess = AuthState.Guest
typealias VerificationPending = AuthState.NeedsVerification
