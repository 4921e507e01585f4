/*
 * Renders LessonCompleteScreen with a real LessonCompleteViewModel. Its
 * LessonProgressRepositoryImpl combines an in-memory Room progress DAO with
 * LessonContentRepository. The lesson list is loaded once when the test instance is built, and the
 * expected next lesson is worked out from that same list. The assertions therefore follow whatever
 * catalogue is loaded rather than fixed ids.
 */
package app.ui.lambdas

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.lesson.LessonContentRepository
import app.progress.LessonProgressRepositoryImpl
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.features.lessons.ui.LessonCompleteViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.hosted

/** The lesson-complete screen with the real LessonCompleteViewModel resolving the next lesson from the bundled catalogue. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LessonCompleteScreenTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    /**
     * Main-thread queries are allowed because the repository may read the DAO from the thread that
     * runs the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), HangulPathDatabase::class.java)
        .allowMainThreadQueries().build()
    private val lessons = LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(FirebaseFirestore.getInstance()))

    /**
     * runBlocking runs in the constructor, and JUnit builds a new instance for each test, so each
     * test reloads the list.
     */
    private val all = runBlocking { lessons.getLessons() }

    @After fun close() = db.close()

    @Test
    fun completedLessonOffersTheNextOneOrTheWayBack() {
        val first = all.first()
        // The next lesson is the one with the lowest order above the current one in the same
        // category. For example, with orders 1, 2 and 3 and first at 1, it picks order 2. It is
        // null when first is the last lesson of its category.
        val expectedNext = all.filter { it.categoryId == first.categoryId && it.order > first.order }.minByOrNull { it.order }
        var opened: String? = null
        var back = 0
        // The second argument of the open callback is ignored; only the opened id is kept.
        rule.setContent { LessonCompleteScreen(first.id, 25, { back++ }, { id, _ -> opened = id }, LessonCompleteViewModel(lessons)) }
        rule.onNodeWithText("Lesson Completed!").assertExists()
        rule.onNodeWithText("You earned +25 XP").assertExists()
        // The next-lesson check is skipped when the first lesson has no follower in its category.
        if (expectedNext != null) {
            // The button appears only once the view model has resolved the next lesson, so the
            // test polls for up to five seconds.
            rule.waitUntil(5_000) { rule.onAllNodesWithText("Next Lesson").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Next Lesson").performClick()
            rule.runOnIdle { assertEquals(expectedNext.id, opened) }
        }
        rule.onNodeWithText("Back to Lessons").performClick()
        rule.runOnIdle { assertEquals(1, back) }
    }

    @Test
    fun lastLessonOfACategoryShowsTheFinishedMessage() {
        // groupBy keeps categories in the order they first appear, so this is the highest-order
        // lesson of the first category listed.
        val last = all.groupBy { it.categoryId }.values.first().maxBy { it.order }
        rule.setContent { LessonCompleteScreen(last.id, 10, {}, { _, _ -> }, LessonCompleteViewModel(lessons)) }
        rule.onNodeWithText("You finished this category! \ud83c\udf38").assertExists()
        // With no later lesson in the category, no Next Lesson button is shown.
        rule.onNodeWithText("Next Lesson").assertDoesNotExist()
    }
}
