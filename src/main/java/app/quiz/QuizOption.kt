package app.quiz

/** An answer option of a quiz question. */
data class QuizOption(val value: String, val label: String, val isCorrect: Boolean)
