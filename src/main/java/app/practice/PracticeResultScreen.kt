/*
 * Draws a finished practice round's result as one centred column: the score as correct over total,
 * the XP earned in the theme's primary colour, then a filled Continue button and an outlined Try
 * Again button that call back to the caller.
 */
package app.practice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A finished round's result: the score, the XP earned, and buttons to continue or to try again. */
@Composable
fun PracticeResultScreen(correct: Int, total: Int, xpEarned: Int, onContinue: () -> Unit, onRetry: () -> Unit) {
    // Padding comes after fillMaxWidth, so the 24 dp inset sits inside the full width and the
    // full-width buttons stop 24 dp short of each edge.
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("$correct / $total", fontSize = 28.sp, fontWeight = FontWeight.Bold)
        Text("+$xpEarned XP", color = MaterialTheme.colorScheme.primary, fontSize = 16.sp)
        Spacer(Modifier.height(16.dp))
        Button(onClick = onContinue, modifier = Modifier.fillMaxWidth()) { Text("Continue") }
        OutlinedButton(onClick = onRetry, modifier = Modifier.fillMaxWidth()) { Text("Try Again") }
    }
}
