/*
 * Mirrors the stored reminder preferences into a StateFlow and keeps the notification scheduler in
 * line with them. The setters only write preferences; the init collector then updates the state
 * and either schedules the reminder or cancels everything.
 */
package com.ixsanor.journey.features.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import app.notification.NotificationScheduler
import app.profile.ReminderSettings
import app.state.UserPreferencesManager

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val preferencesManager: UserPreferencesManager,
    private val notificationScheduler: NotificationScheduler,
) : ViewModel() {

    /**
     * Defaults shown until the reminder preferences first emit.
     */
    private val _state = MutableStateFlow(ReminderSettings(true, "09:00", true))
    val state: StateFlow<ReminderSettings> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // Runs on the first emission too, so scheduling is redone each time this view model is
            // created, not only after a change.
            preferencesManager.reminderPreferences.collect { prefs ->
                _state.value = ReminderSettings(
                    notifications = prefs.notifications,
                    reminderTime = prefs.reminderTime,
                    streakReminder = prefs.streakReminder,
                )

                // With notifications off, every scheduled reminder is cancelled, whatever the
                // streak setting. With them on, the time string, such as "09:00", goes to the
                // scheduler as stored.
                if (prefs.notifications) {
                    notificationScheduler.scheduleReminder(
                        prefs.reminderTime,
                        prefs.streakReminder,
                    )
                } else {
                    notificationScheduler.cancelAll()
                }
            }
        }
    }

    fun setNotifications(enabled: Boolean) {
        viewModelScope.launch {
            preferencesManager.setNotificationsEnabled(enabled)
        }
    }

    fun setStreakReminder(enabled: Boolean) {
        viewModelScope.launch {
            preferencesManager.setStreakReminder(enabled)
        }
    }

    fun setReminderTime(time: String) {
        viewModelScope.launch {
            preferencesManager.setReminderTime(time)
        }
    }
}
