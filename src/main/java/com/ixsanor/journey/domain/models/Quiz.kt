/*
 * Holds one serializable quiz question with its answer options, expected answer, explanation, and
 * the lesson, category and level it belongs to.
 */
package com.ixsanor.journey.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class Quiz(
    val id: String,
    val question: String,
    val questionType: QuizType,
    val options: List<String>,
    val correctAnswer: String,
    val explanation: String,
    val lessonId: String,
    val category: String,
    val level: String
)
