/*
 * Describes one mock exam and recomputes its totals from its sections on every access;
 * objectivePoints sums only objective sections, so it is 200 of TOPIK II's 300.
 */
package com.ixsanor.journey.domain.models

data class TopikExamSpec(
    val examType: MockExamType,
    val displayName: String,
    val levelBandLabel: String,
    val sections: List<TopikSectionSpec>,
    val format: String
) {
    val officialTotalQuestions: Int get() = sections.sumOf { it.officialQuestionCount }
    val officialTotalMinutes: Int get() = sections.sumOf { it.officialMinutes }
    val officialTotalPoints: Int get() = sections.sumOf { it.officialPoints }

    val objectivePoints: Int
        get() = sections.filter { it.objective }.sumOf { it.officialPoints }
}
