/*
 * Drives the lessons catalogue screen over a real LessonsViewModel and PremiumViewModel, backed by
 * an in-memory Room database. The first test uses the bundled content repository: it waits for the
 * categories to load, opens the vocabulary category, taps its Greetings lesson and checks the open
 * callback's "id/category" string. The second test swaps in a fixed four-lesson repository and
 * pre-selects the category on the view model. It then taps three rows and checks that the premium
 * row goes only to the upgrade callback and that exactly one of the other two opens.
 */
package app.ui.lambdas

import testing.hosted
import android.app.Application
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingRepository
import app.billing.SubscriptionStatusRepository
import app.error.Result
import app.lesson.LessonContentRepository
import app.progress.LessonProgressRepositoryImpl
import app.progress.LessonRepository
import app.state.UserPreferencesRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.ixsanor.journey.core.billing.PremiumViewModel
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.domain.models.Lesson
import com.ixsanor.journey.features.lessons.viewmodel.LessonsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The lessons catalogue (job: lesson list): categories from the bundle, a category's lessons, and the lock and order rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LessonsScreenTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit builds a new instance for each test, so each test gets its own empty database, which
     * close() releases afterwards; allowMainThreadQueries lets DAO calls on the test's main thread
     * through Room's check.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HangulPathDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Progress comes from the Room DAO and lesson content from LessonContentRepository; the first
     * test relies on this pair yielding a "Vocabulary" category whose Greetings lesson has id v1.
     */
    private val bundled = LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(FirebaseFirestore.getInstance()))

    /**
     * No subscription is set up for the user here, and the second test expects the "Premium" lock
     * to show; the same lesson repository is handed in so both view models see the same lessons.
     */
    private fun premium(lessons: LessonRepository) = PremiumViewModel(
        SubscriptionStatusRepository(FirebaseAuth.getInstance(), FirebaseFirestore.getInstance()),
        BillingRepository(context, FirebaseFunctions.getInstance("asia-south1"), FirebaseAuth.getInstance()),
        lessons,
    )

    /**
     * Each call builds a fresh view model; the second test keeps one instance so that its
     * selectCategory call carries into the composed screen.
     */
    private fun viewModel(lessons: LessonRepository) = LessonsViewModel(lessons, UserPreferencesRepository(context), db.quizAttemptDao())

    @After fun close() = db.close()

    @Test
    fun catalogueShowsTheBundledCategoriesAndOpensALesson() {
        val opened = mutableListOf<String>()
        // The fourth argument is the upgrade callback, left null here because this test never
        // reaches a locked lesson; the open callback records "id/category" for the final check.
        rule.setContent { LessonsScreen({ id, category -> opened += "$id/$category" }, {}, {}, null, viewModel(bundled), premium(bundled)) }
        // Categories load asynchronously, so the test polls for up to 10 seconds before asserting
        // or clicking.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Vocabulary", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Lessons").assertExists()
        rule.onNodeWithText("Vocabulary", substring = true).performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Greetings", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Greetings", substring = true).performClick()
        rule.runOnIdle { assertEquals(listOf("v1/vocabulary"), opened) }
    }

    /** Four vocabulary lessons: v1 done, v2 intermediate (premium), v3 and v4 new. */
    private class FourLessons : LessonRepository {
        /**
         * The order number comes from the id: "v3".drop(1) is "3", so order 3.
         */
        private fun lesson(id: String, level: String, done: Boolean = false) =
            Lesson(id, "Lesson $id", "vocabulary", level, id.drop(1).toInt(), "", isCompleted = done)
        private val lessons = listOf(lesson("v1", "beginner", true), lesson("v2", "intermediate"), lesson("v3", "beginner"), lesson("v4", "beginner"))
        /**
         * Saving progress is not exercised by this screen test; a call would throw and fail it.
         */
        override suspend fun saveLessonProgress(lessonId: String, progress: Float, completed: Boolean, quizScore: Int): Result<Unit> = error("not used")
        override suspend fun resolveNext(lessonId: String): String? = null
        /**
         * Emits the matching lesson once, or null for an id not in the list, and then completes.
         */
        override fun observeProgress(lessonId: String): Flow<Lesson?> = flowOf(lessons.find { it.id == lessonId })
        override suspend fun getLessons(): List<Lesson> = lessons
        override suspend fun getAllLessons(): List<Lesson> = lessons
    }

    @Test
    fun freeUserFindsPremiumLessonsLockedAndUnfinishedOnesBlockTheNext() {
        val lessons = FourLessons()
        val vm = viewModel(lessons)
        // Selecting the category before composing makes the screen open straight on the lesson
        // list rather than on the categories.
        vm.selectCategory("vocabulary")
        val opened = mutableListOf<String>()
        var upgrades = 0
        rule.setContent { LessonsScreen({ id, category -> opened += "$id/$category" }, {}, {}, { upgrades++ }, vm, premium(lessons)) }
        // "Lesson v4" is the last row, so its presence means the whole list has loaded.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Lesson v4")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Premium").assertExists()
        // v2 is locked (goes to the upgrade), v3 follows the done v1 (the look-back skips v2), v4 waits on v3.
        for (title in listOf("Lesson v2", "Lesson v3", "Lesson v4")) {
            // Scrolling each title into view first keeps the click working when the row sits below
            // the visible part of the list.
            rule.onNode(hasScrollAction()).performScrollToNode(hasText(title))
            rule.onNodeWithText(title).performClick()
        }
        rule.runOnIdle {
            // One upgrade comes from the v2 tap; "v3/vocabulary" alone in the list shows that the
            // v4 tap opened nothing.
            assertEquals(1, upgrades)
            assertEquals(listOf("v3/vocabulary"), opened)
        }
    }
}
