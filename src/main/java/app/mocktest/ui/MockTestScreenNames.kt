package app.mocktest.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.BrandColors
import app.theme.BrandPalette
import app.mockplayer.MockPlayerUiState
import app.quiz.QuizComponents
import com.ixsanor.journey.domain.models.MockExamType
import com.ixsanor.journey.domain.models.MockQuestion
import com.ixsanor.journey.domain.models.MockTestResult
import com.ixsanor.journey.domain.models.SectionResult
import com.ixsanor.journey.domain.models.SkillResult
import com.ixsanor.journey.domain.models.TopikConfig
import mocktest.MockTestAssets

// The names MockTestScreens.kt reads, joined to where the player state and the scoring hold them.

/** Every answer by question id: the chosen option's text, the written text, or "Practiced" for a recorded speaking item. */
internal val MockPlayerUiState.answers: Map<String, String>
    get() = writingAnswers + recorded.associateWith { "Practiced" } + mcqAnswers.mapValues { (id, optionId) ->
        items.firstOrNull { it.question.id == id }?.question?.options?.firstOrNull { it.id == optionId }?.text ?: optionId
    }

/** The correct option's text, or the model answer of a question without options. */
internal val MockQuestion.correctAnswer: String? get() = options.firstOrNull { it.id == correctOptionId }?.text ?: referenceAnswer

internal val MockTestResult.totalScore: Int get() = scaledScore
internal val MockTestResult.maxScore: Int get() = TopikConfig.specFor(examType).officialTotalPoints
internal val MockTestResult.levelLabel: String get() = levelEstimate.label
internal val MockTestResult.sectionScores: List<SectionResult> get() = sectionResults
internal val SectionResult.name: String get() = title
internal val SectionResult.score: Int get() = correct
internal val SectionResult.maxScore: Int get() = total
internal val SkillResult.label: String get() = skill

/** The bundled tests of one exam, as the screens ask for them (`AccessUtils.advancedLevels(type)`). */
internal object MockTestLists {
    fun advancedLevels(type: MockExamType) = MockTestAssets.testsFor(type)
}

/** The note under the mock-test lists: what these practice tests are. */
@Composable
internal fun FooterNote(modifier: Modifier) = Box(modifier) {
    QuizComponents.FooterNote("These are original TOPIK-style practice materials, not official TOPIK examinations. Scores and levels are practice estimates only.")
}

// The palette names the mock-test and review screens read, on the theme's colours.
internal val BrandColors.accentContainer: Color get() = accentSoft
internal val BrandColors.onAccentContainer: Color get() = accentDeep
internal val BrandColors.cardBackground: Color get() = cardSurface
internal val BrandColors.chipBackground: Color get() = cardSurfaceMuted
internal val BrandColors.warning: Color get() = streakFlame
internal val BrandPalette.highlight: Long get() = accentDeep
