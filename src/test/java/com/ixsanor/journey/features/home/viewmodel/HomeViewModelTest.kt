/*
 * Builds HomeViewModel from the real preferences store, an in-memory Room database for lesson
 * progress and daily XP, a ThemeRepository on the same DataStore and a LessonContentRepository on
 * Firestore, then checks its uiState. Inputs go into preferences and the daily XP table.
 * awaitState polls uiState until a predicate holds, so an unmet expectation ends in a timeout
 * rather than a stale read. Preferences are cleared before each test, and the database is closed
 * after it.
 */
package com.ixsanor.journey.features.home.viewmodel

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.home.HomeUiState
import app.lesson.LessonContentRepository
import app.progress.LessonProgressRepositoryImpl
import app.state.UserPreferenceKeys
import app.state.UserPreferencesRepository
import app.theme.ThemeRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.data.room.entities.DailyXPEntity
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * In memory, so each test instance starts with empty tables.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HangulPathDatabase::class.java).build()
    private val prefs = UserPreferencesRepository(context)
    /**
     * The ISO date the daily XP row is stored under and the model is expected to read today's XP
     * from.
     */
    private val today = LocalDate.now().toString()

    /**
     * Builds a new model on every call, so the tests that watch changes keep a single instance.
     */
    private fun homeViewModel() = HomeViewModel(
        prefs,
        LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(FirebaseFirestore.getInstance())),
        ThemeRepository(prefs.dataStore),
        db.dailyXPDao(),
    )

    /** Waits until the view model's state satisfies [check] (DataStore and Room emit on their own threads). */
    private fun HomeViewModel.awaitState(check: (HomeUiState) -> Boolean): HomeUiState = runBlocking {
        withTimeout(30_000) {
            // Checks every 20 ms for up to 30 seconds.
            while (!check(uiState.value)) delay(20)
            uiState.value
        }
    }

    @Before fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        runBlocking { withTimeout(30_000) { prefs.clearAll() } }
    }

    @After fun tearDown() {
        db.close()
        Dispatchers.resetMain()
    }

    @Test
    fun homeShowsStreakDailyGoalTodaysXpAndTheLessonToContinue() = runBlocking {
        prefs.dataStore.edit {
            it[UserPreferenceKeys.userDisplayName] = "Mina"
            it[UserPreferenceKeys.currentStreak] = 4
            it[UserPreferenceKeys.totalXp] = 320
            it[UserPreferenceKeys.dailyGoalXp] = 30
        }
        // The resume step points at lesson v1, which the test expects to become the recommended
        // lesson.
        prefs.recordResume("lesson", "v1", "vocabulary", "Greetings")
        db.dailyXPDao().insertOrUpdate(DailyXPEntity(today, xpEarned = 25))

        val vm = homeViewModel()
        // Waits on both the Room value and the resume step, because they arrive from different
        // sources at different times.
        val state = vm.awaitState { it.dailyXpEarned == 25 && it.resumeState != null }
        assertEquals("Mina", state.displayName)
        assertEquals(4 to 320, state.streakCount to state.totalXP)
        assertEquals(25 to 30, state.dailyXpEarned to state.dailyGoal)
        assertEquals("v1", state.recommendedLesson?.id)
        // The title is the stored label. For v1 in the vocabulary category, the test expects the
        // subtitle to join a level and the category with a middle dot.
        assertEquals("Greetings" to "Beginner · Vocabulary", state.continueTitle to state.continueSubtitle)
        assertFalse(state.isFirstTime)
        // The user guide is highlighted until it has been seen.
        assertTrue(state.showGuideHighlight)
        // The write from markGuideSeen lands asynchronously, hence the wait instead of a direct
        // check.
        vm.markGuideSeen()
        vm.awaitState { !it.showGuideHighlight }
        // Unit makes the runBlocking block return Unit, because a JUnit test method must return
        // void.
        Unit
    }

    @Test
    fun aNewLearnerStartsWithTheDefaultGoalAndNoXpToday() {
        // With nothing stored, the name defaults to Learner and the card offers Start Learning.
        val state = homeViewModel().awaitState { it.displayName == "Learner" && it.continueTitle == "Start Learning" }
        assertTrue(state.isFirstTime)
        // A new learner gets a daily goal of 50 XP, with 0 earned today.
        assertEquals(0 to 50, state.dailyXpEarned to state.dailyGoal)
        assertEquals("Begin your Korean journey", state.continueSubtitle)
    }

    @Test
    fun theContinueCardFollowsTheLastStudyStep() = runBlocking {
        // A single model is kept so that each new step arrives as a change to the same state.
        val vm = homeViewModel()
        // A quiz of a known lesson continues that quiz.
        prefs.recordResume("quiz", "v1", "vocabulary", "Greetings quiz")
        // The title is expected as "Greetings Quiz" rather than the stored label as written.
        assertEquals("Continue your quiz", vm.awaitState { it.continueTitle == "Greetings Quiz" }.continueSubtitle)
        // A quiz whose lesson is unknown falls back to the plain quiz card.
        prefs.recordResume("quiz", "gone", null, "Old quiz")
        // With an unknown lesson id, neither the stored label nor the lesson appears, only fixed
        // texts.
        assertEquals("Pick up your last quiz", vm.awaitState { it.continueTitle == "Continue Quiz" }.continueSubtitle)
        // Any other step continues practice under its own label.
        prefs.recordResume("matching", null, null, "Word Match")
        // For other routes the label becomes the subtitle under a fixed title.
        vm.awaitState { it.continueTitle == "Continue Practice" && it.continueSubtitle == "Word Match" }
        Unit
    }
}
