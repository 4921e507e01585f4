/*
 * Scores a mock test against a map from question id to chosen option id and builds a
 * MockTestResult. Each section's objective questions add to the overall counts and yield one
 * SectionResult. Multiple-choice questions are then grouped by skill. The overall fraction goes to
 * TopikConfig for the scaled score and level estimate.
 */
package com.ixsanor.journey.domain.models

object MockTestScoring {

    /** Scores the objective questions of a test against the given answers, keyed by question id. */
    fun score(test: MockTest, answers: Map<String, String>): MockTestResult {
        var correct = 0
        var incorrect = 0
        var unanswered = 0
        val sectionResults = test.sections.map { section ->
            var sCorrect = 0
            val objective = section.objectiveQuestions
            for (q in objective) {
                val ans = answers[q.id]
                when {
                    // A missing or blank answer counts as unanswered, never as incorrect.
                    ans.isNullOrBlank() -> unanswered++
                    ans == q.correctOptionId -> { correct++; sCorrect++ }
                    else -> incorrect++
                }
            }
            SectionResult(section.type, section.title, sCorrect, objective.size, objective.isNotEmpty())
        }

        val total = test.objectiveQuestionCount
        // This is a fraction, not a percentage: 30 correct of 40 gives 0.75.
        val percent = if (total == 0) 0f else correct.toFloat() / total

        // Per-skill accuracy over MULTIPLE_CHOICE questions only.
        val skillMap = LinkedHashMap<String, IntArray>() // [correct, total]
        for (q in test.allQuestions.filter { it.type == MockQuestionType.MULTIPLE_CHOICE }) {
            // An untagged question is grouped under its section's display name.
            val key = q.skillTag.ifBlank { q.sectionType.displayName }
            val bucket = skillMap.getOrPut(key) { intArrayOf(0, 0) }
            // Slot 1 counts every multiple-choice question, and slot 0 only non-blank answers that
            // match the correct option.
            bucket[1]++
            if (answers[q.id] == q.correctOptionId && !answers[q.id].isNullOrBlank()) bucket[0]++
        }
        val skillResults = skillMap.map { (skill, c) -> SkillResult(skill, c[0], c[1]) }

        return MockTestResult(
            testId = test.id,
            examType = test.examType,
            totalObjective = total,
            correct = correct,
            incorrect = incorrect,
            unanswered = unanswered,
            objectivePercent = percent,
            scaledScore = TopikConfig.scaledScore(test.examType, percent),
            levelEstimate = TopikConfig.estimateLevel(test.examType, percent),
            sectionResults = sectionResults,
            skillResults = skillResults,
            hasWriting = test.sections.any { it.type == MockSectionType.WRITING },
            hasSpeaking = test.sections.any { it.type == MockSectionType.SPEAKING },
        )
    }
}
