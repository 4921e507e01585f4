/*
 * Drives the lesson detail view model over real repositories: an in-memory Room database, the
 * preferences store and the Firebase clients. It shows that a Hangul lesson loads its characters
 * and is marked completed once the learner steps past the last one. Loading happens off the test
 * thread, so the test polls the UI state with awaitUntil instead of reading it right after load.
 * The same lesson repository instance is handed to both the view model and CompletionRepository,
 * so both work over the same Room tables.
 */
package com.ixsanor.journey.features.lessons.viewmodel

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.lesson.LessonContentRepository
import app.progress.CompletionRepository
import app.progress.LessonProgressRepositoryImpl
import app.progress.StudyProgressRepository
import app.state.UserPreferencesRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.data.room.HangulPathDatabase
import hangul.HangulData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LessonDetailViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, HangulPathDatabase::class.java).build()
    private val prefs = UserPreferencesRepository(app)
    private val firestore = FirebaseFirestore.getInstance()
    private val lessons = LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(firestore))
    private val users = CompletionRepository(
        FirebaseAuth.getInstance(), firestore, prefs,
        StudyProgressRepository(prefs, db.dailyXPDao(), db.lessonProgressDao(), db.reviewItemDao(), db.quizAttemptDao()),
        lessons, db.quizAttemptDao(),
    )

    /**
     * Signing out before and after each test keeps it running with no Firebase user, whatever an
     * earlier test left signed in.
     */
    @Before fun setUp() { FirebaseAuth.getInstance().signOut(); Dispatchers.setMain(UnconfinedTestDispatcher()) }
    @After fun tearDown() { FirebaseAuth.getInstance().signOut(); db.close(); Dispatchers.resetMain() }

    /**
     * Polls check every 20 ms for up to 10 s, then asserts it once more, so a timeout fails as an
     * assertion instead of hanging the run.
     */
    private fun awaitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(check())
    }

    @Test
    fun hangulLessonLoadsItsCharactersAndIsCompletedAfterTheLast() {
        val vm = LessonDetailViewModel(lessons, users)
        vm.load("h2")
        awaitUntil { vm.uiState.value.lesson != null }
        assertEquals("hangul", vm.uiState.value.lesson!!.categoryId)
        assertEquals(HangulData.basicVowels, vm.uiState.value.characters)

        var completed = false
        // With n basic vowels, n - 1 calls walk the index from 0 to n - 1, the last character,
        // without firing the callback; the n-th call below is the one that completes the lesson.
        repeat(HangulData.basicVowels.size - 1) { vm.next { completed = true } }
        assertEquals(HangulData.basicVowels.size - 1, vm.uiState.value.currentIndex)
        assertTrue(!completed)
        vm.next { completed = true }
        // Completion is reported asynchronously, so the flag is polled rather than checked at
        // once.
        awaitUntil { completed }
        assertEquals(setOf("h2"), vm.uiState.value.completedLessons)
        // The completed flag must reach the Room row as well as the UI state.
        assertTrue(runBlocking { db.lessonProgressDao().getById("h2").first()!!.isCompleted })
    }
}
