package app.quiz

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/** The lesson quiz state under the name ScreenLambda reads it. */
typealias QuizUiState = app.journey.mapper.QuizUiState

/** The current quiz question's text (ScreenLambda kind 17), written from its caller. */
@Composable
fun QuizComponents.PreviewContent(state: QuizUiState) {
    Text(state.questions.getOrNull(state.currentIndex)?.question.orEmpty(), color = MaterialTheme.colorScheme.onBackground, fontSize = 18.sp)
}
