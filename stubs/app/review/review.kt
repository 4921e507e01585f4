// Bridge: members of app.review.ReviewUiState under the names the Review screens read them by:
// reviewCount is the reviews done (totalReviews), toFixCount the mistakes still to fix
// (totalMistakes), totalReviewsByCategory the per-category counts the state holds (mistakesByCategory).
package app.review

val ReviewUiState.reviewCount: Int get() = totalReviews
val ReviewUiState.toFixCount: Int get() = totalMistakes
val ReviewUiState.totalReviewsByCategory: Map<String, Int> get() = mistakesByCategory
