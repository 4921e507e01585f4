package com.ixsanor.journey.domain.models

import kotlinx.serialization.Serializable

/**
 * Lesson domain model.
 */
@Serializable
data class Lesson(
    val id: String,
    val title: String,
    val categoryId: String,
    val level: String,
    val order: Int,
    val content: String,
    val examples: List<String> = emptyList(),
    val quizQuestions: List<String> = emptyList(),
    val xpReward: Int = 20,
    val estimatedMinutes: Int = 5,
    val isCompleted: Boolean = false,
    val progress: Float = 0f
)
