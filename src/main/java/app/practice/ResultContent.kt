/*
 * Shows a result summary with the player's and the bot's battle scores from a shared
 * PracticeUiState, a divider and an XP reward picked from two flags. A small label composable sets
 * its text color by selection and fade state. ResultContent reads state.value while composing, so
 * assigning a new PracticeUiState to the MutableState recomposes the screen with the new scores.
 */
package app.practice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.practice2.PracticeUiState

@Composable
fun ResultContent(
    state: MutableState<PracticeUiState>,
    isBonus: Boolean,
    isAlt: Boolean
) {

    Column(
        modifier = Modifier
            .padding(24.dp)
    ) {

        // SpaceBetween with full width puts the caption at the left edge and the value at the
        // right edge.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text("Your Score:")
            // Reading state.value here makes this composable recompose whenever the whole state
            // object is replaced.
            Text("${state.value.playerBattleScore} pts", fontWeight = FontWeight.Bold)
        }

        Spacer(Modifier.height(12.dp))

        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text("Bot Score:")
            // Uses the same row layout as the player score, so the two scores line up in one
            // right-hand column.
            Text("${state.value.botBattleScore} pts", fontWeight = FontWeight.Bold)
        }

        Spacer(Modifier.height(16.dp))

        HorizontalDivider()

        Spacer(Modifier.height(16.dp))

        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text("Reward:")
            // isBonus is checked before isAlt. isBonus=true gives +20 whatever isAlt is,
            // isBonus=false with isAlt=true gives +10, and both false give +5.
            Text(
                "+${if (isBonus) 20 else if (isAlt) 10 else 5} XP",
                color = Color(0xFF4CAF50),
                fontWeight = FontWeight.Bold
            )
        }
    }
}

// Label whose color reflects whether it is selected, faded or normal.
@Composable
fun LessonLabel(
    text: String,
    isSelected: Boolean,
    isFaded: Boolean
) {
    // isSelected is checked first, so a label that is both selected and faded shows the selected
    // color.
    Text(
        text,
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
        color = if (isSelected) {
            MaterialTheme.colorScheme.onPrimaryContainer
        } else if (isFaded) {
            // A faded label uses the normal onSurfaceVariant color at 30% alpha, so it keeps its
            // hue and only its opacity drops.
            MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.3f)
        } else {
            MaterialTheme.colorScheme.onSurfaceVariant
        },
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium
    )
}
