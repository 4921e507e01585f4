/*
 * One immutable snapshot for the practice screen, combining overview data (types, daily challenge,
 * counts, streak) with per-mode state for matching, sentence building and a scored battle against
 * a bot.
 */
package app.practice2

import com.ixsanor.journey.domain.models.Quiz

/**
 * Only practiceTypes, dailyChallenge, dailyPracticeCount, remainingSessions, isLoading and
 * currentStreak lack defaults, so every caller must pass them. Mode fields start empty, zero,
 * false or null, except the two totals, which start at 10.
 */
data class PracticeUiState(
    val practiceTypes: List<Map<String, Any>>,
    val dailyChallenge: Map<String, Any>,
    val dailyPracticeCount: Int,
    val remainingSessions: Int,
    val isLoading: Boolean,
    val activeChallengeProgress: Int = 0,
    val activeChallengeTotal: Int = 10,
    val currentStreak: Int,
    val matchingPairsLeft: List<String> = emptyList(),
    val matchingPairsRight: List<String> = emptyList(),
    val matchingSelectedLeft: String? = null,
    val matchingSelectedRight: String? = null,
    val matchingMatchedPairs: Set<Pair<String, String>> = emptySet(),
    val matchingIsFinished: Boolean = false,
    val currentSentenceEnglish: String = "",
    val sentenceWordTiles: List<String> = emptyList(),
    val sentenceSelectedTiles: List<String> = emptyList(),
    val sentenceCorrectOrder: List<String> = emptyList(),
    val sentenceIsCorrect: Boolean? = null,
    val playerBattleScore: Int = 0,
    val botBattleScore: Int = 0,
    val battleQuestionIndex: Int = 0,
    val battleMaxQuestions: Int = 10,
    val battleWinner: String? = null,
    val battleCurrentQuestion: Quiz? = null
)
