/*
 * Renders the answer feedback row: an emoji next to a heading and a subline, both green when
 * correct and red otherwise. Only for a wrong answer, it then shows the correct sentence from the
 * practice state, plus a hint. The state is read through `state.value`, so the panel recomposes
 * when the state object changes.
 */
package app.quiz

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.practice2.PracticeUiState

/** Correct/incorrect feedback panel; a wrong answer also shows the correct sentence. */
@Composable
fun FeedbackContent(correct: Boolean, state: State<PracticeUiState>) {
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Text(text = if (correct) "🎉" else "❌", fontSize = 24.sp)
        Spacer(Modifier.width(16.dp))
        Column {
            Text(
                text = if (correct) "Correct! +3 XP" else "Not quite",
                color = if (correct) Color(0xFF2E7D32) else Color(0xFFC62828),
                fontWeight = FontWeight.SemiBold,
            )
            // The subline reuses the heading colour at 80% alpha, so it reads as secondary text
            // under the heading.
            Text(
                text = if (correct) "Keep up the excellent work!" else "Here's the correct sentence:",
                color = (if (correct) Color(0xFF2E7D32) else Color(0xFFC62828)).copy(alpha = 0.8f),
                fontSize = 12.sp,
            )
            // A correct answer never shows the sentence. An empty `sentenceCorrectOrder` would
            // give a blank line, so the whole block is skipped in that case as well.
            if (!correct && state.value.sentenceCorrectOrder.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = state.value.sentenceCorrectOrder.joinToString(" "),
                    color = Color(0xFFC62828),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = "Tap tiles to rearrange, or press Next for another.",
                    color = Color(0xFFC62828).copy(alpha = 0.7f),
                    fontSize = 11.sp,
                )
            }
        }
    }
}
