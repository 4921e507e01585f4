/*
 * Calls the memory game's answerCheck directly with hand-made Compose state holders, and the
 * timer's ProgressLambda, without rendering anything. A PracticeViewModel over an in-memory
 * database is passed into answerCheck. Each call checks the selected cards and writes back
 * answers, selection, moves, lives and the result, which the tests then read. AdManager's shared
 * counter is read before a game and again after it, so the effect of a win can be seen.
 */
package app.practice

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.ads.AdManager
import app.lesson.LessonContentRepository
import app.progress.CompletionRepository
import app.progress.LessonProgressRepositoryImpl
import app.progress.QuizAttemptRepositoryImpl
import app.progress.ReviewRepositoryImpl
import app.progress.StudyProgressRepository
import app.state.UserPreferencesRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.finishWork
import usecase.CalculateSpacedRepetitionUseCase

/** The practice games' rules: the memory game's pair check, and the timers' progress. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PracticeRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, HangulPathDatabase::class.java).build()
    // The view model's own coroutines run on a test dispatcher, not on the main looper later tests use.
    private val viewModel = UserPreferencesRepository(app).let { prefs ->
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val lessons = LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(FirebaseFirestore.getInstance()))
        val progress = StudyProgressRepository(prefs, db.dailyXPDao(), db.lessonProgressDao(), db.reviewItemDao(), db.quizAttemptDao())
        // Built inside the let so that Main is switched first, because this class has no @Before
        // method.
        PracticeViewModel(
            QuizAttemptRepositoryImpl(db.quizAttemptDao()),
            CompletionRepository(FirebaseAuth.getInstance(), FirebaseFirestore.getInstance(), prefs, progress, lessons, db.quizAttemptDao()),
            prefs, CalculateSpacedRepetitionUseCase(), ReviewRepositoryImpl(db.reviewItemDao(), db.quizAttemptDao()),
        )
    }
    /**
     * Cards that share their second argument form a pair: 0 with 1 and 2 with 3.
     */
    private val cards = listOf(MemCard(0, 0, "물"), MemCard(1, 0, "Water"), MemCard(2, 1, "집"), MemCard(3, 1, "House"))

    @After fun tearDown() {
        viewModel.finishWork()
        db.close()
        Dispatchers.resetMain()
    }

    @Test
    fun matchingEveryPairWinsTheMemoryGame() = runTest {
        val result = mutableStateOf<PracticeState?>(null)
        val answers = mutableStateOf(emptySet<Int>())
        val checking = mutableStateOf(false)
        val selected = mutableStateOf(setOf(0, 1))
        val moves = mutableIntStateOf(0)
        val lives = mutableIntStateOf(3)
        // AdManager's counter is shared, so it is compared with its value before the game and not
        // with a fixed number.
        val retries = AdManager.retryCount

        // Cards 0 and 1 share a pair key, so this pick is a match.
        answerCheck(cards, viewModel, result, answers, checking, selected, moves, lives)
        assertEquals(setOf(0, 1), answers.value)
        assertTrue(selected.value.isEmpty())
        // No result is set while pairs remain unmatched.
        assertNull(result.value)

        // The set {3, 2} matches in either order.
        selected.value = setOf(3, 2)
        answerCheck(cards, viewModel, result, answers, checking, selected, moves, lives)
        assertEquals(PracticeState.WON, result.value)
        // Each checked pair counts as one move, and two checks give 2.
        assertEquals(2, moves.intValue)
        assertEquals(3, lives.intValue)
        assertTrue(AdManager.adsEnabled)
        // Winning raises the retry count by exactly one.
        assertEquals(retries + 1, AdManager.retryCount)
        assertFalse(checking.value)
    }

    @Test
    fun aMismatchCostsALifeAndTheLastLifeLosesTheGame() = runTest {
        val result = mutableStateOf<PracticeState?>(null)
        val answers = mutableStateOf(emptySet<Int>())
        val selected = mutableStateOf(setOf(0, 2))
        val lives = mutableIntStateOf(2)
        // Fresh checking and moves holders are made on each call, since only lives, selection,
        // answers and result are asserted.
        val check = suspend { answerCheck(cards, viewModel, result, answers, mutableStateOf(false), selected, mutableIntStateOf(0), lives) }

        check()
        // Cards 0 and 2 do not match: lives drop from 2 to 1, the selection clears and answers
        // stay empty.
        assertEquals(1, lives.intValue)
        assertTrue(selected.value.isEmpty() && answers.value.isEmpty())
        assertNull(result.value)

        selected.value = setOf(1, 3)
        check()
        // A second mismatch takes lives from 1 to 0 and sets LOST.
        assertEquals(PracticeState.LOST, result.value)

        // A single pick is not checked yet.
        selected.value = setOf(2)
        // With only one card selected, lives stay at 0 and the selection is left as it was.
        check()
        assertEquals(0, lives.intValue)
        assertEquals(setOf(2), selected.value)
    }

    @Test
    fun timerProgressCountsUpAndReadsAsAShareOfThirtySeconds() {
        val seconds = mutableIntStateOf(14)
        // With 0 as its second argument the lambda counts up: 14 becomes 15.
        ProgressLambda(seconds, 0).invoke()
        assertEquals(15, seconds.intValue)
        // With 2 it returns the elapsed share: 15 / 30 = 0.5.
        assertEquals(0.5f, ProgressLambda(seconds, 2).invoke() as Float, 0f)
    }
}
