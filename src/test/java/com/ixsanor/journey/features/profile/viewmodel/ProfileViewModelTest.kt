/*
 * Tests ProfileViewModel over the app's preferences, an in-memory Room database and a
 * CompletionRepository wired to the default Firebase Auth and Firestore instances. It covers the
 * computed profile (level, accuracy, badges, weekly activity), badge selection, saving a name and
 * bio, and copying a picked avatar into app storage. Each test signs out and clears preferences
 * first, then seeds data before it builds a view model through profileViewModel(), which records
 * the model for cleanup. Reads poll in real time with a 30 s limit because Room and DataStore
 * deliver on their own threads. One test creates an account and reads the user document back from
 * Firestore, so it depends on those services answering.
 */
package com.ixsanor.journey.features.profile.viewmodel

import android.app.Application
import android.net.Uri
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.lesson.LessonContentRepository
import app.profile.ProfileUiState
import app.progress.CompletionRepository
import app.progress.LessonProgressRepositoryImpl
import app.progress.StudyProgressRepository
import app.state.UserPreferenceKeys
import app.state.UserPreferencesRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.data.room.entities.DailyXPEntity
import com.ixsanor.journey.data.room.entities.QuizAttemptEntity
import java.io.File
import java.time.LocalDate
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, HangulPathDatabase::class.java).build()
    private val prefs = UserPreferencesRepository(context)
    private val auth = FirebaseAuth.getInstance()
    private val firestore = FirebaseFirestore.getInstance()
    private val users = CompletionRepository(
        auth, firestore, prefs,
        StudyProgressRepository(prefs, db.dailyXPDao(), db.lessonProgressDao(), db.reviewItemDao(), db.quizAttemptDao()),
        LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(firestore)),
        db.quizAttemptDao(),
    )

    private val created = mutableListOf<ProfileViewModel>()
    /**
     * Every model built here is recorded so tearDown can cancel its scope.
     */
    private fun profileViewModel() = ProfileViewModel(context, users, prefs, db.dailyXPDao(), db.notificationDao()).also { created += it }

    /**
     * Calls read every 20 ms until check passes, then returns a fresh read; fails after 30 s.
     */
    private fun <T> await(read: () -> T, check: (T) -> Boolean): T = runBlocking {
        withTimeout(30_000) {
            while (!check(read())) delay(20)
            read()
        }
    }

    private fun ProfileViewModel.awaitState(check: (ProfileUiState) -> Boolean) = await({ uiState.value }, check)

    @Before fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Signing out here keeps a user left by an earlier test from reaching the profile.
        auth.signOut()
        runBlocking { withTimeout(30_000) { prefs.clearAll() } }
    }

    @After fun tearDown() {
        // Collectors still running on Room's and DataStore's threads would read Dispatchers.Main while it is reset.
        created.forEach { it.viewModelScope.cancel() }
        auth.signOut()
        db.close()
        Dispatchers.resetMain()
    }

    @Test
    fun profileShowsTheUsersLevelAccuracyBadgesAndWeek() = runBlocking {
        prefs.dataStore.edit {
            it[UserPreferenceKeys.userUid] = "u1"
            it[UserPreferenceKeys.userDisplayName] = "Mina"
            it[UserPreferenceKeys.totalXp] = 600
            it[UserPreferenceKeys.currentStreak] = 3
            it[UserPreferenceKeys.lessonsCompleted] = 2
            it[UserPreferenceKeys.wordsLearned] = 12
        }
        // The attempt has score 85 with 8 of 10 correct, and the expected accuracy of 85 follows
        // the score rather than 8/10.
        db.quizAttemptDao().insert(QuizAttemptEntity(0L, "lesson_quiz", "vocabulary", "", 85f, 10, 8, 0))
        // Today's row: 40 XP and 30 minutes.
        db.dailyXPDao().insertOrUpdate(DailyXPEntity(LocalDate.now().toString(), xpEarned = 40, timeSpentMinutes = 30))

        // Waits until the user, the accuracy and the study minutes have all arrived, since they
        // come from preferences, quiz attempts and daily XP.
        val state = profileViewModel().awaitState { it.user != null && it.accuracyPercent == 85 && it.studyMinutes > 0 }
        assertEquals("Mina", state.user?.displayName)
        // 600 XP at 250 per level is level 3; the next level starts at 750.
        assertEquals(Triple(3, 600, 750), Triple(state.level, state.currentXP, state.xpToNextLevel))
        // The stats map mixes preference counters with the accuracy from quiz attempts.
        assertEquals(mapOf("streak" to 3, "xp" to 600, "lessons" to 2, "words" to 12, "accuracy" to 85), state.stats)
        // First Step, Streak Starter and Sharp Mind are earned; the last earned is featured.
        assertEquals(listOf("first_step", "streak_starter", "sharp_mind"), state.badges.filter { it.earned }.map { it.id })
        assertEquals("sharp_mind", state.selectedBadge?.id)
        // Today's 40 XP in this week's row; study minutes are a tenth of the XP plus the minutes.
        assertEquals(40, state.weekXp[state.todayIndex])
        assertTrue(state.weekActivity[state.todayIndex])
        assertEquals(34, state.studyMinutes)
    }

    @Test
    fun aChosenBadgeIsFeaturedOnlyWhileEarned() = runBlocking {
        // One completed lesson earns first_step and nothing more, which the rest of this test
        // relies on.
        prefs.dataStore.edit { it[UserPreferenceKeys.lessonsCompleted] = 1 }
        val vm = profileViewModel()
        vm.selectBadge("first_step")
        assertEquals("first_step", vm.awaitState { it.selectedBadge != null }.selectedBadge?.id)
        // An unearned badge is not featured; the last earned one stands in.
        vm.selectBadge("vocab_scholar")
        // The choice is stored even though that badge is not earned.
        await({ runBlocking { prefs.selectedBadgeId.first() } }) { it == "vocab_scholar" }
        // awaitState { true } returns the current state at once.
        assertEquals("first_step", vm.awaitState { true }.selectedBadge?.id)
        // Without a stored user the profile has none.
        assertNull(vm.uiState.value.user)
    }

    @Test
    fun savedEditsReachThePreferencesTheDraftsAndTheUserDocument() = runBlocking {
        // Creates a real account so a user document exists under its uid.
        val uid = auth.createUserWithEmailAndPassword("mina.profile@example.com", "hangul123").await().user!!.uid
        val vm = profileViewModel()
        vm.saveProfile("Jin", "Learning every day")
        // savedName and savedBio change only once the save has completed.
        await({ vm.savedName to vm.savedBio }) { it == "Jin" to "Learning every day" }
        assertEquals("Jin", prefs.displayNameFlow().first())
        // The new name must also reach the displayName field of the Firestore users document for
        // that uid.
        await({ runBlocking { firestore.collection("users").document(uid).get().await().getString("displayName") } }) { it == "Jin" }
        // The trailing Unit makes runBlocking return Unit, since JUnit needs test methods that
        // return void.
        Unit
    }

    @Test
    fun aPickedAvatarIsCopiedIntoAppStorageReplacingTheOldOne() {
        val vm = profileViewModel()
        val picked = File(context.cacheDir, "picked.jpg").apply { writeText("jpeg") }
        // Takes the picked file's URI as a string and returns the URI string of the copy, or null.
        val first = vm.copyToInternalStorage(Uri.fromFile(picked).toString())!!
        // A short pause before copying again, after which the test expects a different URI.
        Thread.sleep(2)
        val second = vm.copyToInternalStorage(Uri.fromFile(picked).toString())!!
        // Only the second copy is left in filesDir/profile, so each new copy replaces the one
        // before it.
        assertEquals(listOf(File(Uri.parse(second).path!!)), File(context.filesDir, "profile").listFiles()!!.toList())
        assertEquals("jpeg", File(Uri.parse(second).path!!).readText())
        assertTrue(first != second)
        // A picked file that cannot be read leaves nothing copied.
        assertNull(vm.copyToInternalStorage(Uri.fromFile(File(context.cacheDir, "missing.jpg")).toString()))
        vm.saveAvatarUri(second)
        // The saved avatar URI shows up on the view model once it is stored.
        await({ vm.savedAvatarUri }) { it == second }
    }
}
