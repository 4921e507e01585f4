/*
 * Describes a serializable mock test whose question counts are recomputed from its sections on
 * every access.
 */
package com.ixsanor.journey.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class MockTest(
    val id: String,
    val examType: MockExamType,
    val title: String,
    val subtitle: String,
    val sections: List<MockSection>,
    val isFullLength: Boolean = false,
    val practiceMinutes: Int
) {
    val allQuestions: List<MockQuestion> get() = sections.flatMap { it.questions }
    /**
     * Counts only multiple-choice questions: sections of 5 and 3 questions with one of another
     * type give 7, against a total of 8.
     */
    val objectiveQuestionCount: Int get() = sections.sumOf { it.objectiveQuestions.size }
    val totalQuestionCount: Int get() = allQuestions.size
}
