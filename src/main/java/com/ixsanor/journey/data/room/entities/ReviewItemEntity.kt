/*
 * Defines the Room table review_items, with one row per item keyed by itemId, holding the item's
 * texts together with its review scheduling state and score counters.
 */
package com.ixsanor.journey.data.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With the defaults, a new row is due at construction time, with ease 2.5, interval 1 and zeroed
 * counts. The timestamps are epoch milliseconds.
 */
@Entity(tableName = "review_items")
data class ReviewItemEntity(
    @PrimaryKey val itemId: String,
    val itemType: String,
    val koreanText: String,
    val englishText: String,
    val romanization: String? = null,
    val categoryId: String,
    val level: String = "",
    val easeFactor: Float = 2.5f,
    val interval: Int = 1,
    val repetitions: Int = 0,
    val nextReviewDate: Long = System.currentTimeMillis(),
    val lastReviewDate: Long? = null,
    val lastQuality: Int? = null,
    val totalReviews: Int = 0,
    val totalCorrect: Int = 0,
    val createdAt: Long = System.currentTimeMillis()
)
