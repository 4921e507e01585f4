/*
 * Holds one section's fixed figures; only objective sections count toward
 * TopikExamSpec.objectivePoints.
 */
package com.ixsanor.journey.domain.models

data class TopikSectionSpec(
    val type: MockSectionType,
    val officialQuestionCount: Int,
    val officialMinutes: Int,
    val officialPoints: Int,
    val objective: Boolean
)
