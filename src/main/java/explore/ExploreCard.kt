/*
 * Draws a full-width card, padded 16dp, with a bold title over a smaller line in the muted variant
 * colour. Giving onClick to the Card itself makes the whole surface forward taps to the caller.
 */
package explore

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The home screen's last card, written from its caller: a tap opens what Premium offers (the paywall). */
@Composable
fun ExploreCard(onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text("Explore Premium", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Text("Unlock every lesson, mock test and practice mode", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
