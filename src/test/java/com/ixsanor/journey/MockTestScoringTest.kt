/*
 * Unit tests of MockTestScoring.score and of TopikConfig's level and scaled-score functions, run
 * without Android. The fixture is a TOPIK II test with three two-option multiple-choice listening
 * questions, each answered correctly by option a, and one short writing question. This keeps the
 * expected counts easy to work out by hand.
 */
package com.ixsanor.journey

import com.ixsanor.journey.domain.models.MockExamType
import com.ixsanor.journey.domain.models.MockOption
import com.ixsanor.journey.domain.models.MockQuestion
import com.ixsanor.journey.domain.models.MockQuestionType
import com.ixsanor.journey.domain.models.MockSection
import com.ixsanor.journey.domain.models.MockSectionType
import com.ixsanor.journey.domain.models.MockTest
import com.ixsanor.journey.domain.models.MockTestScoring
import com.ixsanor.journey.domain.models.TopikConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MockTestScoringTest {
    /**
     * Builds a two-option question whose correct option is a; skill defaults to an empty tag.
     */
    private fun mcq(id: String, section: MockSectionType, skill: String = "") = MockQuestion(
        id = id, type = MockQuestionType.MULTIPLE_CHOICE, sectionType = section, prompt = id,
        options = listOf(MockOption("a", "A"), MockOption("b", "B")), correctOptionId = "a", skillTag = skill,
    )

    /**
     * Three objective listening questions and one writing question, so the writing answer must be
     * kept out of the objective counts.
     */
    private val test = MockTest(
        id = "t1", examType = MockExamType.TOPIK_II, title = "T", subtitle = "S", practiceMinutes = 10,
        sections = listOf(
            MockSection(MockSectionType.LISTENING, "Listening", "", listOf(
                mcq("l1", MockSectionType.LISTENING), mcq("l2", MockSectionType.LISTENING, "numbers"),
                mcq("l3", MockSectionType.LISTENING)), 10),
            MockSection(MockSectionType.WRITING, "Writing", "", listOf(MockQuestion(
                id = "w1", type = MockQuestionType.WRITING_SHORT, sectionType = MockSectionType.WRITING, prompt = "w")), 10),
        ),
    )

    @Test
    fun scoresObjectiveAnswersAndGroupsSkills() {
        // l1 is right, l2 is wrong, l3 holds only a space and counts as unanswered, and w1 is
        // writing, so the objective total is 3 with 1 correct.
        val result = MockTestScoring.score(test, mapOf("l1" to "a", "l2" to "b", "l3" to " ", "w1" to "essay"))
        assertEquals(3, result.totalObjective)
        assertEquals(1, result.correct)
        assertEquals(1, result.incorrect)
        assertEquals(1, result.unanswered)
        // 1 correct of 3 objective questions gives a ratio of 1/3.
        assertEquals(1f / 3, result.objectivePercent, 1e-6f)
        // 100 is a third of 300, the value a ratio of 1.2 is capped at below.
        assertEquals(100, result.scaledScore)
        // l1 and l3 have no skill tag and are grouped under their section title Listening, while
        // l2 is grouped under its tag numbers, in that order.
        assertEquals(listOf("Listening", "numbers"), result.skillResults.map { it.skill })
        assertEquals(1, result.sectionResults.first().correct)
        // hasWriting is true because the test contains a writing question, whatever was answered
        // to it.
        assertTrue(result.hasWriting)
    }

    @Test
    fun levelEstimatesFollowTheTopikBands() {
        // 0.695 lies just under the 0.7 boundary checked next, so it stays at level 1.
        assertEquals(1, TopikConfig.estimateLevel(MockExamType.TOPIK_I, 0.695f).level)
        assertEquals(2, TopikConfig.estimateLevel(MockExamType.TOPIK_I, 0.7f).level)
        // A ratio under every band yields level 0 rather than an error.
        assertEquals(0, TopikConfig.estimateLevel(MockExamType.TOPIK_I, 0.39f).level)
        assertEquals(5, TopikConfig.estimateLevel(MockExamType.TOPIK_II, 0.64f).level)
        assertEquals(0, TopikConfig.estimateLevel(MockExamType.TOPIK_II, 0.39f).level)
        assertEquals(300, TopikConfig.scaledScore(MockExamType.TOPIK_II, 1.2f))
        // Speaking gets no scaled score even with every answer right.
        assertEquals(0, TopikConfig.scaledScore(MockExamType.SPEAKING, 1f))
    }
}
