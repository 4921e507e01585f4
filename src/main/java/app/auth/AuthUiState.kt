// AuthUiState is ScreenContentLambda4's name for the auth screens' state, authstate.AuthState.
package app.auth

typealias AuthUiState = authstate.AuthState
