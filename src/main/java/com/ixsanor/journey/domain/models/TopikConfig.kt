package com.ixsanor.journey.domain.models

import kotlin.math.roundToInt

object TopikConfig {
    /**
     * Both sections are objective and worth 100 points each, giving totals of 70 questions, 100
     * minutes and 200 points, which matches the 200 multiplier used for TOPIK I.
     */
    val TOPIK_I = TopikExamSpec(
        examType = MockExamType.TOPIK_I,
        displayName = "TOPIK I",
        levelBandLabel = "Beginner · Levels 1–2",
        sections = listOf(
            TopikSectionSpec(
                type = MockSectionType.LISTENING,
                officialQuestionCount = 30,
                officialMinutes = 40,
                officialPoints = 100,
                objective = true
            ),
            TopikSectionSpec(
                type = MockSectionType.READING,
                officialQuestionCount = 40,
                officialMinutes = 60,
                officialPoints = 100,
                objective = true
            )
        ),
        format = "PBT-Style Practice"
    )

    /**
     * The sections total 104 questions, 180 minutes and 300 points, but writing is not objective,
     * so objectivePoints is 200 while scores are still scaled to 300.
     */
    val TOPIK_II = TopikExamSpec(
        examType = MockExamType.TOPIK_II,
        displayName = "TOPIK II",
        levelBandLabel = "Intermediate–Advanced · Levels 3–6",
        sections = listOf(
            TopikSectionSpec(
                type = MockSectionType.LISTENING,
                officialQuestionCount = 50,
                officialMinutes = 60,
                officialPoints = 100,
                objective = true
            ),
            TopikSectionSpec(
                type = MockSectionType.WRITING,
                officialQuestionCount = 4,
                officialMinutes = 50,
                officialPoints = 100,
                objective = false
            ),
            TopikSectionSpec(
                type = MockSectionType.READING,
                officialQuestionCount = 50,
                officialMinutes = 70,
                officialPoints = 100,
                objective = true
            )
        ),
        format = "PBT-Style Practice"
    )

    /**
     * This spec has a single non-objective section, so its objectivePoints is 0, and scaledScore
     * returns 0 for this type.
     */
    val SPEAKING = TopikExamSpec(
        examType = MockExamType.SPEAKING,
        displayName = "TOPIK Speaking",
        levelBandLabel = "Speaking Practice · Grades 1–6",
        sections = listOf(
            TopikSectionSpec(
                type = MockSectionType.SPEAKING,
                officialQuestionCount = 6,
                officialMinutes = 30,
                officialPoints = 200,
                objective = false
            )
        ),
        format = "Speaking Practice (IBT-style, practice only)"
    )

    /**
     * The when has no else branch, so adding a MockExamType value stops compilation until it is
     * mapped here.
     */
    fun specFor(examType: MockExamType): TopikExamSpec = when (examType) {
        MockExamType.TOPIK_I -> TOPIK_I
        MockExamType.TOPIK_II -> TOPIK_II
        MockExamType.SPEAKING -> SPEAKING
    }

    fun scaledScore(examType: MockExamType, objectivePercent: Float): Int {
        // Clamping keeps out-of-range input inside 0 to the maximum score, so a fraction of 1.2 is
        // treated as 1.
        val p = objectivePercent.coerceIn(0f, 1f)
        return when (examType) {
            // For example, 0.5 gives 100 and 0.7 gives 140.
            MockExamType.TOPIK_I -> (p * 200).roundToInt()
            MockExamType.TOPIK_II -> (p * 300).roundToInt()
            // Speaking answers are not auto-scored, so the fraction is ignored.
            MockExamType.SPEAKING -> 0
        }
    }

    // Estimated TOPIK levels from objective score (0–1).
    // TOPIK II estimates are based on objective sections only.
    fun estimateLevel(examType: MockExamType, objectivePercent: Float): TopikLevelEstimate {
        // This is the same clamp as scaledScore, so both functions see the same fraction.
        val p = objectivePercent.coerceIn(0f, 1f)

        return when (examType) {
            MockExamType.TOPIK_I -> {
                // This is the same formula as scaledScore for TOPIK I, so the band always matches
                // the shown score.
                val score = (p * 200).roundToInt()
                when {
                    score >= 140 -> TopikLevelEstimate(
                        label = "Level 2",
                        level = 2,
                        bandDescription = "140–200 → Level 2",
                        objectiveOnly = false
                    )
                    // For example, 0.39 scores 78, misses this band and ends in the level-0
                    // branch.
                    score >= 80 -> TopikLevelEstimate(
                        label = "Level 1",
                        level = 1,
                        bandDescription = "80–139 → Level 1",
                        objectiveOnly = false
                    )
                    else -> TopikLevelEstimate(
                        label = "Below Level 1",
                        level = 0,
                        bandDescription = "0–79 → no level awarded",
                        objectiveOnly = false
                    )
                }
            }

            MockExamType.TOPIK_II -> {
                // Writing is excluded from the fraction, yet it is still scaled to the full 300,
                // which is why these estimates are flagged objectiveOnly. For example, 0.64 scores
                // 192 and gets Level 5.
                val score = (p * 300).roundToInt()
                when {
                    score >= 230 -> TopikLevelEstimate(
                        label = "Level 6",
                        level = 6,
                        bandDescription = "230–300 → Level 6",
                        objectiveOnly = true
                    )
                    score >= 190 -> TopikLevelEstimate(
                        label = "Level 5",
                        level = 5,
                        bandDescription = "190–229 → Level 5",
                        objectiveOnly = true
                    )
                    score >= 150 -> TopikLevelEstimate(
                        label = "Level 4",
                        level = 4,
                        bandDescription = "150–189 → Level 4",
                        objectiveOnly = true
                    )
                    // Anything up to 119, such as 0.39 scoring 117, falls to the else branch with
                    // level 0.
                    score >= 120 -> TopikLevelEstimate(
                        label = "Level 3",
                        level = 3,
                        bandDescription = "120–149 → Level 3",
                        objectiveOnly = true
                    )
                    else -> TopikLevelEstimate(
                        label = "Below Level 3",
                        level = 0,
                        bandDescription = "0–119 → no level awarded",
                        objectiveOnly = true
                    )
                }
            }

            // The fraction is ignored here, and the result is always level 0.
            MockExamType.SPEAKING -> TopikLevelEstimate(
                label = "Practice only",
                level = 0,
                bandDescription = "Speaking is practice-only (no auto score)",
                objectiveOnly = true
            )
        }
    }
}
