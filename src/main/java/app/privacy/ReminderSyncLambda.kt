/*
 * Writes privacy and reminder toggles into DataStore, each in its own viewModelScope coroutine
 * whose completion the caller does not observe. The analytics and crash keys are the same ones
 * read by combinedPrivacyFlow, so a write flows back into the privacy UI state. The streak
 * reminder also schedules or cancels background work, but only when notifications are enabled.
 */
package app.privacy

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import app.functions.NotificationScheduler
import app.state.PreferencesManager
import app.state.dataStore
import com.ixsanor.journey.features.notifications.workers.StreakRiskWorker
import com.ixsanor.journey.features.privacy.PrivacyViewModel
import com.ixsanor.journey.features.profile.viewmodel.SettingsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal fun PrivacyViewModel.syncAnalyticsFlag(enabled: Boolean) {
    viewModelScope.launch {
        preferencesManager.context.dataStore.edit { it[PreferencesManager.ANALYTICS_ENABLED] = enabled }
    }
}

internal fun PrivacyViewModel.syncCrashReportingFlag(enabled: Boolean) {
    viewModelScope.launch {
        preferencesManager.context.dataStore.edit { it[PreferencesManager.CRASH_REPORTING_ENABLED] = enabled }
    }
}

internal fun SettingsViewModel.syncStreakReminder(enabled: Boolean) {
    viewModelScope.launch {
        // The preference is saved before the notification check, so the choice persists even while
        // notifications are off.
        preferencesManager.context.dataStore.edit { it[PreferencesManager.STREAK_REMINDER_ENABLED] = enabled }
        // The streak work is only touched while notifications are on.
        if (preferencesManager.notificationsEnabled.first()) {
            // first() reads the current notifications flag once rather than following later
            // changes.
            if (enabled) {
                // The unique work name must match the one cancelled below; otherwise disabling
                // would leave this job running.
                notificationScheduler.schedule(
                    "streak_risk_work",
                    StreakRiskWorker::class.java,
                    NotificationScheduler.initialDelayUntil("21:00")
                )
            } else {
                // WorkManager is obtained from the scheduler's context so the cancel targets the
                // same unique work queue.
                WorkManager.getInstance(notificationScheduler.context).cancelUniqueWork("streak_risk_work")
            }
        }
    }
}
