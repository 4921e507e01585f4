package app.practice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel
import app.theme.LocalBrandPalette
import kotlinx.coroutines.delay

/**
 * Each group holds four Korean–English pairs, so a round always has eight tiles and a top score of
 * four.
 */
val wordGroups = listOf(
    listOf(
        "물" to "Water",
        "집" to "House",
        "책" to "Book",
        "친구" to "Friend"
    ),
    listOf(
        "가다" to "To go",
        "먹다" to "To eat",
        "보다" to "To see",
        "자다" to "To sleep"
    ),
    listOf(
        "엄마" to "Mom",
        "아빠" to "Dad",
        "형" to "Brother",
        "누나" to "Sister"
    ),
    listOf(
        "커피" to "Coffee",
        "밥" to "Rice",
        "빵" to "Bread",
        "차" to "Tea"
    ),
    listOf(
        "학교" to "School",
        "시간" to "Time",
        "돈" to "Money",
        "길" to "Road"
    )
)

@Composable
fun practiceResult(
    icon: String,
    title: String,
    subtitle: String,
    primaryLabel: String,
    onPrimary: () -> Unit,
    secondaryLabel: String,
    onSecondary: () -> Unit
) {
    val palette = LocalBrandPalette.current
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(icon, fontSize = 56.sp)
        Spacer(Modifier.height(12.dp))
        Text(title, color = palette.textPrimary, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(4.dp))
        Text(
            subtitle,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(32.dp))
        Button(
            onClick = onPrimary,
            modifier = Modifier.fillMaxWidth().height(52.dp),
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
        ) {
            Text(primaryLabel)
        }
        Spacer(Modifier.height(12.dp))
        OutlinedButton(
            onClick = onSecondary,
            modifier = Modifier.fillMaxWidth().height(52.dp),
            shape = RoundedCornerShape(14.dp)
        ) {
            Text(secondaryLabel)
        }
    }
}

@Composable
internal fun practiceScreen(
    onBack: () -> Unit,
    model: PracticeViewModel = viewModel()
) {
    val palette = LocalBrandPalette.current
    // Incrementing this key resets every per-round state below and restarts both effects, which is
    // how "Play again" starts a fresh round.
    val round = remember { mutableIntStateOf(0) }

    // One random word group per round; each pair yields a Korean and an English tile sharing the pair index.
    val scrambled = remember(round.intValue) {
        val words = wordGroups.random().flatMapIndexed { index, (ko, en) ->
            listOf(
                PracticeWord(index * 2, index, ko),
                PracticeWord(index * 2 + 1, index, en)
            )
        }
        // Shuffling separates each Korean tile from its English partner; ids still run 0..7, e.g.
        // pair index 2 gives ids 4 and 5.
        words.shuffled()
    }

    // Keyed on the round, so each round starts in preview with a 5-second countdown, five lives,
    // score 0 and nothing selected.
    val phase = remember(round.intValue) { mutableStateOf(PracticePhase.PREVIEW) }
    val countdown = remember(round.intValue) { mutableIntStateOf(5) }
    val selected = remember(round.intValue) { mutableStateOf(emptySet<Int>()) }
    val matched = remember(round.intValue) { mutableStateOf(emptySet<Int>()) }
    val lives = remember(round.intValue) { mutableIntStateOf(5) }
    val score = remember(round.intValue) { mutableIntStateOf(0) }
    val showMistake = remember(round.intValue) { mutableStateOf(false) }

    // Counts down once per second from 5, then opens the matching phase; the coroutine is
    // cancelled if the screen leaves composition.
    LaunchedEffect(round.intValue) {
        while (countdown.intValue > 0) {
            delay(1000)
            countdown.intValue--
        }
        phase.value = PracticePhase.MATCH
    }

    // Reruns on every selection change; clearing the selection reruns it too, but that pass exits
    // early with fewer than two picks.
    LaunchedEffect(selected.value, round.intValue) {
        // Picks come back in shuffled order, not tap order, which does not matter for the pair
        // comparison.
        val picked = scrambled.filter { it.id in selected.value }
        if (picked.size < 2) return@LaunchedEffect
        if (picked[0].pairId == picked[1].pairId) {
            matched.value = matched.value + selected.value
            score.intValue++
        } else {
            // While this flag is set every tile is disabled, so the selection cannot change and
            // restart this effect mid-delay, which would skip the life loss and leave the flag on.
            showMistake.value = true
            delay(600)
            showMistake.value = false
            lives.intValue--
        }
        selected.value = emptySet()
        // The round ends when all eight tiles are matched or lives reach zero; the score is
        // recorded once, since no tiles are shown afterward to change the selection.
        if (matched.value.size == scrambled.size || lives.intValue <= 0) {
            phase.value = PracticePhase.RESULT
            model.recordPracticeScore(score.intValue)
        }
    }

    Scaffold { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            when (phase.value) {
                PracticePhase.PREVIEW -> {
                    Text("${countdown.intValue}", color = palette.textPrimary, fontSize = 32.sp)
                    // Rebuilds each pair for the preview; order within a pair follows the shuffle,
                    // so the English word may come first.
                    scrambled.groupBy { it.pairId }.values.forEach { pair ->
                        Text(pair.joinToString(" – ") { it.text })
                    }
                }
                PracticePhase.RESULT -> practiceResult(
                    icon = "${score.intValue}",
                    title = "Practice complete",
                    subtitle = "Lives left: ${lives.intValue}",
                    primaryLabel = "Play again",
                    onPrimary = { round.intValue++ },
                    secondaryLabel = "Back",
                    onSecondary = onBack
                )
                else -> {
                    Text("Lives: ${lives.intValue}  Score: ${score.intValue}", color = palette.textPrimary)
                    scrambled.forEach { word ->
                        OutlinedButton(
                            onClick = { selected.value = selected.value + word.id },
                            enabled = word.id !in matched.value && word.id !in selected.value && !showMistake.value,
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Text(word.text)
                        }
                    }
                }
            }
        }
    }
}
