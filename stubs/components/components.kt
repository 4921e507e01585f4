// Bridge: components is the recovered code's package name for the app's shared screen pieces, which
// live in app.quiz.QuizComponents. AccuracyBar is its GradientBox; ScoreProgressBar (with the mock
// test's parameter names: a percent, a size in dp and the ring's centre texts) is its ScoreProgressBar
// out of 100.
@file:Suppress("unused", "UNUSED_PARAMETER")

package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.quiz.QuizComponents

@Composable
fun AccuracyBar(fraction: Float, modifier: Modifier, height: Dp) = QuizComponents.GradientBox(fraction, modifier, height.value)

@Composable
fun ScoreProgressBar(percent: Float, sizeDp: Int, accuracyFraction: Float, overlayText: String, overlaySubtext: String) =
    QuizComponents.ScoreProgressBar(percent, Modifier, 100f, sizeDp.toFloat(), overlayText, overlaySubtext, Color.Unspecified, Color.Unspecified)

// ScreenHeader, SpeakButton and QuizQuestionScreen are app.quiz's ScreenHeader, SpeakButton and
// QuizContent (the lesson screens call them by those names).
@Composable
fun ScreenHeader(title: String, subtitle: String, emoji: String? = null) = app.quiz.ScreenHeader(title, subtitle, emoji)

@Composable
fun SpeakButton(text: String, modifier: Modifier = Modifier) = app.quiz.SpeakButton(text, modifier)

@Composable
fun QuizQuestionScreen(
    category: String, number: Int, total: Int, score: Int, onBack: () -> Unit, question: @Composable () -> Unit,
    options: List<app.quiz.QuizOption>, selected: String?, isAnswered: Boolean, onSelect: (String) -> Unit,
    buttonLabel: String, buttonEnabled: Boolean, onButtonClick: () -> Unit,
) = app.quiz.QuizContent(category, number, total, score, onBack, question, options, selected, isAnswered, onSelect, buttonLabel, buttonEnabled, onButtonClick)
