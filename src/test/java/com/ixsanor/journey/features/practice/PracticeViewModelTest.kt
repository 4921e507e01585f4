/*
 * Exercises PracticeViewModel end to end over an in-memory Room database, the app's DataStore
 * preferences and the default Firebase instances. It covers XP and streak updates, recorded quiz
 * attempts and mistakes, the practice catalogue, and the matching, sentence-builder and battle
 * games. Checks on stored data wait in real time on Room and DataStore flows. Game timing is
 * driven by moving the virtual clock of the unconfined test dispatcher installed as Main. Two
 * tests read the private activeMatchingSet field by reflection to learn the answer key, so
 * renaming or retyping that field breaks them.
 */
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
import com.ixsanor.journey.domain.models.MistakeItem
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import testing.finishWork
import usecase.CalculateSpacedRepetitionUseCase

/** Word match, sentence builder and battle through PracticeViewModel, and the XP, attempts and mistakes it records. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PracticeViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, HangulPathDatabase::class.java).build()
    /**
     * Built in setUp only after Main has been replaced, so any coroutine the view model launches
     * while it is constructed runs on the test dispatcher.
     */
    private lateinit var vm: PracticeViewModel
    /**
     * Kept as a field so tests and tearDown can reach its scheduler; advanceTimeBy and
     * advanceUntilIdle move virtual time for delays inside coroutines launched on Main.
     */
    private val main = UnconfinedTestDispatcher()
    /**
     * Backed by DataStore on the application context, so values can outlive a test unless they are
     * cleared, which tearDown does.
     */
    private val prefs = UserPreferencesRepository(app)

    @Before fun setUp() {
        Dispatchers.setMain(main)
        // The repositories share the same preferences and DAOs, so whatever the view model writes
        // through them can be read back by the test straight from the DAOs.
        val lessons = LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(FirebaseFirestore.getInstance()))
        val progress = StudyProgressRepository(prefs, db.dailyXPDao(), db.lessonProgressDao(), db.reviewItemDao(), db.quizAttemptDao())
        vm = PracticeViewModel(
            QuizAttemptRepositoryImpl(db.quizAttemptDao()),
            CompletionRepository(FirebaseAuth.getInstance(), FirebaseFirestore.getInstance(), prefs, progress, lessons, db.quizAttemptDao()),
            prefs, CalculateSpacedRepetitionUseCase(), ReviewRepositoryImpl(db.reviewItemDao(), db.quizAttemptDao()),
        )
    }
    @After fun tearDown() {
        // The model's work ends first (the battle bot's rounds run out on the test clock); its
        // preference collector, left running on the unconfined test dispatcher, would resume
        // inside DataStore's own writes.
        main.scheduler.advanceUntilIdle()
        vm.finishWork()
        // clearAll suspends, so it is run blocking, before the database is closed.
        runBlocking { prefs.clearAll() }
        db.close()
        Dispatchers.resetMain()
    }

    /** Waits (in real time: Room and DataStore work on their own threads) for [flow]'s first value [ready] accepts. */
    private fun <T> awaitValue(flow: Flow<T>, ready: (T) -> Boolean): T = runBlocking { withTimeout(20_000) { flow.first(ready) } }

    @Test
    fun earnedXpGoesToTodaysRowAndTheTotal() {
        vm.earnXP(15)
        // Today's row is keyed by LocalDate.now().toString(), the ISO year-month-day form, so the
        // test looks up the key the view model writes.
        val today = awaitValue(db.dailyXPDao().getByDate(LocalDate.now().toString())) { it != null }!!
        assertEquals(15, today.xpEarned)
        // Preferences start cleared, so the total must reach exactly the 15 earned here.
        assertEquals(15, awaitValue(prefs.totalXpFlow()) { it == 15 })
        // The practice day also counts toward the streak.
        assertEquals(1, awaitValue(prefs.streakFlow()) { it == 1 })
    }

    @Test
    fun aQuizAttemptIsRecordedWithItsScore() {
        // Arguments in order: quiz type, category, score, total questions, correct answers and
        // seconds spent, matching the columns compared below.
        vm.recordQuizAttempt("Listening", "Beginner", 80f, 10, 8, 20)
        val attempt = awaitValue(db.quizAttemptDao().getAll()) { it.isNotEmpty() }.single()
        assertEquals(listOf("Listening", "Beginner", 80f, 10, 8, 20),
            listOf(attempt.quizType, attempt.categoryId, attempt.score, attempt.totalQuestions, attempt.correctAnswers, attempt.timeSpentSeconds))
    }

    @Test
    fun aMistakeIsSavedForReviewDueNow() {
        // The saved review item is typed mistake whatever the MistakeItem's category; its third,
        // fourth and fifth arguments land in the Korean, English and romanization columns.
        vm.saveMistake(MistakeItem("m1", "Vocabulary", "사과", "Apple", "Pear"))
        val item = awaitValue(db.reviewItemDao().getAll()) { it.isNotEmpty() }.single()
        assertEquals(listOf("m1", "mistake", "사과", "Apple", "Pear"), listOf(item.itemId, item.itemType, item.koreanText, item.englishText, item.romanization))
        // A next review time at or before the moment of the check means the item is due
        // immediately.
        assertTrue(item.nextReviewDate <= System.currentTimeMillis())
    }

    @Test
    fun practiceLoadsItsTypesAndTheQuizQuestions() {
        // Waits for the first non-empty catalogue, then requires these six ids in this order.
        assertEquals(listOf("alphabets", "vocab", "grammar", "listening", "speaking", "writing"),
            awaitValue(vm.uiState) { it.practiceTypes.isNotEmpty() }.practiceTypes.map { it["id"] })
        assertEquals("Word Challenge", vm.uiState.value.dailyChallenge["title"])
        // allQuizQuestions is public and mutable; the battle tests replace it with their own
        // questions.
        assertTrue(vm.allQuizQuestions.isNotEmpty())
    }

    @Test
    fun matchingEightPairsFinishesTheRound() {
        vm.startMatchingGame()
        @Suppress("UNCHECKED_CAST")
        val key = (PracticeViewModel::class.java.getDeclaredField("activeMatchingSet").apply { isAccessible = true }.get(vm)
            as List<Pair<String, String>>).toMap()
        val left = vm.uiState.value.matchingPairsLeft
        // Both columns hold the same pairs, but either side may be in a different order.
        assertEquals(key.keys, left.toSet())
        assertEquals(key.values.toSet(), vm.uiState.value.matchingPairsRight.toSet())
        // Pairs are matched one at a time: the round must stay unfinished until the last pair, and
        // each correct match adds exactly one entry.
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
        // The first left item is paired with the partner of the second, which must match nothing.
        vm.selectMatchingRight(key.getValue(left[1]))
        assertTrue(vm.uiState.value.matchingMatchedPairs.isEmpty())
        // Both picks show for half a second, then clear.
        main.scheduler.advanceTimeBy(499)
        assertEquals(left[0], vm.uiState.value.matchingSelectedLeft)
        // 499 ms plus 2 ms passes the half-second mark by one millisecond, and by then both picks
        // must be cleared.
        main.scheduler.advanceTimeBy(2)
        assertNull(vm.uiState.value.matchingSelectedLeft)
        assertNull(vm.uiState.value.matchingSelectedRight)
    }

    @Test
    fun sentenceIsCheckedAgainstTheCorrectOrder() {
        vm.startSentenceBuilder()
        val correct = vm.uiState.value.sentenceCorrectOrder
        assertTrue(vm.uiState.value.sentenceWordTiles.containsAll(correct))
        // Selecting the correct tiles in reverse order must be judged wrong.
        correct.reversed().forEach { vm.toggleTileSelection(it) }
        vm.checkSentence()
        assertEquals(false, vm.uiState.value.sentenceIsCorrect)
        correct.forEach { vm.toggleTileSelection(it) }   // unselect all
        correct.forEach { vm.toggleTileSelection(it) }
        // Changing the selection resets the verdict to null, so an earlier result is not shown for
        // the new sentence.
        assertNull(vm.uiState.value.sentenceIsCorrect)
        vm.checkSentence()
        assertEquals(true, vm.uiState.value.sentenceIsCorrect)
    }

    @Test
    fun battleEndsWithAWinnerAfterTheLastQuestion() {
        // Two-option questions whose answer is a; the quiz type is the first declared QuizType,
        // since only the answers matter here.
        fun q(id: String) = Quiz(id, "?", QuizType.values().first(), listOf("a", "b"), "a", "", "", "", "")
        vm.allQuizQuestions = listOf(q("1"), q("2"))
        vm.startBattleMode()
        // One correct answer moves on to the second question with no winner yet.
        vm.submitBattleAnswer("a")
        assertEquals(1, vm.uiState.value.battleQuestionIndex)
        assertNull(vm.uiState.value.battleWinner)
        // A wrong answer to the last question still ends the battle; the player's 10 points from
        // one correct answer beat the bot, which had no virtual time in which to score.
        vm.submitBattleAnswer("b")
        assertEquals("player", vm.uiState.value.battleWinner)
        assertEquals(10, vm.uiState.value.playerBattleScore)
        assertFalse(vm.uiState.value.battleCurrentQuestion != null)
    }

    @Test
    fun theBotScoresEveryThreeAndAHalfSecondsUntilTheRoundIsDecided() {
        fun q(id: String) = Quiz(id, "?", QuizType.values().first(), listOf("a", "b"), "a", "", "", "", "")
        vm.allQuizQuestions = listOf(q("1"), q("2"))
        vm.startBattleMode()
        // Just short of one 3,500 ms interval, the bot must not have scored yet.
        main.scheduler.advanceTimeBy(3_499)
        assertEquals(0, vm.uiState.value.botBattleScore)
        // Ten more intervals give the bot ten tries at 10 points each, so its score must be a
        // multiple of 10 from 10 to 100.
        main.scheduler.advanceTimeBy(10 * 3_500)
        // Ten rounds at 10 points with a chance of 8 in 11 each: scoring nothing is about 1 in 400,000.
        val botScore = vm.uiState.value.botBattleScore
        assertTrue(botScore in 10..100 && botScore % 10 == 0)

        // A decided round stops the bot.
        vm.startBattleMode()
        vm.submitBattleAnswer("a")
        vm.submitBattleAnswer("a")
        assertEquals("player", vm.uiState.value.battleWinner)
        main.scheduler.advanceTimeBy(10 * 3_500)
        assertEquals(0, vm.uiState.value.botBattleScore)
    }
}
