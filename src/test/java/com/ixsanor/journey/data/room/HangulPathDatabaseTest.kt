/*
 * Exercises HangulPathDatabase and its DAOs on a named, file-backed Room database, so one test can
 * close and reopen it. The database opens when the test instance is built and closes after each
 * test. Flow queries are read through their first emission. The checks cover daily XP, saved items
 * and notes, notifications, review items and quiz attempts.
 */
package com.ixsanor.journey.data.room

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixsanor.journey.data.room.entities.DailyXPEntity
import com.ixsanor.journey.data.room.entities.NotificationEntity
import com.ixsanor.journey.data.room.entities.QuizAttemptEntity
import com.ixsanor.journey.data.room.entities.ReviewItemEntity
import com.ixsanor.journey.data.room.entity.SavedItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HangulPathDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A var, because the reopen test swaps in a fresh handle, and close then shuts that one.
     */
    private var db = open()

    /**
     * Named rather than in-memory, so rows written before a close are still there after reopening.
     */
    private fun open() = Room.databaseBuilder(context, HangulPathDatabase::class.java, "korean_journey_db").build()

    @After
    fun close() = db.close()

    @Test
    fun reopensOnTheSchemaTheDaosUse() = runBlocking {
        db.dailyXPDao().insertOrUpdate(DailyXPEntity("2025-01-02", 30, 1))
        db.close()
        // A second open validates the stored tables against the expected ones.
        db = open()
        // The row written before closing is read back through the new handle with its 30 XP.
        assertEquals(30, db.dailyXPDao().getDailyXPFlow("2025-01-02").first()?.xpEarned)
        // Room refuses clearAllTables on the main thread, so it runs on the IO dispatcher.
        withContext(Dispatchers.IO) { db.clearAllTables() }
        // After clearing, the query for that date emits null.
        assertNull(db.dailyXPDao().getByDate("2025-01-02").first())
    }

    @Test
    fun bookmarkAndNoteRoundTrip() = runBlocking {
        val dao = db.savedItemDao()
        // The bookmark is keyed by itemId, while the note carries its own id and no itemId.
        dao.insert(SavedItem(itemId = "w1", type = "vocabulary", korean = "사과", english = "apple", categoryId = "food"))
        dao.insert(SavedItem(type = "note", id = "n1", title = "Particles", subtitle = null, body = "은/는 marks the topic"))
        assertTrue(dao.isSaved("w1").first())
        val note = dao.getByType("note").first().single()
        // The test expects the note's body to come back through englishText.
        assertEquals("Particles" to "은/는 marks the topic", note.title to note.englishText)
        // Notes are filtered out before the check, so only the bookmark's type is compared.
        assertEquals(listOf("vocabulary"), dao.getAll().first().filter { it.type != "note" }.map { it.type })

        dao.delete("vocabulary", "n1") // type and id must both match
        // The mismatched delete removed nothing, so the note is still counted.
        assertEquals(1, dao.getCountByType("note").first())
        dao.delete("note", "n1")
        dao.deleteByItemId("w1")
        // Deleting the note by type and id, and the bookmark by itemId, leaves the table empty.
        assertEquals(0, dao.getCount().first())
    }

    @Test
    fun notificationsAreListedNewestFirstAndMarkedRead() = runBlocking {
        val dao = db.notificationDao()
        dao.insert(NotificationEntity("a", "Old", "b", "streak", createdAt = 1_000))
        dao.insert(NotificationEntity("b", "New", "b", "review", deepLink = "review", createdAt = 2_000))
        // Newest first by createdAt: 2_000 comes before 1_000.
        assertEquals(listOf("b", "a"), dao.getAll().first().map { it.id })
        dao.markRead("b")
        assertEquals(listOf("a"), dao.getUnread().first().map { it.id })
        // With the argument 1, only the newest notification is left. The older one is removed even
        // though it is unread, while the read one stays.
        dao.deleteOld(1)
        assertEquals(listOf("b"), dao.getAll().first().map { it.id })
        dao.markAllRead()
        assertEquals(0, dao.getUnreadCount().first())
    }

    @Test
    fun masteredCountNeedsFiveRepetitionsAndEase() = runBlocking {
        val dao = db.reviewItemDao()
        // Ease 2.5 counts and 2.4 does not, and five repetitions count while four do not. Only r1
        // meets both, so the count is 1.
        dao.insert(ReviewItemEntity("r1", "vocab", "물", "water", categoryId = "c", repetitions = 5, easeFactor = 2.5f))
        dao.insert(ReviewItemEntity("r2", "vocab", "불", "fire", categoryId = "c", repetitions = 5, easeFactor = 2.4f))
        dao.insert(ReviewItemEntity("r3", "vocab", "밥", "rice", categoryId = "c", repetitions = 4, easeFactor = 2.6f))
        assertEquals(1, dao.getMasteredCount().first())
        // The total is 0 although the items carry repetitions, so it is not taken from that field.
        assertEquals(0, dao.getTotalReviews().first())
    }

    @Test
    fun quizAttemptGetsAnIdAndCountsTowardWeakCategories() = runBlocking {
        val dao = db.quizAttemptDao()
        // insert returns the generated row id, which getById then finds.
        val id = dao.insert(QuizAttemptEntity(quizType = "lesson_quiz", categoryId = "grammar", level = "A1", score = 0.4f, totalQuestions = 5, correctAnswers = 2, timeSpentSeconds = 30))
        dao.insert(QuizAttemptEntity(quizType = "lesson_quiz", categoryId = "hangul", level = "A1", score = 0.9f, totalQuestions = 5, correctAnswers = 4, timeSpentSeconds = 30))
        assertEquals(2, dao.getById(id).first()?.correctAnswers)
        // With a 0.6 threshold, grammar at 0.4 counts as weak and hangul at 0.9 does not.
        assertEquals(listOf("grammar"), dao.getWeakCategories(0.6f).first())
    }
}
