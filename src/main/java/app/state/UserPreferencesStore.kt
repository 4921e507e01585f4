package app.state

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.journey.mapper.PreferenceFlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The name the settings, privacy and profile view models give the preferences repository. */
typealias UserPreferencesManager = UserPreferencesRepository

data class ReminderPreferences(val notifications: Boolean, val reminderTime: String, val streakReminder: Boolean)

data class PrivacyPreferences(val analyticsEnabled: Boolean, val crashReportingEnabled: Boolean)

/**
 * The suspend writers and flows of [UserPreferencesRepository] that its Kotlin callers use. String
 * and int keys are written through the repository's preference writers, flags through
 * [FlagWriteContinuation].
 */
abstract class UserPreferencesStore(private val appContext: Context) {
    val dataStore: DataStore<Preferences> get() = appContext.dataStore

    /** Whether analytics and performance collection may run (the stored analytics choice). */
    @Suppress("UNCHECKED_CAST")
    val telemetryConsent: Flow<Boolean> get() = PreferenceFlowMapper(dataStore.data, 18) as Flow<Boolean>

    val notificationsEnabled: Flow<Boolean> get() = dataStore.data.map { it[UserPreferenceKeys.notificationsEnabled] ?: true }

    val reminderPreferences: Flow<ReminderPreferences>
        get() = dataStore.data.map {
            ReminderPreferences(
                it[UserPreferenceKeys.notificationsEnabled] ?: true,
                it[UserPreferenceKeys.reminderTime] ?: "09:00",
                it[UserPreferenceKeys.streakReminderEnabled] ?: true,
            )
        }

    val privacyPreferences: Flow<PrivacyPreferences>
        get() = dataStore.data.map {
            PrivacyPreferences(it[UserPreferenceKeys.analyticsEnabled] ?: true, it[UserPreferenceKeys.crashReportingEnabled] ?: true)
        }

    val isGuestMode: Flow<Boolean> get() = dataStore.data.map { it[UserPreferenceKeys.isGuest] ?: false }

    /** The user guide button shows until the guide has been seen. */
    val showGuideButton: Flow<Boolean> get() = dataStore.data.map { !(it[UserPreferenceKeys.hasSeenGuide] ?: false) }

    val profileBio: Flow<String?> get() = dataStore.data.map { it[UserPreferenceKeys.userBio] }

    val selectedBadgeId: Flow<String?> get() = dataStore.data.map { it[UserPreferenceKeys.selectedBadgeId] }

    fun profilePreferences(): Flow<String?> = displayNameFlow()

    fun displayNameFlow(): Flow<String?> = dataStore.data.map { it[UserPreferenceKeys.userDisplayName] }

    fun streakFlow(): Flow<Int> = dataStore.data.map { it[UserPreferenceKeys.currentStreak] ?: 0 }

    fun totalXpFlow(): Flow<Int> = dataStore.data.map { it[UserPreferenceKeys.totalXp] ?: 0 }

    suspend fun setFcmToken(token: String) = writeString(0, token)

    suspend fun setReminderTime(time: String) = writeString(3, time)

    suspend fun setSelectedBadgeId(id: String) = writeString(4, id)

    suspend fun setAvatarUrl(url: String) = writeString(5, url)

    suspend fun setProfileAvatarUri(uri: String) = writeString(5, uri)

    suspend fun setProfileBio(bio: String) = writeString(6, bio)

    suspend fun setDisplayName(name: String) = writeString(7, name)

    suspend fun setProfileName(name: String) = writeString(7, name)

    suspend fun setEmail(email: String) = writeString(8, email)

    suspend fun setUid(uid: String) = writeString(9, uid)

    /** The account's initial-setup flag, which FirebaseAuthRepository clears on each sign-in (not the onboarding pages' flag). */
    suspend fun setOnboardingComplete(completed: Boolean) = writeFlag(UserPreferenceKeys.initialSetupCompleted, completed)

    /** The onboarding pages' flag, set once they are done. */
    suspend fun setOnboardingCompleted() = writeFlag(UserPreferenceKeys.isOnboardingCompleted, true)

    suspend fun markGuideSeen() = writeFlag(UserPreferenceKeys.hasSeenGuide, true)

    suspend fun setNotificationsEnabled(enabled: Boolean) = writeFlag(UserPreferenceKeys.notificationsEnabled, enabled)

    suspend fun setStreakReminder(enabled: Boolean) = writeFlag(UserPreferenceKeys.streakReminderEnabled, enabled)

    suspend fun setAnalyticsEnabled(enabled: Boolean) = writeFlag(UserPreferenceKeys.analyticsEnabled, enabled)

    suspend fun setCrashReportingEnabled(enabled: Boolean) = writeFlag(UserPreferenceKeys.crashReportingEnabled, enabled)

    /** Saves the last study step; a null lesson or category id removes the stored one. */
    suspend fun recordResume(route: String, lessonId: String?, categoryId: String?, label: String) {
        dataStore.edit {
            it[UserPreferenceKeys.resumeRoute] = route
            if (lessonId != null) it[UserPreferenceKeys.resumeLessonId] = lessonId else it.remove(UserPreferenceKeys.resumeLessonId)
            if (categoryId != null) it[UserPreferenceKeys.resumeCategoryId] = categoryId else it.remove(UserPreferenceKeys.resumeCategoryId)
            it[UserPreferenceKeys.resumeLabel] = label
        }
    }

    /** Removes every stored preference (sign-out, account deletion). */
    suspend fun clearAll() {
        dataStore.edit { it.clear() }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun writeString(mode: Int, value: String) {
        dataStore.edit(StringPreferenceWriter(value, null, mode) as suspend (MutablePreferences) -> Unit)
    }

    private suspend fun writeFlag(key: Preferences.Key<Boolean>, flag: Boolean) {
        dataStore.edit { FlagWriteContinuation(0, it, flag).invokeSuspend(key) }
    }
}
