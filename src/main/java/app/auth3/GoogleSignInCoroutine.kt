/*
 * Runs one Google sign-in and reports progress through the view model's auth state. It sets
 * Loading, gets an ID token from fetchGoogleIdToken, then passes the token to the repository. The
 * first request is limited to accounts already authorized for the app and uses auto-select. Any
 * other credential failure triggers one retry without those limits. A cancelled prompt returns the
 * state to Idle, failures or a missing token set Error, and success stores verifiedUid and sets
 * Authenticated.
 */
package app.auth3

import android.content.Context
import androidx.core.os.bundleOf
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ixsanor.journey.R
import com.ixsanor.journey.domain.models.User
import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel
import app.error.Result.Error as FailureResult
import app.error.Result.Success
import authstate.AuthState
import app.progress.FirebaseAuthRepository

/**
 * Google sign-in coroutine: obtains a Google ID token through CredentialManager and
 * signs in with it through the auth repository.
 */
internal class GoogleSignInCoroutine(
    private val viewModel: AuthViewModel,
    private val context: Context,
) {
    suspend operator fun invoke() {
        // Loading is published before the first suspension, so observers see the request in
        // progress while the credential prompt is open.
        viewModel._authState.value = AuthState.Loading
        val credentialManager = CredentialManager.create(context.applicationContext)
        val webClientId = context.getString(R.string.default_web_client_id)

        val idToken =
            try {
                // The first attempt is the quiet path: it offers only previously authorized
                // accounts and allows automatic selection.
                fetchGoogleIdToken(
                    serverClientId = webClientId,
                    credentialManager = credentialManager,
                    activityContext = context,
                    filterByAuthorizedAccounts = true,
                    autoSelectEnabled = true,
                )
            } catch (e: GetCredentialCancellationException) {
                // Cancellation is a subclass of GetCredentialException, so this catch must stay
                // above the general one. A dismissed prompt goes back to Idle instead of Error and
                // is never retried.
                viewModel._authState.value = AuthState.Idle
                return
            } catch (e: GetCredentialException) {
                // Retry without filtering to authorized accounts and without auto-select.
                try {
                    // The retry offers any account and turns auto-select off. Unlike the first
                    // attempt, a failure here ends the flow.
                    fetchGoogleIdToken(
                        serverClientId = webClientId,
                        credentialManager = credentialManager,
                        activityContext = context,
                        filterByAuthorizedAccounts = false,
                        autoSelectEnabled = false,
                    )
                } catch (e2: GetCredentialCancellationException) {
                    viewModel._authState.value = AuthState.Idle
                    return
                } catch (e2: Exception) {
                    viewModel._authState.value =
                        AuthState.Error(e2.localizedMessage ?: "Google Sign-In failed")
                    return
                }
            } catch (e: Exception) {
                // Exceptions that are not credential exceptions are reported at once and do not
                // get the retry.
                viewModel._authState.value = AuthState.Error(
                    e.localizedMessage ?: "Google Sign-In failed",
                )
                return
            }

        // fetchGoogleIdToken returns null for any credential that is not a Google ID token, so
        // that case ends here with a generic Error.
        if (idToken.isNullOrBlank()) {
            viewModel._authState.value = AuthState.Error("Google Sign-In failed")
            return
        }

        val repo = viewModel.authRepository as FirebaseAuthRepository
        when (val result = repo.signInWithGoogle(idToken)) {
            is Success<User> -> {
                val bundle = bundleOf("method" to "google")
                // Analytics errors are ignored so they cannot affect sign-in.
                try {
                    Firebase.analytics.logEvent("login", bundle)
                } catch (e: Throwable) {
                }
                // The uid is stored before Authenticated is published, so anything reacting to the
                // new state can already read verifiedUid.
                viewModel.verifiedUid = result.data.uid
                viewModel._authState.value = AuthState.Authenticated(result.data)
            }
            is FailureResult -> viewModel._authState.value =
                AuthState.Error(result.message ?: "Google Sign-In failed")
        }
    }

    companion object {
        /**
         * Builds a request with a single Google ID option from the two flags and the server client
         * ID. Exceptions from getCredential are not caught here, so invoke can tell cancellation
         * from other failures.
         */
        private suspend fun fetchGoogleIdToken(
            serverClientId: String,
            credentialManager: CredentialManager,
            activityContext: Context,
            filterByAuthorizedAccounts: Boolean,
            autoSelectEnabled: Boolean,
        ): String? {
            val googleIdOption = GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(filterByAuthorizedAccounts)
                .setAutoSelectEnabled(autoSelectEnabled)
                .setServerClientId(serverClientId)
                .build()

            val request = GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()

            val result = credentialManager.getCredential(activityContext, request)
            val credential = result.credential

            // The credential must be a CustomCredential of the Google ID token type. Any other
            // credential yields null, not an exception.
            return if (credential is CustomCredential &&
                credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
            ) {
                GoogleIdTokenCredential.createFrom(credential.data).idToken
            } else {
                null
            }
        }
    }
}
