/*
 * Persists mistakes and review updates as ReviewItemEntity rows and reads the due queue back as
 * ReviewItem models. getReviewQueue reads the current time once, when the queue is collected, and
 * uses it as the due cutoff for the DAO. It hands each DAO emission to TransformingCollector in
 * mode 6, which sorts and trims it. It then builds each ReviewItem positionally, so the argument
 * order must follow ReviewItem's constructor. Recent reviews are always an empty flow.
 */
package app.progress

import app.error.Result
import com.ixsanor.journey.data.room.dao.QuizAttemptDao
import com.ixsanor.journey.data.room.dao.ReviewItemDao
import com.ixsanor.journey.data.room.entities.ReviewItemEntity
import com.ixsanor.journey.domain.models.MistakeItem
import com.ixsanor.journey.domain.models.ReviewItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Needed for casting the collector's Any? output back to a list of entities in getReviewQueue.
 */
@Suppress("UNCHECKED_CAST")
class ReviewRepositoryImpl(
    val reviewItemDao: ReviewItemDao,
    val quizAttemptDao: QuizAttemptDao
) : ReviewRepository {
    
    override suspend fun saveMistake(mistake: MistakeItem): Result<Unit> {
        // Fields not passed here, such as easeFactor, interval and repetitions, take the entity's
        // defaults, and nextReviewDate is set to the moment of saving.
        val reviewItemEntity = ReviewItemEntity(
            itemId = mistake.id,
            itemType = "mistake",
            koreanText = mistake.koreanText,
            englishText = mistake.correctAnswer,
            romanization = mistake.userAnswer,
            categoryId = mistake.category,
            level = mistake.explanation,
            nextReviewDate = System.currentTimeMillis(),
            createdAt = mistake.recordedAt
        )
        reviewItemDao.insert(reviewItemEntity)
        return Result.Success(Unit)
    }
    
    override suspend fun updateReviewItem(item: ReviewItem): Result<Unit> {
        // Every entity field is copied from the item, so the stored scheduling state is exactly
        // what the caller computed.
        val entity = ReviewItemEntity(
            itemId = item.itemId,
            itemType = item.itemType,
            koreanText = item.koreanText,
            englishText = item.englishText,
            romanization = item.romanization,
            categoryId = item.categoryId,
            level = item.level,
            easeFactor = item.easeFactor,
            interval = item.interval,
            repetitions = item.repetitions,
            nextReviewDate = item.nextReviewDate,
            lastReviewDate = item.lastReviewDate,
            lastQuality = item.lastQuality,
            totalReviews = item.totalReviews,
            totalCorrect = item.totalCorrect,
            createdAt = item.createdAt
        )
        reviewItemDao.update(entity)
        return Result.Success(Unit)
    }

    /** The 50 soonest due (TransformingCollector's mode 6). */
    override fun getReviewQueue(): Flow<List<ReviewItem>> =
        flow<Any?> { reviewItemDao.getItemsDueToday(System.currentTimeMillis()).collect(TransformingCollector(this, 6)) }.map { rows ->
            (rows as List<ReviewItemEntity>).map { e ->
                ReviewItem(e.itemId, e.itemType, e.koreanText, e.englishText, e.romanization, e.categoryId, e.level,
                    e.easeFactor, e.interval, e.repetitions, e.nextReviewDate, e.lastReviewDate, e.lastQuality,
                    e.totalReviews, e.totalCorrect, e.createdAt)
            }
        }

    /** The review state carries no history list; this stays empty. */
    override fun getRecentReviews(): Flow<List<ReviewItem>> = flowOf(emptyList())
    
}
