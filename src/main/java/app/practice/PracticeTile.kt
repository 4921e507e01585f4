package app.practice

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

/**
 * A sentence-builder word tile: filled once placed in the sentence, outlined in the pool, where a
 * tile already [used] in the sentence is dimmed.
 */
@Composable
fun ShowPracticeTile(text: String, inSentence: Boolean, enabled: Boolean = true, used: Boolean = false, onClick: () -> Unit) {
    if (inSentence) {
        Button(onClick = onClick, enabled = enabled, shape = RoundedCornerShape(12.dp)) { Text(text) }
    } else {
        OutlinedButton(onClick = onClick, enabled = enabled, shape = RoundedCornerShape(12.dp), modifier = Modifier.alpha(if (used) 0.4f else 1f)) { Text(text) }
    }
}
