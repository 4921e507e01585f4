package com.ixsanor.journey.data.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Lesson progress tracking
 */
@Entity(tableName = "lesson_progress")
data class LessonProgressEntity(
    @PrimaryKey
    val lessonId: String,
    val categoryId: String,
    val level: String,
    val isCompleted: Boolean = false,
    val quizScore: Float? = null,
    val lastAccessedAt: Long = System.currentTimeMillis(),
    val xpEarned: Int = 0,
    val attempts: Int = 0,
    val syncedToCloud: Boolean = false
)
