/*
 * Describes one serializable exam section and recomputes its multiple-choice subset on every
 * access.
 */
package com.ixsanor.journey.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class MockSection(
    val type: MockSectionType,
    val title: String,
    val instructions: String,
    val questions: List<MockQuestion>,
    val referenceMinutes: Int
) {
    /**
     * False for an empty section or one with no multiple-choice questions.
     */
    val hasObjectiveScoring: Boolean get() = objectiveQuestions.isNotEmpty()
    val objectiveQuestions: List<MockQuestion>
        get() = questions.filter { it.type == MockQuestionType.MULTIPLE_CHOICE }
}
