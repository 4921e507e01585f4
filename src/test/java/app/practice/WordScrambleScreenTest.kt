/*
 * Drives the word scramble practice screen under Robolectric with a real PracticeViewModel, backed
 * by an in-memory Room database and the preferences store. setUp builds the view model and places
 * it in a ViewModelStore. It then composes the screen with that store's owner provided, so the
 * screen picks up this exact instance. Each test taps letter tiles, presses Check and reads the
 * outcome from the screen and, for XP, from today's daily-XP row. tearDown finishes the view
 * model's work before the preferences are cleared and the database is closed.
 */
package app.practice

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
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
 * The word scramble (PracticeScreenKt, compiled form): it finds its PracticeViewModel through the
 * composition's ViewModelStoreOwner, and the picked tiles, joined in tap order, must spell the word.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WordScrambleScreenTest {
    private val rule = createComposeRule()

    @get:Rule val chain = hosted(rule)

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, HangulPathDatabase::class.java).build()
    private val prefs = UserPreferencesRepository(app)
    private lateinit var viewModel: PracticeViewModel
    /**
     * Counts calls of the back callback given to the screen; the wrong-answer test expects it to
     * stay 0 even after Next.
     */
    private var backs = 0

    /** The store the screen's lookup reads; setUp puts the view model built here into it. */
    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    @Before fun setUp() {
        // An unconfined Main dispatcher runs coroutines started on Main at once, so each click has
        // updated state before the next assertion; resetMain in tearDown undoes this.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val lessons = LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(FirebaseFirestore.getInstance()))
        val progress = StudyProgressRepository(prefs, db.dailyXPDao(), db.lessonProgressDao(), db.reviewItemDao(), db.quizAttemptDao())
        viewModel = PracticeViewModel(
            QuizAttemptRepositoryImpl(db.quizAttemptDao()),
            CompletionRepository(FirebaseAuth.getInstance(), FirebaseFirestore.getInstance(), prefs, progress, lessons, db.quizAttemptDao()),
            prefs, CalculateSpacedRepetitionUseCase(), ReviewRepositoryImpl(db.reviewItemDao(), db.quizAttemptDao()),
        )
        // The factory ignores the requested class and returns the view model built above, so any
        // request through it yields this instance.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
        }
        // Requesting the model once stores it in owner's store under the PracticeViewModel key;
        // the screen's later lookup in the same store finds it there instead of creating another.
        ViewModelProvider(owner.viewModelStore, factory)[PracticeViewModel::class.java]
        rule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                PracticeScreenKt.PracticeScreen({ backs++ }, null, currentComposer, 0)
            }
        }
    }

    @After fun tearDown() {
        // The view model's work is finished before the preferences and database it uses are torn
        // down, and the Main dispatcher is restored last.
        viewModel.finishWork()
        runBlocking { prefs.clearAll() }
        db.close()
        Dispatchers.resetMain()
    }

    private fun todaysXp() = runBlocking {
        // Today's row may be written after the click returns, so this waits up to 20 seconds for
        // the first non-null value and then reads its earned XP.
        withTimeout(20_000) { db.dailyXPDao().getByDate(LocalDate.now().toString()).first { it != null } }!!.xpEarned
    }

    @Test
    fun tilesTappedInOrderSpellTheWordAndEarnFiveXp() {
        rule.onNodeWithText("Hello").assertExists()
        // Tapping the five syllable tiles in reading order should join them into the word checked
        // on the next line.
        listOf("안", "녕", "하", "세", "요").forEach { rule.onNodeWithText(it).performClick() }
        rule.onNodeWithText("안녕하세요").assertExists()
        rule.onNodeWithText("Check").performClick()
        rule.onNodeWithText("✓ Correct!  +5 XP").assertExists()
        rule.onNodeWithText("Solved: 1").assertExists()
        // A correct answer must add exactly 5 XP to today's row, the same amount the message
        // shows.
        assertEquals(5, todaysXp())
    }

    @Test
    fun aWrongOrderShowsTheWordAndNextMovesOn() {
        listOf("요", "안", "녕", "하", "세").forEach { rule.onNodeWithText(it).performClick() }
        // Undo drops the last pick only.
        rule.onNodeWithText("Undo").performClick()
        // After picking 요, 안, 녕, 하, 세 and undoing once, the joined picks read 요안녕하; tapping 세
        // again gives 요안녕하세, still the wrong order.
        rule.onNodeWithText("요안녕하").assertExists()
        rule.onNodeWithText("세").performClick()
        rule.onNodeWithText("Check").performClick()
        rule.onNodeWithText("✗ Try again — correct: 안녕하세요").assertExists()
        rule.onNodeWithText("Solved: 0").assertExists()
        // Next moves on to the following word, whose prompt is Thank you, without leaving the
        // screen.
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("Thank you").assertExists()
        assertEquals(0, backs)
    }
}
