/*
 * Renders the listening practice and the game list against real view models backed by an in-memory
 * Room database and the app's preference storage, then checks what a finished session stores.
 * setUp switches Main to a test dispatcher and then builds PracticeViewModel and
 * PracticeContentViewModel over shared repositories. tearDown ends the view models' work, clears
 * preferences, closes the database and restores Main, in that order. The listening test reads its
 * questions from the content view model's state, answers each through the UI, and then waits on
 * Room flows for the stored XP and attempt.
 */
package app.practice

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.billing.SubscriptionStatusRepository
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
import com.ixsanor.journey.features.practice.viewmodel.PracticeContentViewModel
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

/** The practice hub's screens (PracticeScreens.kt and the writing practice) with their view models. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PracticeHubScreensTest {
    private val rule = createComposeRule()

    @get:Rule val chain = hosted(rule)

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A new in-memory database for each test instance, so stored XP and attempts start empty in
     * every test; tearDown closes it.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, HangulPathDatabase::class.java).build()
    /**
     * Cleared in tearDown so each test starts from empty preferences.
     */
    private val prefs = UserPreferencesRepository(app)
    /**
     * The same lesson repository goes to both the content view model and CompletionRepository.
     */
    private val lessons = LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(FirebaseFirestore.getInstance()))
    /**
     * Both view models are lateinit because they are built in setUp, only after Main has been
     * replaced.
     */
    private lateinit var viewModel: PracticeViewModel
    private lateinit var content: PracticeContentViewModel

    // The view models' coroutines run at once on a test dispatcher, set after the compose rule has
    // started (so the rule neither takes nor restores it).
    @Before fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Combines the preferences with four DAOs of the same database that the assertions read
        // from.
        val progress = StudyProgressRepository(prefs, db.dailyXPDao(), db.lessonProgressDao(), db.reviewItemDao(), db.quizAttemptDao())
        viewModel = PracticeViewModel(
            QuizAttemptRepositoryImpl(db.quizAttemptDao()),
            CompletionRepository(FirebaseAuth.getInstance(), FirebaseFirestore.getInstance(), prefs, progress, lessons, db.quizAttemptDao()),
            prefs, CalculateSpacedRepetitionUseCase(), ReviewRepositoryImpl(db.reviewItemDao(), db.quizAttemptDao()),
        )
        content = PracticeContentViewModel(lessons, SubscriptionStatusRepository(FirebaseAuth.getInstance(), FirebaseFirestore.getInstance()))
    }

    @After fun tearDown() {
        // The view models' work ends before preferences are cleared and the database is closed;
        // Main is reset last because the view models dispatch on it.
        viewModel.finishWork()
        content.finishWork(keep = 0)
        runBlocking { prefs.clearAll() }
        db.close()
        Dispatchers.resetMain()
    }

    /**
     * Blocks until the flow emits a value that ready accepts and returns it; withTimeout throws
     * after 30 seconds instead of letting the test hang.
     */
    private fun <T> awaitValue(flow: Flow<T>, ready: (T) -> Boolean): T = runBlocking { withTimeout(30_000) { flow.first(ready) } }

    @Test
    fun listeningPracticeScoresTheSessionAndRecordsItOnContinue() {
        var backs = 0
        // A tapped answer is spoken: the player takes the speech's URL, which Robolectric's player knows of.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(500, 0) }
        rule.setContent { showListeningPractice(onBack = { backs++ }, viewModel = viewModel, contentViewModel = content) }
        // The questions are read only once loading has ended and at least one is present, so the
        // loop below knows each expected text and the total count.
        val questions = awaitValue(content.state) { !it.isLoading && it.questions.isNotEmpty() }.questions
        questions.forEachIndexed { index, question ->
            rule.onNodeWithText(question.korean).assertExists()
            // Each answer is scrolled into view before the click, since the option list may reach
            // past the screen.
            rule.onNodeWithText(question.correct).performScrollTo().performClick()
            // With three questions, indices 0 and 1 press Next Question and index 2 presses See
            // Results.
            rule.onNodeWithText(if (index < questions.size - 1) "Next Question" else "See Results").performScrollTo().performClick()
        }
        rule.onNodeWithText("Listening Complete! 🎧").assertExists()
        // Every pick was the correct one, so the score reads n / n, for example "Score: 3 / 3".
        rule.onNodeWithText("Score: ${questions.size} / ${questions.size}").assertExists()
        rule.onNodeWithText("Continue").performClick()
        assertEquals(1, backs)
        // Every answer right is at least 80%: 10 XP, and the attempt under its level.
        assertEquals(10, awaitValue(db.dailyXPDao().getByDate(LocalDate.now().toString())) { it != null }!!.xpEarned)
        // first waits for a non-empty list, and single fails if the session stored more than one
        // attempt.
        val attempt = awaitValue(db.quizAttemptDao().getAll()) { it.isNotEmpty() }.single()
        // The stored attempt carries the quiz type, the level as its category and the number of
        // correct answers.
        assertEquals(listOf("Listening", "Beginner", questions.size), listOf(attempt.quizType, attempt.categoryId, attempt.correctAnswers))
    }

    @Test
    fun theGameListOpensEachGameByItsRoute() {
        val opened = mutableListOf<String>()
        rule.setContent { GameList(onGameSelected = { opened += it }) }
        rule.onNodeWithText("Sentence Builder").performClick()
        rule.onNodeWithText("Fill the Blank").performClick()
        // Each tap passes the game's route string, and the routes arrive in the order the games
        // were tapped.
        assertEquals(listOf("sentence_builder", "fill_blanks"), opened)
    }
}
