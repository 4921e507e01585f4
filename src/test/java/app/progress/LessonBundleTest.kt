/*
 * Checks that saving lesson progress first resolves the lesson id through the lesson content
 * repository, then writes a row to an in-memory Room database. One test saves one id from each of
 * four categories and reads back which category each row got. The other shows that an id the
 * content lacks yields an error rather than a row.
 */
package app.progress

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.error.Result
import app.lesson.LessonContentRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.data.room.HangulPathDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LessonBundleTest {
    /**
     * In-memory, with main-thread queries allowed, so each test instance starts empty and the DAO
     * flows can be read from the blocking test body.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), HangulPathDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repository = LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(FirebaseFirestore.getInstance()))

    @After
    fun close() = db.close()

    @Test
    fun bundledLessonOfEachCategoryIsFoundAndItsProgressSaved() = runBlocking {
        for (id in listOf("h2", "v1", "g2", "c1")) {
            // The id is the assertion message, so a failure names the lesson that was not found.
            assertTrue(id, repository.saveLessonProgress(id, 1f, completed = true, quizScore = 80) is Result.Success)
        }
        val saved = db.lessonProgressDao().getAll().first().associateBy { it.lessonId }
        // Only the set of categories is compared: the four rows together must cover all four
        // categories, one each.
        assertEquals(setOf("hangul", "vocabulary", "grammar", "conversation"), saved.values.map { it.categoryId }.toSet())
    }

    @Test
    fun lessonMissingFromTheBundleIsAnError() = runBlocking {
        assertTrue(repository.saveLessonProgress("no_such_lesson", 1f, completed = true, quizScore = 0) is Result.Error)
    }
}
