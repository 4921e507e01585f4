package com.ixsanor.journey.core.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.state.UserPreferenceKeys
import app.state.UserPreferencesRepository

/**
 * Reads onboarding and sign-in state to compute the initial graph start destination.
 *
 * [startRoute] is an eagerly-started StateFlow so it is always ready
 * before the NavHost is composed. Returns null while DataStore is loading.
 * Non-null once DataStore emits the first value.
 *
 * 1. onboarding incomplete → ONBOARDING
 * 2. a signed-in user id is stored → HOME
 * 3. otherwise → AUTH
 */
@HiltViewModel
class StartupViewModel @Inject constructor(
    val preferencesManager: UserPreferencesRepository,
) : ViewModel() {

    /**
     * combine waits until both preference reads have emitted, so startRoute stays null until
     * DataStore has loaded.
     */
    val startRoute: StateFlow<NavDestination?> = combine(
        preferencesManager.dataStore.data.map { it[UserPreferenceKeys.isOnboardingCompleted] ?: false },
        preferencesManager.dataStore.data.map { it[UserPreferenceKeys.userUid] },
    ) { onboardingDone, userId ->
        when {
            // Onboarding wins regardless of sign-in.
            !onboardingDone -> NavDestination.ONBOARDING
            userId != null -> NavDestination.HOME
            else -> NavDestination.AUTH
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null,
    )

    fun completeOnboarding() {
        // Only persists the flag; startRoute recomputes when DataStore emits the new value.
        viewModelScope.launch { preferencesManager.setOnboardingCompleted() }
    }
}
