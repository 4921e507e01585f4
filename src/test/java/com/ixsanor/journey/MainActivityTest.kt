package com.ixsanor.journey

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.ads.AdManager
import app.di.components.SingletonComponentImpl
import app.state.UserPreferenceKeys
import app.state.dataStore
import com.ixsanor.journey.features.home.viewmodel.HomeViewModel
import com.ixsanor.journey.features.mocktest.viewmodel.MockTestPlayerViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/** Jobs 2-3: the activity as Android launches it: Hilt injects it, it stores the default settings, starts ads once consent allows, and hands out the graph's view models. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = ApplicationProvider.getApplicationContext<HangulPathApplication>()
    private val component get() = app.generatedComponent() as SingletonComponentImpl

    private fun store(block: (androidx.datastore.preferences.core.MutablePreferences) -> Unit) =
        runBlocking { withTimeout(30_000) { app.dataStore.edit { it.clear(); block(it) } } }

    private val launched = mutableListOf<ActivityController<MainActivity>>()

    /** Destroying the activities disposes their compositions, so no later test waits on them. */
    @After fun closeActivities() = launched.forEach { it.pause().stop().destroy() }

    /** Launches the activity and waits until its fresh-start preference write has landed. */
    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }.get()
        runBlocking {
            withTimeout(30_000) {
                while (UserPreferenceKeys.streakReminderEnabled !in app.dataStore.data.first()) { ShadowLooper.idleMainLooper(); delay(20) }
            }
        }
        return activity
    }

    private fun stored(): Preferences = runBlocking { app.dataStore.data.first() }

    @Test
    fun launchInjectsTheSingletonsAndStoresTheDefaultSettings() {
        store { }
        val activity = launch()
        assertSame(component.themeRepositoryProvider.get(), activity.themeManager)
        assertSame(component.preferencesProvider.get(), activity.preferencesManager)
        assertSame(component.subscriptionStatusRepositoryProvider.get(), activity.premiumManager)
        // Consent needs no form here, so the ads SDK is started (no ad is served, so loads fail).
        ShadowLooper.idleMainLooper()
        assertTrue(AdManager.mobileAdsInitialized)
        val prefs = stored()
        assertEquals(listOf(true, "09:00", true), listOf(prefs[UserPreferenceKeys.notificationsEnabled], prefs[UserPreferenceKeys.reminderTime], prefs[UserPreferenceKeys.streakReminderEnabled]))
    }

    @Test
    fun settingsTheUserChoseAreKeptAtLaunch() {
        store { it[UserPreferenceKeys.notificationsEnabled] = false; it[UserPreferenceKeys.reminderTime] = "20:30" }
        launch()
        val prefs = stored()
        assertEquals(listOf(false, "20:30", true), listOf(prefs[UserPreferenceKeys.notificationsEnabled], prefs[UserPreferenceKeys.reminderTime], prefs[UserPreferenceKeys.streakReminderEnabled]))
    }

    @Test
    fun viewModelsComeFromTheGraphThroughTheActivityFactory() {
        store { }
        val activity = launch()
        val provider = ViewModelProvider(activity)
        val home = provider[HomeViewModel::class.java]
        assertSame(home, provider[HomeViewModel::class.java])
        // The player is the one view model built with the activity's SavedStateHandle.
        val player = provider[MockTestPlayerViewModel::class.java]
        assertNotSame(player, ViewModelProvider(launch())[MockTestPlayerViewModel::class.java])
    }
}
