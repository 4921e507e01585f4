package com.ixsanor.journey.domain.models

/**
 * A recorded mistake for weakness analysis.
 */
data class MistakeItem(
    val id: String,
    val category: String,
    val koreanText: String,
    val correctAnswer: String,
    val userAnswer: String,
    val explanation: String = "",
    val recordedAt: Long = System.currentTimeMillis()
)
