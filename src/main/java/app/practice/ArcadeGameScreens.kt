package app.practice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.mocktest.ui.MockStateCollector
import app.theme.LocalBrandPalette
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/*
 * PracticeTopicGroupsScreen, the screen appNavGraph opens for Sentence Builder, Memory Match and
 * Battle and no file holds: its start effect is PracticeStartCoroutine (0 battle, 1 matching, 2
 * sentence builder), then it shows the recovered content of its variant, SentenceBuilderContent,
 * MemoryGameScreen or the battle (SelectAnswerLambda variant 0 and ResultContent).
 */

/** The arcade routes that appNavGraph opens through PracticeTopicGroupsScreen. */
enum class PracticeGroupVariant { SENTENCE_BUILDER, MEMORY_MATCH, BATTLE_MODE }

@Suppress("UNCHECKED_CAST")
@Composable
fun PracticeTopicGroupsScreen(variant: PracticeGroupVariant, onBack: () -> Unit, viewModel: PracticeViewModel = hiltViewModel()) {
    val start = when (variant) { PracticeGroupVariant.BATTLE_MODE -> 0; PracticeGroupVariant.MEMORY_MATCH -> 1; PracticeGroupVariant.SENTENCE_BUILDER -> 2 }
    LaunchedEffect(variant, block = PracticeStartCoroutine(start, viewModel, null) as suspend CoroutineScope.() -> Unit)
    when (variant) {
        PracticeGroupVariant.SENTENCE_BUILDER -> SentenceBuilderScreen(onBack, viewModel)
        PracticeGroupVariant.MEMORY_MATCH -> MemoryMatchScreen(onBack, viewModel)
        PracticeGroupVariant.BATTLE_MODE -> BattleScreen(onBack, viewModel)
    }
}

/** Shows the builder over the sentence the start effect picked. */
@Composable
fun SentenceBuilderScreen(onBack: () -> Unit, viewModel: PracticeViewModel) {
    val uiState = viewModel.uiState.collectAsState()
    val scrollState = rememberScrollState()
    Scaffold { padding -> SentenceBuilderContent(padding, scrollState, onBack, uiState, viewModel) }
}

/**
 * The battle against the bot: both scores, the current question and its options (each answers
 * through SelectAnswerLambda variant 0); once a winner is set, the result and its reward.
 */
@Composable
fun BattleScreen(onBack: () -> Unit, viewModel: PracticeViewModel) {
    val state = viewModel.uiState.collectAsState()
    val uiState by state
    // A winner turns on the ad cadence (MockStateCollector kind 1), which the gate reads on leaving.
    LaunchedEffect(uiState.battleWinner, block = MockStateCollector(state, null, 1) as suspend CoroutineScope.() -> Unit)
    Scaffold { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                Text("Battle Mode", fontSize = 20.sp, fontWeight = FontWeight.Bold)
            }
            Text("You ${uiState.playerBattleScore}  ·  Bot ${uiState.botBattleScore}")
            val question = uiState.battleCurrentQuestion
            val winner = uiState.battleWinner
            if (winner != null) {
                Text(when (winner) { "player" -> "You win!"; "bot" -> "The bot wins"; else -> "Draw" }, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                ResultContent(remember(uiState) { mutableStateOf(uiState) }, winner == "player", winner == "draw")
                Button(onClick = onBack, modifier = Modifier.fillMaxWidth()) { Text("Done") }
            } else if (question != null) {
                Text("Question ${uiState.battleQuestionIndex + 1}")
                Text(question.question, fontSize = 18.sp)
                question.options.forEach { option ->
                    OutlinedButton(onClick = { SelectAnswerLambda(viewModel, option, 0).invoke() }, modifier = Modifier.fillMaxWidth()) { Text(option) }
                }
            }
        }
    }
}

/**
 * One memory round per game session: the Korean and English cards of the pairs the view model
 * dealt, shown for five seconds, then hidden; each pair of picks goes to answerCheck, a mismatch
 * costing a life.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MemoryMatchScreen(onBack: () -> Unit, viewModel: PracticeViewModel) {
    val gameSession = remember { mutableIntStateOf(0) }
    val session = gameSession.intValue
    // The pairs the start effect dealt (startMatchingGame); a new deal shows as new matching lists.
    val dealt by viewModel.uiState.collectAsState()
    val cards = remember(session, dealt.matchingPairsLeft) {
        viewModel.activeMatchingSet.flatMapIndexed { index, (ko, en) -> listOf(MemCard(index * 2, index, ko), MemCard(index * 2 + 1, index, en)) }.shuffled()
    }
    val phase = remember(session) { mutableStateOf(PracticeState.PREVIEW) }
    val lives = remember(session) { mutableIntStateOf(5) }
    val moves = remember(session) { mutableIntStateOf(0) }
    val matched = remember(session) { mutableStateOf(emptySet<Int>()) }
    val hideSeconds = remember(session) { mutableIntStateOf(5) }
    val revealed = remember(session) { mutableStateOf(emptySet<Int>()) }
    val inputLocked = remember(session) { mutableStateOf(false) }
    LaunchedEffect(session) {
        while (hideSeconds.intValue > 0) {
            delay(1000)
            hideSeconds.intValue--
        }
        phase.value = PracticeState.PLAY
    }
    LaunchedEffect(revealed.value) {
        answerCheck(cards, viewModel, phase as MutableState<PracticeState?>, matched, inputLocked, revealed, moves, lives)
    }
    val palette = LocalBrandPalette.current
    Scaffold { padding ->
        MemoryGameScreen(onBack, cards, palette, lives, phase, moves, gameSession, matched, hideSeconds, revealed, inputLocked)(padding)
    }
}
