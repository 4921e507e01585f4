package app.quiz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Option label that turns green for the correct option once answered and red for a wrong
 * selection, with a check or close icon after answering.
 */
@Composable
fun ResultHeader(
    answered: Boolean,
    isCorrect: Boolean,
    isSelected: Boolean,
    title: String,
) = Row(
    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
) {
    // Order matters: an answered correct option is green whatever its selection state. A selected
    // wrong option turns red only once answered.
    val color = when {
        answered && isCorrect -> Color(0xFF2E7D32)
        answered && isSelected && !isCorrect -> Color(0xFFC62828)
        else -> MaterialTheme.colorScheme.onSurface
    }
    Text(title, color = color, fontSize = 15.sp, fontWeight = FontWeight.Medium)
    // Icons appear only after answering. A check marks the correct option, selected or not. A
    // close icon marks only the selected wrong option, and other options get none.
    if (answered) {
        if (isCorrect) {
            Icon(Icons.Default.Check, null, modifier = Modifier.size(18.dp), tint = Color(0xFF4CAF50))
        } else {
            if (isSelected) Icon(Icons.Default.Close, null, modifier = Modifier.size(18.dp), tint = Color(0xFFF44336))
        }
    }
}
