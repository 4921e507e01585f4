/*
 * Keeps the privacy screen's state in one StateFlow and turns user choices into stored
 * preferences, SDK consent and data deletion. The toggle calls only write preferences. The
 * collector started in init reads them back, updates the two consent flags and pushes them to
 * Firebase, so the state and the SDKs follow whatever is stored. A second collector tracks the
 * current user. Both delete paths set working and clear message first, then end with working false
 * and a result message that stays until consumeMessage is called.
 */
package com.ixsanor.journey.features.privacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.ixsanor.journey.data.room.HangulPathDatabase

import dagger.hilt.android.lifecycle.HiltViewModel

import app.error.onFailure
import app.error.onSuccess
import app.privacy.PrivacyUiState
import app.progress.AuthRepository
import app.state.UserPreferencesManager

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PrivacyViewModel @Inject constructor(
    private val preferencesManager: UserPreferencesManager,
    private val authRepository: AuthRepository,
    private val database: HangulPathDatabase,
) : ViewModel() {

    /**
     * Seven positional defaults that show until the preference and user flows first emit.
     */
    private val _state = MutableStateFlow(
        PrivacyUiState(true, true, true, false, false, false, null),
    )
    val state: StateFlow<PrivacyUiState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // Runs on every emission, including the first, so consent is applied again each time
            // this view model starts, not only when a toggle changes.
            preferencesManager.privacyPreferences.collect { prefs ->
                _state.value = _state.value.copy(
                    analyticsEnabled = prefs.analyticsEnabled,
                    crashReportingEnabled = prefs.crashReportingEnabled,
                )
                applyConsent(prefs.analyticsEnabled, prefs.crashReportingEnabled)
            }
        }
        // isGuest follows the signed-in user: nobody, or a guest, has no account to delete.
        viewModelScope.launch {
            authRepository.currentUser().collect { _state.value = _state.value.copy(isGuest = it?.isGuest ?: true) }
        }
    }

    /**
     * Writes the preference only; the state flag and Firebase consent change when the init
     * collector receives the new value.
     */
    fun setAnalyticsEnabled(enabled: Boolean) {
        viewModelScope.launch {
            preferencesManager.setAnalyticsEnabled(enabled)
        }
    }

    fun setCrashReportingEnabled(enabled: Boolean) {
        viewModelScope.launch {
            preferencesManager.setCrashReportingEnabled(enabled)
        }
    }

    fun deleteAppData() {
        viewModelScope.launch {
            _state.value = _state.value.copy(working = true, message = null)
            // Preferences are cleared before the tables; if clearAll throws, the tables are left
            // as they are and the exception's message, or the fallback text, becomes the message.
            runCatching {
                preferencesManager.clearAll()
                // Room rejects clearAllTables on the main thread, so it runs on the IO dispatcher.
                withContext(Dispatchers.IO) { database.clearAllTables() }
            }.onSuccess {
                _state.value = _state.value.copy(
                    working = false,
                    message = "App data cleared.",
                )
            }.onFailure {
                _state.value = _state.value.copy(
                    working = false,
                    message = it.message ?: "Failed to clear app data.",
                )
            }
        }
    }

    fun deleteAccount() {
        // The remote delete signs out, whose redirect closes this screen and clears this view model: the clearing finishes regardless.
        viewModelScope.launch { withContext(NonCancellable) {
            _state.value = _state.value.copy(working = true, message = null)
            authRepository.deleteAccount()
                .onSuccess {
                    preferencesManager.clearAll()
                    // A failed table clear is swallowed here, so the account still reports deleted
                    // once the remote delete has succeeded.
                    runCatching { withContext(Dispatchers.IO) { database.clearAllTables() } }
                    _state.value = _state.value.copy(
                        working = false, accountDeleted = true,
                        message = "Account deleted.",
                    )
                }
                .onFailure {
                    _state.value = _state.value.copy(
                        working = false,
                        message = it.message ?: "Failed to delete account.",
                    )
                }
        } }
    }

    /**
     * Drops the message once it has been shown, so it is not reported again.
     */
    fun consumeMessage() {
        _state.value = _state.value.copy(message = null)
    }

    fun applyConsent(
        analytics: Boolean,
        crash: Boolean,
    ) {
        // Each SDK call sits in its own runCatching, so a throw from one still lets the other
        // apply.
        runCatching {
            Firebase.analytics.setAnalyticsCollectionEnabled(analytics)
        }
        runCatching {
            Firebase.crashlytics.setCrashlyticsCollectionEnabled(crash)
        }
    }
}
