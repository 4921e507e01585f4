package app.progress

import app.error.Result
import app.result.Success
import com.ixsanor.journey.data.room.entities.LessonProgressEntity
import com.ixsanor.journey.domain.models.Lesson
import com.ixsanor.journey.domain.models.MistakeItem
import com.ixsanor.journey.domain.models.ReviewItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** What the repositories over Room offer, as their implementations override it. */
interface LessonRepository {
    suspend fun saveLessonProgress(lessonId: String, progress: Float, completed: Boolean, quizScore: Int): Result<Unit>

    /** The id of the lesson after [lessonId] in its category, or null after the category's last one. */
    suspend fun resolveNext(lessonId: String): String?

    /** The lesson with [lessonId], or null when no lesson has that id (the paywall's lesson lock reads it). */
    fun observeProgress(lessonId: String): Flow<Lesson?>

    /** The lessons open without premium. */
    suspend fun getLessons(): List<Lesson>

    /** Every lesson, the advanced ones with their examples. */
    suspend fun getAllLessons(): List<Lesson>

    /** The lesson with [lessonId] (null when unknown) and its saved progress (null when none is kept). */
    fun getLessonWithProgress(lessonId: String): Flow<kotlin.Result<Pair<Lesson?, LessonProgressEntity?>>> =
        observeProgress(lessonId).map { kotlin.Result.success(it to null) }

    /** Saves the lesson as fully done. */
    suspend fun completeLesson(lessonId: String): Result<Unit> = saveLessonProgress(lessonId, 1f, true, 0)
}

interface AttemptRepository {
    suspend fun recordAttempt(
        lessonId: String,
        exerciseId: String,
        userAnswer: String,
        accuracy: Float,
        score: Int,
        maxScore: Int,
        timeSpent: Int
    ): Result<Unit>
}

interface ReviewRepository {
    suspend fun saveMistake(mistake: MistakeItem): Result<Unit>

    suspend fun updateReviewItem(item: ReviewItem): Result<Unit>

    /** The items due for review now, earliest first (the review tab's queue). */
    fun getReviewQueue(): Flow<List<ReviewItem>>

    fun getRecentReviews(): Flow<List<ReviewItem>>

    /** Puts a missed question on the review list under its lesson's [category], due at once, answer and all. */
    suspend fun addToSpacedRepWaitlist(question: String, correctAnswer: String, options: List<String>, source: String, lessonId: String, userId: String, category: String = lessonId): Result<Unit> =
        saveMistake(MistakeItem(id = "${source}_${lessonId}_$question", category = category, koreanText = question, correctAnswer = correctAnswer, userAnswer = ""))
}

interface ProgressRepository {
    suspend fun updatePreference(value: String): Success<Unit>

    suspend fun updateStreak(): Success<Unit>

    suspend fun addDailyXp(xp: Int): Success<Unit>
}
