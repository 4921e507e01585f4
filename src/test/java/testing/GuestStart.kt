package testing

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.state.UserPreferenceKeys
import app.state.dataStore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/** Stores what a finished onboarding and "Continue as Guest" leave behind, so the next start opens Home. */
fun seedGuestStart(context: Context) = runBlocking {
    withTimeout(30_000) {
        context.dataStore.edit {
            it.clear()
            it[UserPreferenceKeys.isOnboardingCompleted] = true
            it[UserPreferenceKeys.userUid] = "guest-1"
            it[UserPreferenceKeys.isGuest] = true
        }
    }
}
