/*
 * Plays lesson quizzes end to end against real repositories that share one in-memory Room database
 * and preferences store. It then checks scoring, first-pass XP, the review items made from missed
 * questions and the stored quiz attempt. The play helper calls load, selectAnswer, checkAnswer and
 * nextQuestion in that order for every question, then waits for completion, since loading and
 * finishing run off the test thread. quiz() builds a fresh view model over the same database, so a
 * second play of a lesson sees the first one's results.
 */
package com.ixsanor.journey.features.lessons.viewmodel

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.billing.SubscriptionStatusRepository
import app.lesson.LessonContentRepository
import app.progress.CompletionRepository
import app.progress.LessonProgressRepositoryImpl
import app.progress.ReviewRepositoryImpl
import app.progress.StudyProgressRepository
import app.state.UserPreferencesRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.data.room.HangulPathDatabase
import hangul.QuizContentRepo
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
class LessonQuizViewModelTest {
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
     * Each call gives a new view model, but the repositories and database behind it belong to the
     * test instance, so progress carries from one quiz to the next within a test.
     */
    private fun quiz() = LessonQuizViewModel(
        users, lessons, ReviewRepositoryImpl(db.reviewItemDao(), db.quizAttemptDao()), users,
        SubscriptionStatusRepository(FirebaseAuth.getInstance(), firestore), QuizContentRepo(firestore)
    )

    @Before fun setUp() { FirebaseAuth.getInstance().signOut(); Dispatchers.setMain(UnconfinedTestDispatcher()) }
    /**
     * Besides signing out, the stored preferences are cleared so nothing one test writes there is
     * seen by the next.
     */
    @After fun tearDown() = runBlocking { FirebaseAuth.getInstance().signOut(); prefs.clearAll(); db.close(); Dispatchers.resetMain() }

    private fun awaitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(check())
    }

    /** Answers every question, the first one wrongly unless [missFirst] is false, and finishes the quiz. */
    private fun play(vm: LessonQuizViewModel, lessonId: String = "h2", missFirst: Boolean = true) {
        vm.load(lessonId)
        // Questions load asynchronously; the snapshot taken below is the list the loop answers.
        awaitUntil { vm.uiState.value.questions.isNotEmpty() }
        val questions = vm.uiState.value.questions
        questions.forEachIndexed { i, q ->
            vm.selectAnswer(if (i == 0 && missFirst) q.options.first { it != q.correctAnswer } else q.correctAnswer)
            // Each answer is checked before nextQuestion moves on.
            vm.checkAnswer()
            vm.nextQuestion()
        }
        awaitUntil { vm.uiState.value.isComplete }
    }

    @Test
    fun lessonQuizIsScoredAndItsMissedQuestionGoesToReview() {
        val vm = quiz()
        play(vm)
        val state = vm.uiState.value
        // Exactly one miss: with, say, 6 questions the score must be 5.
        assertEquals(state.questions.size - 1, state.score)
        assertTrue(state.isFirstPass)
        // A first pass over the lesson earns 100 XP.
        assertEquals(100, state.xpReward)
        val missed = state.questions.first()
        // The missed question becomes a review item matched by its question text and correct
        // answer; the write lands asynchronously, so the DAO is polled.
        awaitUntil { runBlocking { db.reviewItemDao().getAll().first() }.any { it.koreanText == missed.question && it.englishText == missed.correctAnswer } }

        val again = quiz()
        play(again)
        // The replay runs on the same database, so it is no longer a first pass and earns no XP.
        assertTrue(!again.uiState.value.isFirstPass)
        assertEquals(0, again.uiState.value.xpReward)
    }

    @Test
    fun aPerfectRunOverAPoolOfFewerThanFiveQuestionsIsStoredAsFull() = runBlocking {
        val vm = quiz()
        // Every answer is correct here, so the stored score must be 100.
        play(vm, "v3", missFirst = false)
        val shown = vm.uiState.value.questions.size
        assertTrue(shown < 5)
        // single() also asserts that exactly one attempt row was written.
        val attempt = db.quizAttemptDao().getAll().first().single()
        assertEquals(100f, attempt.score)
        // totalQuestions records the count actually shown, e.g. 3 for a three-question pool, not
        // five.
        assertEquals(shown, attempt.totalQuestions)
    }
}
