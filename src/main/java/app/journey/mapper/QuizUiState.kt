package app.journey.mapper

import com.ixsanor.journey.domain.models.Quiz

// ── Lesson Quiz ────────────────────────────────────────────────────────────────
/** One lesson quiz: its questions, the answer in hand, the score, the countdown and the outcome. */
data class QuizUiState(
    val questions: List<Quiz> = emptyList(),
    val lessonId: String = "",
    val currentIndex: Int = 0,
    val selectedOption: String? = null,
    val isAnswered: Boolean = false,
    val isCorrect: Boolean = false,
    val score: Int = 0,
    val timeLeft: Int = 15,
    val isComplete: Boolean = false,
    val xpReward: Int = 0,
    val lessonsCompleted: Int = 0,
    val currentStreak: Int = 0,
    val leveledUp: Boolean = false,
    val isFirstPass: Boolean = false
) {
    val selectedAnswer: String? get() = selectedOption
}
