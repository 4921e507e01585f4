/*
 * Extension functions that let PrivacyViewModel keep its `_state` in step with stored privacy
 * flags and run the two destructive data actions. The flag function starts a long-running
 * collector. Each action first marks the state as working and clears any old message. It then
 * empties the Room database on the IO dispatcher, and only after that deletes the remote account
 * or wipes DataStore. The final state change tells the UI which outcome happened.
 */
package app.privacy

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.error.ErrorResult
import app.error.SuccessResult
import app.state.PreferencesManager
import app.state.dataStore
import com.ixsanor.journey.features.privacy.PrivacyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Mirrors the stored privacy flags into the UI state.
internal fun PrivacyViewModel.combinedPrivacyFlow() {
    // Each call launches another collector that runs until viewModelScope is cancelled.
    viewModelScope.launch {
        // combine emits only after all three flows have produced a value. A missing key reads as
        // true, so a fresh install shows analytics and crash reporting as enabled.
        combine(
            preferencesManager.context.dataStore.data.map { it[PreferencesManager.ANALYTICS_ENABLED] ?: true },
            preferencesManager.context.dataStore.data.map { it[PreferencesManager.CRASH_REPORTING_ENABLED] ?: true },
            preferencesManager.personalizationEnabled,
        ) { analytics, crashReporting, personalization ->
            Triple(analytics, crashReporting, personalization)
        }.collect { (analytics, crashReporting, personalization) ->
            _state.value = _state.value.copy(
                analyticsEnabled = analytics,
                crashReportingEnabled = crashReporting,
                personalizationEnabled = personalization,
            )
        }
    }
}

internal fun PrivacyViewModel.deleteAccountAction() {
    viewModelScope.launch {
        _state.value = _state.value.copy(working = true, message = null)
        withContext(Dispatchers.IO) {
            // Local tables are emptied before the remote call, so they stay empty even when
            // deletion returns ErrorResult.
            appDatabase.clearAllTables()
        }
        when (val result = authRepository.deleteAccount()) {
            is SuccessResult -> {
                _state.value = _state.value.copy(working = false, accountDeleted = true)
            }
            is ErrorResult -> {
                // A null error message falls back to the fixed retry text.
                _state.value = _state.value.copy(
                    working = false,
                    message = result.message ?: "Couldn't delete account. Please try again."
                )
            }
            else -> {
                // Any other result type only ends the working state, with no message or flag.
                _state.value = _state.value.copy(working = false)
            }
        }
    }
}

internal fun PrivacyViewModel.clearAllDataAction() {
    viewModelScope.launch {
        _state.value = _state.value.copy(working = true, message = null)
        withContext(Dispatchers.IO) {
            appDatabase.clearAllTables()
        }
        // Clearing every key makes the collector above report analytics and crash reporting as
        // true again.
        preferencesManager.context.dataStore.edit { it.clear() }
        _state.value = _state.value.copy(working = false, dataCleared = true, message = "App data cleared")
    }
}
