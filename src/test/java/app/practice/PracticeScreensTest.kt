/*
 * Plays each practice game through its composable screen against a real PracticeViewModel backed
 * by an in-memory Room database and preference storage, then reads back what was stored. Each test
 * taps answers by text taken from the content lists the screens show (sentences, words, questions
 * and the view model's quiz questions), so the expected texts are known before any node is
 * searched. todaysXp and awaitValue block on Room flows until the written row appears. The main
 * test dispatcher is kept in a field so that the battle test can drain its scheduler.
 */
package app.practice

import android.app.Application
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.unit.dp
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
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.finishWork
import testing.hosted
import usecase.CalculateSpacedRepetitionUseCase

/** The practice games played through their screens: answers are checked, scored and the XP recorded. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PracticeScreensTest {
    private val rule = createComposeRule()

    @get:Rule val chain = hosted(rule)

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, HangulPathDatabase::class.java).build()
    private val prefs = UserPreferencesRepository(app)
    private lateinit var viewModel: PracticeViewModel
    /**
     * Counts onBack calls; a new test instance starts it at 0 for each test.
     */
    private var backs = 0
    /**
     * Kept in a field because the battle test advances this dispatcher's scheduler.
     */
    private val main = UnconfinedTestDispatcher()

    // The view model's coroutines run at once on a test dispatcher (set after the compose rule has
    // started, so the rule neither takes nor restores it); Room and DataStore finish them on their
    // own threads.
    @Before fun setUp() {
        Dispatchers.setMain(main)
        val lessons = LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(FirebaseFirestore.getInstance()))
        val progress = StudyProgressRepository(prefs, db.dailyXPDao(), db.lessonProgressDao(), db.reviewItemDao(), db.quizAttemptDao())
        viewModel = PracticeViewModel(
            QuizAttemptRepositoryImpl(db.quizAttemptDao()),
            CompletionRepository(FirebaseAuth.getInstance(), FirebaseFirestore.getInstance(), prefs, progress, lessons, db.quizAttemptDao()),
            prefs, CalculateSpacedRepetitionUseCase(), ReviewRepositoryImpl(db.reviewItemDao(), db.quizAttemptDao()),
        )
    }

    @After fun tearDown() {
        viewModel.finishWork()
        runBlocking { prefs.clearAll() }
        db.close()
        Dispatchers.resetMain()
    }

    /**
     * Returns the first value the flow emits that ready accepts; the 20-second timeout fails the
     * test instead of letting it hang.
     */
    private fun <T> awaitValue(flow: Flow<T>, ready: (T) -> Boolean): T = runBlocking { withTimeout(20_000) { flow.first(ready) } }

    /**
     * Today's row is keyed by LocalDate.now().toString(), an ISO date such as "2024-03-01" in
     * form; it waits until that row exists and then reads its xpEarned.
     */
    private fun todaysXp() = awaitValue(db.dailyXPDao().getByDate(LocalDate.now().toString())) { it != null }!!.xpEarned

    @Test
    fun fillTheBlankScoresEachFirstPickAndRecordsTheRound() {
        // PracticeScreen here is the fill-the-blank game.
        rule.setContent { PracticeScreen(onBack = { backs++ }, viewModel = viewModel) }
        repeat(8) { round ->
            val item = sentences.single { rule.onAllNodesWithText(it.sentence.replace("___", " [___] ")).fetchSemanticsNodes().isNotEmpty() }
            // The first question is answered wrong and then right: only the first pick counts.
            if (round == 0) rule.onNodeWithText(item.options.first { it != item.correct }).performScrollTo().performClick()
            rule.onNodeWithText(item.correct).performScrollTo().performClick()
            // Once picked, the blank shows the correct word inside the brackets.
            rule.onNodeWithText(item.sentence.replace("___", " [${item.correct}] ")).assertExists()
            // Rounds 0 to 6 press Next Question and round 7 presses Finish.
            rule.onNodeWithText(if (round < 7) "Next Question" else "Finish").performScrollTo().performClick()
        }
        assertEquals(1, backs)
        // 7 right first picks out of 8 store 14 XP for the day.
        assertEquals(14, todaysXp())
        val attempt = awaitValue(db.quizAttemptDao().getAll()) { it.isNotEmpty() }.single()
        assertEquals(listOf("FillBlank", "Grammar", 7, 8), listOf(attempt.quizType, attempt.categoryId, attempt.correctAnswers, attempt.totalQuestions))
        // The score is 7 out of 8 as a percentage: 87.5.
        assertEquals(87.5f, attempt.score, 0.01f)
    }

    @Test
    fun sentenceBuilderChecksTheTappedOrderAndClears() {
        // Started before setContent, so the state already holds a sentence by the first frame.
        viewModel.startSentenceBuilder()
        rule.setContent {
            // The content is given padding, a scroll state, a no-op callback, the collected UI
            // state and the view model directly, without the full screen around it.
            SentenceBuilderContent(PaddingValues(0.dp), rememberScrollState(), {}, viewModel.uiState.collectAsState(), viewModel)
        }
        val correct = viewModel.uiState.value.sentenceCorrectOrder
        rule.onNodeWithText(viewModel.uiState.value.currentSentenceEnglish).assertExists()
        // A picked tile shows in the sentence too; the pool's copy is the last node with its text.
        correct.forEach { rule.onAllNodesWithText(it).onLast().performScrollTo().performClick() }
        // Tapping the tiles in the correct order fills sentenceSelectedTiles in that same order.
        assertEquals(correct, viewModel.uiState.value.sentenceSelectedTiles)
        rule.onNodeWithText("Check").performClick()
        rule.onNodeWithText("Correct!").assertExists()
        // A correct check stores 3 XP for today.
        assertEquals(3, todaysXp())

        rule.onNodeWithText("Clear").performClick()
        // Clear removes both the feedback and the selected tiles.
        rule.onNodeWithText("Correct!").assertDoesNotExist()
        assertTrue(viewModel.uiState.value.sentenceSelectedTiles.isEmpty())
    }

    @Test
    fun smartRevisionEndsOnAScoreBoardWhoseContinueEarnsTheXp() {
        rule.setContent { SmartRevisionScreen(onBack = { backs++ }, viewModel = viewModel) }
        words.forEachIndexed { index, item ->
            rule.onNodeWithText(item.korean).assertExists()
            // Only the first word is answered wrong, so with five words the score is 4 / 5.
            rule.onNodeWithText(if (index == 0) item.options.first { it != item.english } else item.english).performScrollTo().performClick()
            rule.onNodeWithText(if (index < words.size - 1) "Next Item" else "Finish Session").performScrollTo().performClick()
        }
        rule.onNodeWithText("Score: 4 / 5").assertExists()
        rule.onNodeWithText("+5 XP").assertExists()
        // No rewarded ad ever loads here, so the double-XP offer stays hidden.
        rule.onNodeWithText("Watch to double XP").assertDoesNotExist()
        rule.onNodeWithText("Continue").performClick()
        assertEquals(1, backs)
        // The XP shown (the word count) is what is stored, with the attempt's 4 of 5.
        assertEquals(5, todaysXp())
        // getByType returns only SmartRevision attempts, and single fails if more than one was
        // stored.
        assertEquals(4, awaitValue(db.quizAttemptDao().getByType("SmartRevision")) { it.isNotEmpty() }.single().correctAnswers)
    }

    @Test
    fun battleStartsFromItsEffectAndPlaysTenQuestionsToAWinner() {
        // The battle variant of the topic groups screen; onBack counts the Done press.
        rule.setContent { PracticeTopicGroupsScreen(PracticeGroupVariant.BATTLE_MODE, { backs++ }, viewModel) }
        repeat(10) { i ->
            val question = viewModel.allQuizQuestions[i]
            rule.onNodeWithText("Question ${i + 1}").assertExists()
            // The answer text can appear more than once, and the last node is the tappable option.
            rule.onAllNodesWithText(question.correctAnswer).onLast().performScrollTo().performClick()
        }
        // The bot's rounds wait on the test clock, which stands still: the player wins.
        rule.onNodeWithText("You win!").assertExists()
        rule.onNodeWithText("+20 XP").assertExists()
        // All ten answers right give 20 XP and a stored score of 100.
        assertEquals(20, todaysXp())
        assertEquals(100f, awaitValue(db.quizAttemptDao().getByType("Battle")) { it.isNotEmpty() }.single().score)
        rule.onNodeWithText("Done").performScrollTo().performClick()
        assertEquals(1, backs)
        // The bot's last wait ends, and with the round decided it stops.
        main.scheduler.advanceUntilIdle()
    }

    @Test
    fun timedQuizCountsOnlyTheFirstPickAndStoresItsXpAndAttempt() {
        rule.setContent { TimedQuizScreen(onBack = { backs++ }, viewModel = viewModel) }
        questions.forEachIndexed { index, item ->
            // Tapping the right answer again scores nothing more.
            repeat(if (index == 0) 3 else 1) { rule.onAllNodesWithText(item.correct).onLast().performScrollTo().performClick() }
            // After the first question only one point and 1 XP are shown, despite the three taps.
            if (index == 0) rule.onNodeWithText("1 / ${questions.size}  ·  1 XP").assertExists()
            // Every question but the last presses Next Question, and the last presses See Results.
            rule.onNodeWithText(if (index + 1 < questions.size) "Next Question" else "See Results").performScrollTo().performClick()
        }
        rule.onNodeWithText("Continue").performClick()
        assertEquals(1, backs)
        // The whole session stores 50 XP for today.
        assertEquals(50, todaysXp())
        // 10 correct answers are stored; the repeat taps on the first question added nothing.
        assertEquals(10, awaitValue(db.quizAttemptDao().getByType("TimedQuiz")) { it.isNotEmpty() }.single().correctAnswers)
    }
}
