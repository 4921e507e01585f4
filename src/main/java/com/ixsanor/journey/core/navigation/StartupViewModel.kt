package com.ixsanor.journey.core.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.journey.mapper.PreferenceFlowMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.state.UserPreferencesRepository
import prefs.dataStore

/**
 * Reads onboarding state to compute the initial graph start route.
 *
 * [startRoute] is an eagerly-started StateFlow so it is always ready
 * before the NavHost is composed. Returns null while DataStore is loading.
 * Non-null once DataStore emits the first value.
 *
 * 1. onboarding incomplete → Onboarding
 * 2. onboarding done + settings flagged incomplete → InitialSetup
 * 3. fully set up + a resume target → that target
 * 4. otherwise → Home
 */
@HiltViewModel
class StartupViewModel @Inject constructor(
    private val preferencesManager: UserPreferencesRepository,
) : ViewModel() {

    /**
     * combine waits until both DataStore and the resume flow have emitted, so startRoute stays
     * null until both have loaded.
     */
    val startRoute: StateFlow<String?> = combine(
        preferencesManager.context.dataStore.data.map { PreferenceFlowMapper(it) },
        preferencesManager.observeResume(),
    ) { prefs, resume ->
        when {
            // Order matters: setup checks come before resume, so a saved resume target never skips
            // unfinished onboarding or setup.
            !prefs.onboardingCompleted -> Screen.Onboarding.route
            !prefs.initialSetupCompleted -> Screen.InitialSetup.route
            // The resume target and payload are filled into the saved screen's route pattern.
            resume != null -> resume.screen.route.routeFor(resume.target, resume.payload)
            else -> Screen.Home.route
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
