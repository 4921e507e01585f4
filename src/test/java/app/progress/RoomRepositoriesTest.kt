/*
 * Exercises the quiz-attempt and review repositories against a Room database built on a named
 * database file, then reads the stored rows straight through the DAOs. The first test checks where
 * recordAttempt's arguments land in the attempt columns and in the per-category average. The
 * second saves a mistake as a review item, overwrites its scheduling fields through
 * updateReviewItem, and checks that the due query honours the new date.
 */
package app.progress

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.error.Result
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.domain.models.MistakeItem
import com.ixsanor.journey.domain.models.ReviewItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomRepositoriesTest {
    private val db = Room.databaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(), HangulPathDatabase::class.java, "korean_journey_db",
    ).build()

    @After
    fun close() = db.close()

    @Test
    fun quizAttemptIsRecorded() = runBlocking {
        val result = QuizAttemptRepositoryImpl(db.quizAttemptDao())
            .recordAttempt("hangul-1", "listening", "ㄱ", accuracy = 0.75f, score = 3, maxScore = 4, timeSpent = 42)
        assertEquals(Result.Success(Unit), result)
        val row = db.quizAttemptDao().getAll().first().single()
        // score and maxScore are stored as correctAnswers and totalQuestions, and timeSpent as
        // seconds.
        assertEquals(listOf("hangul-1", "listening", 3, 4, 42), listOf(row.categoryId, row.quizType, row.correctAnswers, row.totalQuestions, row.timeSpentSeconds))
        // The average reads the stored accuracy, so a single attempt of 0.75 averages to 0.75.
        assertEquals(0.75f, db.quizAttemptDao().getAverageScoreByCategory("hangul-1").first())
    }

    @Test
    fun reviewItemsNextIntervalIsStoredAfterAnAnswer() = runBlocking {
        val repo = ReviewRepositoryImpl(db.reviewItemDao(), db.quizAttemptDao())
        repo.saveMistake(MistakeItem("m1", "grammar", "가요", correctAnswer = "go", userAnswer = "come", recordedAt = 5L))
        val saved = db.reviewItemDao().getById("m1").first()!!
        // A saved mistake becomes an item of type "mistake", with the correct answer in
        // englishText, the user's answer in romanization and a starting interval of one.
        assertEquals(listOf("mistake", "go", "come", 1), listOf(saved.itemType, saved.englishText, saved.romanization, saved.interval))

        // Six days in milliseconds: 6 × 86,400,000 = 518,400,000.
        val dueAt = 6 * 86_400_000L
        repo.updateReviewItem(
            ReviewItem(saved.itemId, saved.itemType, saved.koreanText, saved.englishText, saved.romanization, saved.categoryId,
                interval = 6, repetitions = 2, easeFactor = 2.6f, nextReviewDate = dueAt, lastQuality = 5, totalReviews = 2, createdAt = 5L),
        )
        val updated = db.reviewItemDao().getById("m1").first()!!
        assertEquals(listOf(6, 2, 5), listOf(updated.interval, updated.repetitions, updated.lastQuality))
        assertEquals(dueAt, updated.nextReviewDate)
        // One millisecond before the new due date, the item is not yet counted as due.
        assertEquals(0, db.reviewItemDao().getDueCount(dueAt - 1).first())
    }
}
