/*
 * Runs UserPreferencesRepository against its real preferences store, cleared before each test. It
 * checks that what each setter or writer puts in the store comes back through the matching flow,
 * that unset keys yield their defaults, and that clearAll empties the store.
 */
package app.state

import android.app.Application
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPreferencesRepositoryTest {
    private val repository = UserPreferencesRepository(ApplicationProvider.getApplicationContext())

    /**
     * Clearing first keeps each test independent of whatever earlier tests left in the store.
     */
    @Before
    fun clear() = runBlocking { repository.clearAll() }

    @Test
    fun displayNameIsWrittenAndReadBack() = runBlocking {
        repository.setDisplayName("지민")
        assertEquals("지민", repository.displayNameFlow().first())
    }

    @Test
    fun resumeIsRecordedAndObservedThroughTheMapper() = runBlocking {
        repository.recordResume("lesson", "vocab_1", "vocabulary", "Greetings")
        // The four arguments come back, in the same order, as a ResumeState.
        assertEquals(ResumeState("lesson", "vocab_1", "vocabulary", "Greetings"), repository.observeResume().first())
        // A later step without a lesson drops the stored lesson id.
        repository.recordResume("quiz", null, "grammar", "Particles")
        // The null lesson id replaces vocab_1, so the later read shows null.
        assertEquals(ResumeState("quiz", null, "grammar", "Particles"), repository.observeResume().first())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun intWritersAreReadBackThroughTheMapperModes() = runBlocking {
        // Each pair is a value and the writer mode that chooses its key.
        for ((value, mode) in listOf(5 to 0, 9 to 1, 120 to 2)) {
            // The cast shows the writer is a suspending transform over MutablePreferences, the
            // shape DataStore's edit expects.
            repository.dataStore.edit(IntPreferenceWriter(value, null, mode) as suspend (MutablePreferences) -> Unit)
        }
        // Mode 0 is read by both observeStreak and observeProfile, mode 1 by observeSettings and
        // mode 2 by observeProgress.
        assertEquals(5, repository.observeStreak().first())
        assertEquals(5, repository.observeProfile().first())
        assertEquals(9, repository.observeSettings().first())
        assertEquals(120, repository.observeProgress().first())
        // Nothing was written for the goal, so observeGoals gives its default of 50.
        assertEquals(50, repository.observeGoals().first())
    }

    @Test
    fun unsetPreferencesGiveTheirDefaults() = runBlocking {
        // Unset, the resume point is null, both flags default to true and the streak to 0.
        assertNull(repository.observeResume().first())
        assertTrue(repository.telemetryConsent.first())
        assertTrue(repository.showGuideButton.first())
        assertEquals(0, repository.observeStreak().first())
    }

    @Test
    fun flagsAndConsentFollowWhatIsWritten() = runBlocking {
        repository.markGuideSeen()
        repository.setAnalyticsEnabled(false)
        assertFalse(repository.showGuideButton.first())
        assertFalse(repository.telemetryConsent.first())
        // Turning analytics off leaves crash reporting on.
        assertEquals(PrivacyPreferences(analyticsEnabled = false, crashReportingEnabled = true), repository.privacyPreferences.first())
    }

    @Test
    fun clearAllRemovesEveryPreference() = runBlocking {
        repository.setUid("uid-1")
        repository.setOnboardingCompleted()
        repository.clearAll()
        val prefs = repository.dataStore.data.first()
        // The keys are read straight from the store, so the check does not depend on any flow's
        // default.
        assertNull(prefs[UserPreferenceKeys.userUid])
        assertNull(prefs[UserPreferenceKeys.isOnboardingCompleted])
    }
}
