package com.ixsanor.journey.domain.models

/**
 * A new item's nextReviewDate defaults to now, so it is due at once; each default reads the clock
 * separately.
 */
data class ReviewItem(
    val itemId: String,

    val itemType: String,
    val koreanText: String,
    val englishText: String,
    val romanization: String? = null,
    val categoryId: String,
    val level: String = "",

    // Starts at 2.5
    val easeFactor: Float = 2.5f,

    // Starts at 1
    val interval: Int = 1,

    val repetitions: Int = 0,

    // When this item is due (epoch millis)
    val nextReviewDate: Long = System.currentTimeMillis(),

    // Review history
    val lastReviewDate: Long? = null,
    val lastQuality: Int? = null,
    val totalReviews: Int = 0,
    val totalCorrect: Int = 0,

    val createdAt: Long = System.currentTimeMillis()
)
