package app.state

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Stores the notification settings that the readers assume when nothing is stored (notifications
 * and the streak reminder on, reminders at 09:00); a value already stored is kept.
 */
fun initializeDefaults(preferences: MutablePreferences) {
    if (UserPreferenceKeys.notificationsEnabled !in preferences) preferences[UserPreferenceKeys.notificationsEnabled] = true
    if (UserPreferenceKeys.reminderTime !in preferences) preferences[UserPreferenceKeys.reminderTime] = "09:00"
    if (UserPreferenceKeys.streakReminderEnabled !in preferences) preferences[UserPreferenceKeys.streakReminderEnabled] = true
}
