package com.ixsanor.journey.data.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Daily XP and activity tracking
 */
@Entity(tableName = "daily_xp")
data class DailyXPEntity(
    @PrimaryKey
    val date: String,
    val xpEarned: Int = 0,
    val lessonsCompleted: Int = 0,
    val practiceSessionsCompleted: Int = 0,
    val reviewItemsCompleted: Int = 0,
    val timeSpentMinutes: Int = 0
)
