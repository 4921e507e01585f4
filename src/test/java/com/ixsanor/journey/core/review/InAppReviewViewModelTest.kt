/*
 * Checks when InAppReviewViewModel.isEligible allows a review prompt by putting completed-lesson
 * counts and a last-prompt date into the preferences store. Lessons are added through
 * recordLessonCompleted, whose writes land asynchronously. For that reason completeLessons counts
 * what is already stored and polls until the total is reached. The last-prompt date is written
 * directly as an ISO date string.
 */
package com.ixsanor.journey.core.review

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.state.UserPreferencesRepository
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.PreferencesKeys
import java.time.LocalDate

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppReviewViewModelTest {
    private val prefs = UserPreferencesRepository(ApplicationProvider.getApplicationContext<Application>())
    private val vm = InAppReviewViewModel(prefs)

    @Before fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        runBlocking { withTimeout(30_000) { prefs.dataStore.edit { it.clear() } } }
    }
    @After fun tearDown() { Dispatchers.resetMain() }

    /** Completes lessons until [total] are counted. */
    private fun completeLessons(total: Int) = runBlocking {
        // Only the missing lessons are recorded: with 9 stored, completeLessons(10) records one
        // more.
        val done = prefs.dataStore.data.first()[PreferencesKeys.SUB_LESSONS_COMPLETED] ?: 0
        // A total at or below the stored count makes repeat run zero times, so nothing is
        // recorded.
        repeat(total - done) { vm.recordLessonCompleted("hangul") }
        // The writes finish on DataStore's own thread; poll until they are all in.
        withTimeout(30_000) { while ((prefs.dataStore.data.first()[PreferencesKeys.SUB_LESSONS_COMPLETED] ?: 0) < total) delay(20) }
    }

    private fun lastPrompt(daysAgo: Long) = runBlocking {
        // LocalDate.toString gives the ISO year-month-day form.
        prefs.dataStore.edit { it[PreferencesKeys.REVIEW_LAST_PROMPT_DATE] = LocalDate.now().minusDays(daysAgo).toString() }
    }

    @Test
    fun eligibleAfterTenCompletedLessonsWhenNeverPrompted() = runBlocking {
        // The threshold is ten: with no prompt date stored, 9 gives false and 10 gives true.
        completeLessons(9)
        assertFalse(vm.isEligible())
        completeLessons(10)
        assertTrue(vm.isEligible())
    }

    @Test
    fun aPromptWithinTheLastWeekBlocksAnother() = runBlocking {
        completeLessons(10)
        // A prompt six days ago still blocks, while one seven days ago no longer does.
        lastPrompt(6)
        assertFalse(vm.isEligible())
        lastPrompt(7)
        assertTrue(vm.isEligible())
        // A stored date that does not parse counts as no earlier prompt, so the learner is
        // eligible and nothing fails.
        prefs.dataStore.edit { it[PreferencesKeys.REVIEW_LAST_PROMPT_DATE] = "not a date" }
        assertTrue(vm.isEligible())
    }
}
