package auth

import androidx.datastore.preferences.core.edit
import app.error.Result
import app.state.UserPreferenceKeys
import app.state.UserPreferencesRepository
import java.util.UUID

/**
 * Guest mode: learning without an account. Also named guest.GuestModeManager.
 */
class AuthService(private val preferences: UserPreferencesRepository) {

    /**
     * Marks this install as a guest with a local user id (kept if one is stored); the current user
     * then resolves to the guest learner, and the next start opens Home.
     */
    suspend fun enter(): Result<Unit> = try {
        preferences.dataStore.edit {
            it[UserPreferenceKeys.isGuest] = true
            if (it[UserPreferenceKeys.userUid] == null) it[UserPreferenceKeys.userUid] = "guest_" + UUID.randomUUID()
        }
        Result.Success(Unit)
    } catch (e: Exception) {
        Result.Error(e.localizedMessage, e)
    }
}
