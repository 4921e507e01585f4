package com.ixsanor.journey.data.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Quiz attempt history
 */
@Entity(tableName = "quiz_attempts")
data class QuizAttemptEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val quizType: String,
    val categoryId: String,
    val level: String,
    val score: Float,
    val totalQuestions: Int,
    val correctAnswers: Int,
    val timeSpentSeconds: Int,
    val attemptedAt: Long = System.currentTimeMillis(),
    val wrongAnswers: String = "[]" // JSON array
)
