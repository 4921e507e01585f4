package app.quiz

import androidx.compose.runtime.Composable

/** QuizComponents.QuizScreen under the parameter names the daily challenge and grammar screens use. */
@Composable
fun QuizScreen(
    levelTitle: String, questionIndex: Int, totalQuestions: Int, timeRemaining: Int, onBack: () -> Unit,
    questionContent: @Composable () -> Unit, options: List<QuizOption>, feedbackText: String?, showNext: Boolean,
    onOptionClick: (String) -> Unit, actionButtonText: String, isActionEnabled: Boolean, onAction: () -> Unit,
) = QuizComponents.QuizScreen(
    levelTitle, questionIndex, totalQuestions, timeRemaining, onBack, questionContent, options, feedbackText, showNext,
    onOptionClick, actionButtonText, isActionEnabled, onAction,
)
