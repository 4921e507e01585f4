/*
 * Defines the Room table saved_items, with one row per saved item keyed by itemId, recording when
 * it was saved and whether it has been synced to the cloud.
 */
package com.ixsanor.journey.data.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "saved_items")
data class SavedItemEntity(
    @PrimaryKey val itemId: String,
    val itemType: String,
    val title: String,
    val koreanText: String,
    val englishText: String,
    val categoryId: String,
    val savedAt: Long = System.currentTimeMillis(),
    val syncedToCloud: Boolean = false
) {
    /**
     * A read-only alias of itemType that has only a getter and no backing field, so Room maps no
     * extra column for it.
     */
    val type: String get() = itemType
}
