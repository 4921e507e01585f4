// Bridge: app.lesson.QuizAnswerState is the recovered code's name for the lesson quiz's state
// (app.journey.mapper.QuizUiState); its explanation shows once the question is answered.
package app.lesson

import app.journey.mapper.QuizUiState

typealias QuizAnswerState = QuizUiState

val QuizUiState.showExplanation: Boolean get() = isAnswered
