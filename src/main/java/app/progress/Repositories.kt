package app.progress

import app.error.Result
import app.result.Success
import com.ixsanor.journey.domain.models.MistakeItem
import com.ixsanor.journey.domain.models.ReviewItem
import kotlinx.coroutines.flow.Flow

/** What the repositories over Room offer, as their implementations override it. */
interface LessonRepository {
    suspend fun saveLessonProgress(lessonId: String, progress: Float, completed: Boolean, quizScore: Int): Result<Unit>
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
}

interface ProgressRepository {
    suspend fun updatePreference(value: String): Success<Unit>

    suspend fun updateStreak(): Success<Unit>

    suspend fun addDailyXp(xp: Int): Success<Unit>
}
