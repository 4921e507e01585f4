/*
 * Immutable snapshot of review data: lists of queued, recent and mistaken items plus precomputed
 * counts and percentages. weakAreas holds untyped maps keyed by string.
 */
package app.review

import com.ixsanor.journey.domain.models.MistakeItem
import com.ixsanor.journey.domain.models.ReviewItem

data class ReviewUiState(
    val reviewQueue: List<ReviewItem>,
    val weakAreas: List<Map<String, Any>>,
    val mistakes: List<MistakeItem>,
    val recentReviews: List<ReviewItem>,
    val activeFilter: String,
    val overallProgressPercent: Int,
    val correctCount: Int,
    val totalCount: Int,
    val accuracy: Int,
    val mistakesByCategory: Map<String, Int>,
    val totalMistakes: Int,
    val totalAttempts: Int,
    val masteredCount: Int,
    val totalReviews: Int
)
