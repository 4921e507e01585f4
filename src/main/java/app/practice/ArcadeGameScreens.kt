package app.practice

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.LocalBrandPalette
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel
import kotlinx.coroutines.delay

/*
 * The Sentence Builder and Memory Match routes' screens, which the arcade opens and no file holds
 * (appNavGraph names them PracticeTopicGroupsScreen): each keeps its round's state and shows the
 * recovered content, SentenceBuilderContent and MemoryGameScreen.
 */

/** Starts a sentence and shows the builder. */
@Composable
fun SentenceBuilderScreen(onBack: () -> Unit, viewModel: PracticeViewModel = hiltViewModel()) {
    LaunchedEffect(Unit) { viewModel.startSentenceBuilder() }
    val uiState = viewModel.uiState.collectAsState()
    val scrollState = rememberScrollState()
    Scaffold { padding -> SentenceBuilderContent(padding, scrollState, onBack, uiState, viewModel) }
}

/**
 * One memory round per game session: a random word group's Korean and English cards, shown for
 * five seconds, then hidden; each pair of picks goes to answerCheck, a mismatch costing a life.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MemoryMatchScreen(onBack: () -> Unit, viewModel: PracticeViewModel = hiltViewModel()) {
    val gameSession = remember { mutableIntStateOf(0) }
    val session = gameSession.intValue
    val cards = remember(session) {
        wordGroups.random().flatMapIndexed { index, (ko, en) -> listOf(MemCard(index * 2, index, ko), MemCard(index * 2 + 1, index, en)) }.shuffled()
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
