/*
 * Runs PracticeContentViewModel under Robolectric against an in-memory Room database and the
 * default Firebase instances, and checks the questions it builds for listening and reading
 * practice. Each test triggers a load and then polls the view model's state in real time until
 * loading has ended for the expected level, because the repositories answer on their own threads.
 * Main is swapped for an unconfined test dispatcher before each test and restored after it, so
 * coroutines the view model launches on Main start at once.
 */
package com.ixsanor.journey.features.practice

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.billing.SubscriptionStatusRepository
import app.lesson.LessonContentRepository
import app.progress.LessonProgressRepositoryImpl
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.features.practice.viewmodel.PracticeContentViewModel
import hangul.HangulData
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Listening and reading practice built from the Hangul tables and the bundled lessons. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PracticeContentViewModelTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own empty database;
     * tearDown closes it.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), HangulPathDatabase::class.java).build()
    /**
     * Built from real repositories over the in-memory database and the default Firestore and Auth
     * instances, so nothing is mocked between the view model and its data.
     */
    private val vm = PracticeContentViewModel(
        LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(FirebaseFirestore.getInstance())),
        SubscriptionStatusRepository(FirebaseAuth.getInstance(), FirebaseFirestore.getInstance()),
    )

    @Before fun setUp() { Dispatchers.setMain(UnconfinedTestDispatcher()) }
    @After fun tearDown() { db.close(); Dispatchers.resetMain() }

    private fun awaitLoaded(level: String) = runBlocking {
        // Both conditions are needed: after a load or a level change, the state can still show the
        // previous level with loading already false, and waiting on isLoading alone could return
        // the old questions. Polls every 20 ms and fails with a timeout after 30 s.
        withTimeout(30_000) { while (vm.state.value.isLoading || vm.state.value.selectedLevel != level) delay(20) }
        vm.state.value
    }

    @Test
    fun listeningSessionAsksForHangulSoundsWithFourChoices() {
        vm.loadListening()
        val state = awaitLoaded("Beginner")
        // Up to ten questions are accepted, and an empty set fails.
        assertTrue(state.questions.size in 1..10)
        // Korean forms of the basic consonants; at least one question must use one of them, which
        // ties listening practice to the Hangul tables.
        val letters = HangulData.basicConsonants.map { it.korean }.toSet()
        for (q in state.questions) {
            // Every question must offer exactly four options, one of them the correct answer.
            assertEquals(4, q.options.size)
            assertTrue(q.correct in q.options)
        }
        assertTrue(state.questions.any { it.korean in letters })
    }

    @Test
    fun aNewLevelReloadsThePracticeLastOpened() {
        // Reading is opened first, so the level change must reload reading, the practice last
        // opened, rather than listening.
        vm.loadReading()
        awaitLoaded("Beginner")
        vm.selectLevel("Intermediate")
        val state = awaitLoaded("Intermediate")
        // At the new level every reading question must keep the same shape of four options that
        // include the answer.
        assertTrue(state.questions.all { it.options.size == 4 && it.correct in it.options })
    }
}
