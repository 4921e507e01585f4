/*
 * Holds one mock-test question as a kotlinx-serializable value, carrying its prompt and options
 * alongside answer, transcript and grading material for its question type.
 */
package com.ixsanor.journey.domain.models

import kotlinx.serialization.Serializable

/**
 * Properties that have defaults may be missing from decoded input, and points then falls back to
 * 1.
 */
@Serializable
data class MockQuestion(
    val id: String,
    val type: MockQuestionType,
    val sectionType: MockSectionType,
    val prompt: String,
    val passage: String? = null,
    val options: List<MockOption> = emptyList(),
    val correctOptionId: String? = null,
    val explanation: String = "",
    val keyPoint: String? = null,
    val transcript: String? = null,
    val audioId: String? = null,
    val referenceAnswer: String? = null,
    val evaluationGuidance: String? = null,
    val suggestedMinChars: Int? = null,
    val points: Int = 1,
    val skillTag: String = ""
)
