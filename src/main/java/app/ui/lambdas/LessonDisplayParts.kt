package app.ui.lambdas

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.BrandColors
import com.ixsanor.journey.domain.models.Lesson

/**
 * The conversation lesson screens showLessonContent composes, written from its calls: one phrase's
 * page and the empty lesson (the phrase list is the compiled LessonTypeContent class).
 */
@Composable
fun LessonPageScreen(
    palette: BrandColors,
    index: Int,
    total: Int,
    onClose: () -> Unit,
    scrollState: ScrollState,
    onPrev: () -> Unit,
    onNext: () -> Unit,
    isLast: Boolean,
    pair: ConvPhrase
) {
    Column(Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.weight(1f).verticalScroll(scrollState).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            IconButton(onClick = onClose) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = palette.accent)
            }
            Text("${index + 1} / $total", color = palette.accent.copy(alpha = 0.6f), fontSize = 12.sp)
            Text(pair.korean, color = palette.accent, fontSize = 28.sp, fontWeight = FontWeight.Bold)
            if (pair.romanization.isNotBlank()) {
                Text(pair.romanization, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 14.sp, fontStyle = FontStyle.Italic)
            }
            Text(pair.meaning, color = MaterialTheme.colorScheme.onBackground, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            // The example block is left out when the phrase has none, as is a blank culture tip.
            if (pair.example.isNotBlank()) {
                showTitledBlock("\ud83d\udcdd", "Example") {
                    Text(pair.example, color = palette.accent, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                    Text(pair.exampleRom, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp, fontStyle = FontStyle.Italic)
                    Text(pair.translation, color = MaterialTheme.colorScheme.onBackground, fontSize = 13.sp)
                }
            }
            showTitledBlock("\ud83d\udca1", "How to use it") {
                Text(pair.usage, color = MaterialTheme.colorScheme.onBackground, fontSize = 14.sp, lineHeight = 20.sp)
            }
            if (pair.cultureTip.isNotBlank()) {
                showTitledBlock("\ud83c\uddf0\ud83c\uddf7", "Culture tip") {
                    Text(pair.cultureTip, color = MaterialTheme.colorScheme.onBackground, fontSize = 14.sp, lineHeight = 20.sp)
                }
            }
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedButton(onClick = onPrev, enabled = index > 0, modifier = Modifier.weight(1f).height(52.dp)) { Text("Previous") }
            Button(onClick = onNext, modifier = Modifier.weight(1f).height(52.dp)) { Text(if (isLast) "Finish" else "Next") }
        }
    }
}

@Composable
fun EmptyLessonContent(innerPadding: PaddingValues, title: String, palette: BrandColors, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(innerPadding).padding(20.dp)) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = palette.accent)
        }
        Spacer(Modifier.height(16.dp))
        Text(title, color = palette.accent, fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(12.dp))
        Text("No content available yet.", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 14.sp)
    }
}
