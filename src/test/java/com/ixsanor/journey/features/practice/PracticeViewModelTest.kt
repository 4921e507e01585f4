package com.ixsanor.journey.features.practice

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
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
import com.ixsanor.journey.domain.models.Quiz
import com.ixsanor.journey.domain.models.QuizType
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import usecase.CalculateSpacedRepetitionUseCase

/** Word match, sentence builder and battle through PracticeViewModel. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PracticeViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, HangulPathDatabase::class.java).build()
    private lateinit var vm: PracticeViewModel

    @Before fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val prefs = UserPreferencesRepository(app)
        val lessons = LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(FirebaseFirestore.getInstance()))
        val progress = StudyProgressRepository(prefs, db.dailyXPDao(), db.lessonProgressDao(), db.reviewItemDao(), db.quizAttemptDao())
        vm = PracticeViewModel(
            QuizAttemptRepositoryImpl(db.quizAttemptDao()),
            CompletionRepository(FirebaseAuth.getInstance(), FirebaseFirestore.getInstance(), prefs, progress, lessons, db.quizAttemptDao()),
            prefs, CalculateSpacedRepetitionUseCase(), ReviewRepositoryImpl(db.reviewItemDao(), db.quizAttemptDao()),
        )
    }
    @After fun tearDown() { db.close(); Dispatchers.resetMain() }

    @Test
    fun matchingEightPairsFinishesTheRound() {
        vm.startMatchingGame()
        @Suppress("UNCHECKED_CAST")
        val key = (PracticeViewModel::class.java.getDeclaredField("activeMatchingSet").apply { isAccessible = true }.get(vm)
            as List<Pair<String, String>>).toMap()
        val left = vm.uiState.value.matchingPairsLeft
        assertEquals(key.keys, left.toSet())
        assertEquals(key.values.toSet(), vm.uiState.value.matchingPairsRight.toSet())
        left.forEachIndexed { i, korean ->
            assertFalse(vm.uiState.value.matchingIsFinished)
            vm.selectMatchingLeft(korean)
            vm.selectMatchingRight(key.getValue(korean))
            assertEquals(i + 1, vm.uiState.value.matchingMatchedPairs.size)
        }
        assertTrue(vm.uiState.value.matchingIsFinished)
    }

    @Test
    fun aWrongPairMatchesNothing() {
        vm.startMatchingGame()
        val left = vm.uiState.value.matchingPairsLeft
        @Suppress("UNCHECKED_CAST")
        val key = (PracticeViewModel::class.java.getDeclaredField("activeMatchingSet").apply { isAccessible = true }.get(vm)
            as List<Pair<String, String>>).toMap()
        vm.selectMatchingLeft(left[0])
        vm.selectMatchingRight(key.getValue(left[1]))
        assertTrue(vm.uiState.value.matchingMatchedPairs.isEmpty())
    }

    @Test
    fun sentenceIsCheckedAgainstTheCorrectOrder() {
        vm.startSentenceBuilder()
        val correct = vm.uiState.value.sentenceCorrectOrder
        assertTrue(vm.uiState.value.sentenceWordTiles.containsAll(correct))
        correct.reversed().forEach { vm.toggleTileSelection(it) }
        vm.checkSentence()
        assertEquals(false, vm.uiState.value.sentenceIsCorrect)
        correct.forEach { vm.toggleTileSelection(it) }   // unselect all
        correct.forEach { vm.toggleTileSelection(it) }
        assertNull(vm.uiState.value.sentenceIsCorrect)
        vm.checkSentence()
        assertEquals(true, vm.uiState.value.sentenceIsCorrect)
    }

    @Test
    fun battleEndsWithAWinnerAfterTheLastQuestion() {
        fun q(id: String) = Quiz(id, "?", QuizType.values().first(), listOf("a", "b"), "a", "", "", "", "")
        vm.allQuizQuestions = listOf(q("1"), q("2"))
        vm.startBattleMode()
        vm.submitBattleAnswer("a")
        assertEquals(1, vm.uiState.value.battleQuestionIndex)
        assertNull(vm.uiState.value.battleWinner)
        vm.submitBattleAnswer("b")
        assertEquals("player", vm.uiState.value.battleWinner)
        assertEquals(10, vm.uiState.value.playerBattleScore)
        assertFalse(vm.uiState.value.battleCurrentQuestion != null)
    }
}
