/*
 * Builds a serializable summary of a mock test by copying its descriptive fields and tallying its
 * questions by kind.
 */
package com.ixsanor.journey.domain.models

import kotlinx.serialization.Serializable

/** A lightweight summary of a [MockTest] with its question counts per kind. */
@Serializable
data class MockTestSummary(
    val id: String,
    val examType: MockExamType,
    val title: String,
    val subtitle: String,
    val isFullLength: Boolean,
    val practiceMinutes: Int,
    val mcqCount: Int,
    val writingCount: Int,
    val speakingCount: Int,
    /** Whether this test is available for free. */
    val free: Boolean,
) {
    companion object {
        /**
         * The free flag comes from the caller, not from the test. Each count makes its own pass
         * over allQuestions, and a question of any other type is counted in none of the three
         * totals.
         */
        fun from(test: MockTest, free: Boolean) = MockTestSummary(
            id = test.id,
            examType = test.examType,
            title = test.title,
            subtitle = test.subtitle,
            isFullLength = test.isFullLength,
            practiceMinutes = test.practiceMinutes,
            mcqCount = test.allQuestions.count { it.type == MockQuestionType.MULTIPLE_CHOICE },
            writingCount = test.allQuestions.count {
                // Short and long writing are merged, so 2 short and 1 long give a writingCount of
                // 3.
                it.type == MockQuestionType.WRITING_SHORT || it.type == MockQuestionType.WRITING_LONG
            },
            speakingCount = test.allQuestions.count { it.type == MockQuestionType.SPEAKING_PROMPT },
            free = free,
        )
    }
}
