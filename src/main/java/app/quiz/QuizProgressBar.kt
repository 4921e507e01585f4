package app.quiz

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A full-width progress bar [height] dp tall, filled to [progress] (0 to 1): the shared GradientBox. */
@Composable
fun ProgressBar(progress: Float, height: Int) = QuizComponents.GradientBox(progress, Modifier.fillMaxWidth(), height.toFloat())
