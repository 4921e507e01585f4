package auth

import androidx.datastore.preferences.core.edit
import app.error.Result
import app.state.UserPreferenceKeys
import app.state.UserPreferencesRepository

/**
 * Guest mode: learning without an account. Also named guest.GuestModeManager.
 */
class AuthService(private val preferences: UserPreferencesRepository) {

    /** Marks this install as a guest; the current user then resolves to the guest learner. */
    suspend fun enter(): Result<Unit> = try {
        preferences.dataStore.edit { it[UserPreferenceKeys.isGuest] = true }
        Result.Success(Unit)
    } catch (e: Exception) {
        Result.Error(e.localizedMessage, e)
    }
}
