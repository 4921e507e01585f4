/*
 * Holds the outcome of a scored mock test: raw answer counts, the objective fraction, scaled score
 * and level estimate, and per-section and per-skill breakdowns, with two views derived again on
 * each access.
 */
package com.ixsanor.journey.domain.models

import kotlin.math.roundToInt

data class MockTestResult(
    val testId: String,
    val examType: MockExamType,
    val totalObjective: Int,
    val correct: Int,
    val incorrect: Int,
    val unanswered: Int,
    val objectivePercent: Float,
    val scaledScore: Int,
    val levelEstimate: TopikLevelEstimate,
    val sectionResults: List<SectionResult>,
    val skillResults: List<SkillResult>,
    val hasWriting: Boolean,
    val hasSpeaking: Boolean,
) {
    /**
     * Rounds to the nearest whole percent, so 2 correct of 3 gives 66.67 and then 67; a test with
     * no objective questions yields 0.
     */
    val accuracyPercent: Int get() = if (totalObjective == 0) 0 else (correct * 100f / totalObjective).roundToInt()

    /** Skills below 70% accuracy, weakest first. */
    val weakSkills: List<String>
        get() = skillResults
            .filter { it.total > 0 && it.accuracyPercent < 70 }
            .sortedBy { it.accuracyPercent }
            .map { it.skill }
}
