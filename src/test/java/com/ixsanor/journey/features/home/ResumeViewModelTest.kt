/*
 * Records resume steps through ResumeViewModel, reads them back from
 * UserPreferencesRepository.observeResume, and maps each stored step to a screen with
 * Screen.fromResumeRoute. Every test starts from a cleared store and an unconfined main
 * dispatcher, so the model's launches start at once. The write still lands after record returns,
 * so the stored helper polls for it.
 */
package com.ixsanor.journey.features.home

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.state.ResumeState
import app.state.UserPreferencesRepository
import com.ixsanor.journey.core.navigation.Screen
import com.ixsanor.journey.features.home.viewmodel.ResumeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResumeViewModelTest {
    private val prefs = UserPreferencesRepository(ApplicationProvider.getApplicationContext<Application>())

    @Before fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        runBlocking { withTimeout(30_000) { prefs.dataStore.edit { it.clear() } } }
    }
    @After fun tearDown() { Dispatchers.resetMain() }

    /** Reads the stored resume step until [check] holds (the write runs on DataStore's own thread). */
    private fun stored(check: (ResumeState?) -> Boolean): ResumeState? = runBlocking {
        withTimeout(30_000) {
            var state = prefs.observeResume().first() as ResumeState?
            while (!check(state)) { delay(20); state = prefs.observeResume().first() as ResumeState? }
            state
        }
    }

    @Test
    fun recordedStepResumesAtItsScreen() {
        val vm = ResumeViewModel(prefs)
        // The label is stored with the step but plays no part in finding the screen.
        vm.record("lesson", "v3", "vocabulary", label = "Numbers")
        // Any stored step ends the wait, because the store was empty before.
        val resume = stored { it != null }!!
        assertEquals(ResumeState("lesson", "v3", "vocabulary", "Numbers"), resume)
        assertEquals(Screen.LessonDetail("v3", "vocabulary"), Screen.fromResumeRoute(resume.route, resume.lessonId, resume.categoryId))

        // A later practice step replaces it and drops the lesson ids.
        vm.record("matching", label = "Word Match")
        // The wait is on the new route, because the lesson step stays stored until the second
        // write lands.
        val next = stored { it?.route == "matching" }!!
        assertEquals(null to null, next.lessonId to next.categoryId)
        // With both ids null, matching still resolves, because it needs no lesson.
        assertEquals(Screen.MatchingPractice, Screen.fromResumeRoute(next.route, next.lessonId, next.categoryId))
    }
}
