/*
 * Drives StartupViewModel against the real preferences store and waits for its startRoute to
 * settle on each expected NavDestination. Before each test the store is cleared and the main
 * dispatcher is replaced with an unconfined test dispatcher, so the model's main-scope work runs
 * without a looper. Each model is registered in a ViewModelStore under its own key.
 */
package com.ixsanor.journey.core.navigation

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.state.UserPreferenceKeys
import app.state.UserPreferencesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartupViewModelTest {
    private val prefs = UserPreferencesRepository(ApplicationProvider.getApplicationContext<Application>())

    @Before fun setUp() {
        // This must run before any model is built, because viewModelScope dispatches on
        // Dispatchers.Main.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        runBlocking { withTimeout(30_000) { prefs.dataStore.edit { it.clear() } } }
    }
    /** Clearing the store ends the models' collectors, so they don't outlive the test. */
    @After fun tearDown() { store.clear(); Dispatchers.resetMain() }
    /**
     * Declared below tearDown but still initialised with the instance, before any test method
     * runs.
     */
    private val store = androidx.lifecycle.ViewModelStore()

    private fun StartupViewModel.awaitStart(expected: NavDestination) = runBlocking {
        // Polls every 20 ms because the route updates from DataStore's thread. A route that never
        // arrives ends in a timeout after 30 seconds.
        withTimeout(30_000) { while (startRoute.value != expected) delay(20) }
    }

    @Test
    fun startGoesThroughOnboardingThenAuthThenHome() {
        val vm = StartupViewModel(prefs).also { store.put("a", it) }
        vm.awaitStart(NavDestination.ONBOARDING)
        vm.completeOnboarding()
        vm.awaitStart(NavDestination.AUTH)
        // Storing a user id is the only sign-in step taken, and it is enough to move the route
        // from AUTH to HOME.
        runBlocking { prefs.dataStore.edit { it[UserPreferenceKeys.userUid] = "uid-1" } }
        vm.awaitStart(NavDestination.HOME)
    }

    @Test
    fun onboardingComesFirstEvenWhenSignedIn() {
        // The id is stored before the model exists, so its first settled route already sees a
        // signed-in user and must still be ONBOARDING.
        runBlocking { prefs.dataStore.edit { it[UserPreferenceKeys.userUid] = "uid-1" } }
        StartupViewModel(prefs).also { store.put("b", it) }.awaitStart(NavDestination.ONBOARDING)
    }
}
