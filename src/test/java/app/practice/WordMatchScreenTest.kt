/*
 * Plays one word match round on the compose test clock, which the test moves by hand so the
 * preview timer and each pair check run at known moments. The round's group is found from the
 * preview text. tap clicks a tile and then moves the clock on; first a wrong pair, then every
 * right pair is tapped. After that the finish texts and the stored XP are checked. "Play again"
 * must bring back the preview and five lives.
 */
package app.practice

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.finishWork
import testing.hosted
import usecase.CalculateSpacedRepetitionUseCase

/**
 * The word match (practiceScreen): a timed preview of four pairs, then tiles matched two at a time; a
 * wrong pair costs a life, the round's score is recorded as XP, and "Play again" starts a fresh round.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
// Tall enough for all eight tiles: the tile column does not scroll.
@Config(application = Application::class, qualifiers = "w400dp-h900dp")
class WordMatchScreenTest {
    private val rule = createComposeRule()

    @get:Rule val chain = hosted(rule)

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A new in-memory database for each test instance, closed in tearDown.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, HangulPathDatabase::class.java).build()
    private val prefs = UserPreferencesRepository(app)
    private lateinit var viewModel: PracticeViewModel

    @Before fun setUp() {
        // Main is replaced before the view model is built, so its coroutines start on the test
        // dispatcher.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val lessons = LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(FirebaseFirestore.getInstance()))
        val progress = StudyProgressRepository(prefs, db.dailyXPDao(), db.lessonProgressDao(), db.reviewItemDao(), db.quizAttemptDao())
        viewModel = PracticeViewModel(
            QuizAttemptRepositoryImpl(db.quizAttemptDao()),
            CompletionRepository(FirebaseAuth.getInstance(), FirebaseFirestore.getInstance(), prefs, progress, lessons, db.quizAttemptDao()),
            prefs, CalculateSpacedRepetitionUseCase(), ReviewRepositoryImpl(db.reviewItemDao(), db.quizAttemptDao()),
        )
    }

    @After fun tearDown() {
        // Work ends first, then preferences are cleared and the database closed; Main is reset
        // last.
        viewModel.finishWork()
        runBlocking { prefs.clearAll() }
        db.close()
        Dispatchers.resetMain()
    }

    /**
     * Waits up to 20 seconds for today's XP row to appear, then reads its xpEarned.
     */
    private fun todaysXp() = runBlocking {
        withTimeout(20_000) { db.dailyXPDao().getByDate(LocalDate.now().toString()).first { it != null } }!!.xpEarned
    }

    private fun tap(text: String) {
        rule.onNodeWithText(text).performClick()
        // A few frames: one recomposes and restarts the pair check, the next shows what it wrote.
        rule.mainClock.advanceTimeBy(100)
    }

    @Test
    fun aWrongPairCostsALifeAndPlayAgainStartsAFreshRound() {
        // With auto-advance off, the clock moves only when the test calls advanceTimeBy, so the
        // preview cannot end on its own.
        rule.mainClock.autoAdvance = false
        rule.setContent { practiceScreen(onBack = {}, model = viewModel) }
        rule.waitForIdle()
        // The preview shows 5 before the clock has moved.
        rule.onNodeWithText("5").assertExists()
        // The preview shows this round's group; its pairs are matched below.
        val group = wordGroups.single { g -> g.all { (ko, _) -> rule.onAllNodes(hasText(ko, substring = true)).fetchSemanticsNodes().isNotEmpty() } }
        // 5,100 ms is just past five seconds, which ends the preview and shows the tiles.
        rule.mainClock.advanceTimeBy(5_100)
        rule.waitForIdle()
        rule.onNodeWithText("Lives: 5  Score: 0").assertExists()

        // The Korean word of pair 0 and the English word of pair 1 make a wrong pair.
        tap(group[0].first)
        tap(group[1].second)
        // A further 700 ms lets the wrong-pair check finish, taking lives from 5 to 4.
        rule.mainClock.advanceTimeBy(700)
        rule.waitForIdle()
        rule.onNodeWithText("Lives: 4  Score: 0").assertExists()

        // Each pair is tapped Korean first, then English.
        group.forEach { (ko, en) -> tap(ko); tap(en) }
        rule.onNodeWithText("Practice complete").assertExists()
        rule.onNodeWithText("Lives left: 4").assertExists()
        // The finished round stores 4 XP for today.
        assertEquals(4, todaysXp())

        tap("Play again")
        // The new round opens on the preview again, showing 5.
        rule.onNodeWithText("5").assertExists()
        rule.mainClock.advanceTimeBy(5_100)
        rule.waitForIdle()
        rule.onNodeWithText("Lives: 5  Score: 0").assertExists()
    }
}
