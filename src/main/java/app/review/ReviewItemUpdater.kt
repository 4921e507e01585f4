/*
 * Computes the next review schedule for one item from an answer quality and saves the updated copy
 * through the view model's repository. Quality is clamped to 0..5, and 3 or more counts as
 * correct.
 */
package app.review

import com.ixsanor.journey.domain.models.ReviewItem
import com.ixsanor.journey.features.review.viewmodel.ReviewViewModel
import kotlin.math.roundToInt

class ReviewItemUpdater(
    private val viewModel: ReviewViewModel
) {
    suspend fun updateReviewItem(item: ReviewItem, quality: Int) {
        val clampedQuality = quality.coerceIn(0, 5)
        var repetitions = 0
        val interval: Int
        // A passing answer advances the schedule, a failing one restarts it.
        if (clampedQuality >= 3) {
            repetitions = item.repetitions + 1
            // Branches on the old repetition count: the first pass gives 1 day, the second 6, and
            // later passes the previous interval times the ease factor, for example 6 × 2.5 = 15.
            interval = when (item.repetitions) {
                0 -> 1
                1 -> 6
                else -> (item.interval * item.easeFactor).roundToInt()
            }
        } else {
            interval = 1
        }
        val qualityGap = (5 - clampedQuality).toFloat()
        // Quality 5 adds 0.1 to the ease factor; quality 3 gives 0.1 − (0.04 + 0.08) × 2 = −0.14;
        // the result is floored at 1.3.
        val easeFactor = (0.1f - (0.02f * qualityGap + 0.08f) * qualityGap + item.easeFactor)
            .coerceAtLeast(1.3f)
        val updatedItem = item.copy(
            easeFactor = easeFactor,
            interval = interval,
            repetitions = repetitions,
            // interval is in days
            nextReviewDate = interval * 86_400_000L + System.currentTimeMillis(),
            lastReviewDate = System.currentTimeMillis(),
            lastQuality = clampedQuality,
            totalReviews = item.totalReviews + 1,
            totalCorrect = if (clampedQuality >= 3) item.totalCorrect + 1 else item.totalCorrect
        )
        viewModel.reviewRepository.updateReviewItem(updatedItem)
    }
}
