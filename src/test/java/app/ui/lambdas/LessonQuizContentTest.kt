/*
 * Runs the whole quiz for lesson "h2" through LessonQuizContent, with a real LessonQuizViewModel.
 * The view model is wired to an in-memory Room database, the default FirebaseAuth and
 * FirebaseFirestore instances, and UserPreferencesRepository. The test waits for the questions to
 * load, then answers each one through the screen: the first one wrongly, the rest correctly. After
 * each answer it checks the score and the button label. At the end it waits for the finish
 * callback to receive the earned XP. Teardown clears the view model store and the stored
 * preferences.
 */
package app.ui.lambdas

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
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
import com.ixsanor.journey.features.lessons.viewmodel.LessonQuizViewModel
import hangul.QuizContentRepo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.hosted

/** The lesson quiz as its recovered restart lambda (LessonQuizContent) composes it, with the real LessonQuizViewModel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LessonQuizContentTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, HangulPathDatabase::class.java).allowMainThreadQueries().build()
    private val prefs = UserPreferencesRepository(app)
    private val firestore = FirebaseFirestore.getInstance()
    private val lessons = LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(firestore))
    /**
     * One CompletionRepository combines auth, Firestore, preferences, study progress, lessons and
     * quiz attempts. The view model receives this same instance in two of its constructor
     * positions.
     */
    private val users = CompletionRepository(
        FirebaseAuth.getInstance(), firestore, prefs,
        StudyProgressRepository(prefs, db.dailyXPDao(), db.lessonProgressDao(), db.reviewItemDao(), db.quizAttemptDao()),
        lessons, db.quizAttemptDao(),
    )
    // The view model lives in a store cleared after the test. The in-memory database is left to
    // the garbage collector: an answer's write may still be on Room's executor when the test ends.
    private val store = ViewModelStore()
    /**
     * The view model is cast to T without a check.
     */
    @Suppress("UNCHECKED_CAST")
    private val vm = ViewModelProvider(store, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = LessonQuizViewModel(
            users, lessons, ReviewRepositoryImpl(db.reviewItemDao(), db.quizAttemptDao()), users,
            SubscriptionStatusRepository(FirebaseAuth.getInstance(), firestore), QuizContentRepo(firestore)
        ) as T
    })[LessonQuizViewModel::class.java]

    /**
     * Stored preferences are cleared so later tests do not start with values this test saved.
     */
    @After fun close() = runBlocking { store.clear(); prefs.clearAll() }

    @Test
    fun quizIsAnsweredThroughTheScreenAndReportsTheXpItEarned() {
        var finished: Any? = null
        var exits = 0
        val onExit = object : () -> Any? { override fun invoke(): Any? { exits++; return Unit } }
        val onFinish = object : (Any?) -> Any? { override fun invoke(score: Any?): Any? { finished = score; return Unit } }
        rule.setContent {
            val content = rememberComposableLambda(1, true, LessonQuizContent("h2", onExit, onFinish, vm, 0, 0))
            content(currentComposer, 0)
        }
        // Questions load asynchronously, so the test polls the view model's state for up to ten
        // seconds.
        rule.waitUntil(10_000) { vm.uiState.value.questions.isNotEmpty() }
        val questions = vm.uiState.value.questions
        questions.forEachIndexed { i, q ->
            rule.onNodeWithText("${i + 1} / ${questions.size}").assertExists()
            rule.onNodeWithText(q.question).assertExists()
            // The check button waits for a pick; the first question is answered wrongly.
            rule.onNodeWithText("Check Answer").performScrollTo().performClick()
            // Without a pick, the check leaves the question unanswered.
            rule.runOnIdle { assertEquals(false, vm.uiState.value.isAnswered) }
            // Only question 0 gets a wrong pick, so after question i the score counts i correct
            // answers: 0 after the first question, 1 after the second.
            val pick = if (i == 0) q.options.first { it != q.correctAnswer } else q.correctAnswer
            // The first matching node is taken, because onNodeWithText would fail if the option's
            // text appeared more than once.
            rule.onAllNodesWithText(pick)[0].performScrollTo().performClick()
            rule.onNodeWithText("Check Answer").performScrollTo().performClick()
            rule.waitUntil(5_000) { vm.uiState.value.isAnswered }
            // The score shown after answering equals the loop index because only the first answer
            // was wrong.
            rule.onNodeWithText("Score: $i").assertExists()
            // Only the last question's button finishes the quiz; the others move to the next
            // question.
            rule.onNodeWithText(if (i == questions.lastIndex) "Finish Quiz \ud83c\udf38" else "Next Question").performScrollTo().performClick()
        }
        // The finish records the quiz first, then reports the XP it earned: 100 on a first pass.
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); finished != null }
        assertEquals(100, finished)
        // Finishing the quiz must not go through the exit callback.
        assertEquals(0, exits)
    }
}
