/*
 * Draws the sentence builder screen from a PracticeUiState value and sends taps to
 * PracticeViewModel. The English prompt, the picked tiles and the available tiles are read from
 * state. Tapping a tile in either area calls toggleTileSelection with that tile's text, Clear
 * calls onSentenceCleared and Check calls checkSentence. A result card appears only when
 * sentenceIsCorrect is non-null. The Check button is enabled only when at least one tile is picked
 * and no correct result has been recorded yet.
 */
package app.practice

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz.QuizIconButton
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel
import app.practice2.PracticeUiState

/**
 * The opt-in is required because FlowRow, used for the word tiles, is marked with
 * ExperimentalLayoutApi.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SentenceBuilderContent(
    padding: PaddingValues,
    scrollState: ScrollState,
    onBack: () -> Unit,
    uiState: State<PracticeUiState>,
    viewModel: PracticeViewModel
) {

    // The result card and the button logic read from this local; the prompt and the tile lists
    // read uiState.value directly.
    val state = uiState.value  // This unwraps the State into PracticeUiState

    // The outer column has three parts: a fixed header, a scrolling middle that takes the leftover
    // height through weight(1f), and a fixed button row, so Clear and Check stay on screen however
    // long the content is.
    Column(
        modifier = Modifier.fillMaxSize().padding(padding)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back arrow calls onBack directly, and its background is transparent.
            QuizIconButton(Icons.AutoMirrored.Filled.ArrowBack, "Back", onBack, null, Color.Transparent)
            Spacer(Modifier.width(8.dp))
            Text(
                "Sentence Builder 🌸",
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
        }

        // Scrolling uses the ScrollState passed in by the caller, so the caller, not this
        // composable, owns the scroll position.
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth().verticalScroll(scrollState)
                .padding(horizontal = 20.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
            ) {
                // The prompt card shows currentSentenceEnglish as given by the state.
                Text(uiState.value.currentSentenceEnglish)
            }
            Spacer(Modifier.height(16.dp))

            // Area holding the tiles picked so far
            Card(
                modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 110.dp),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.background),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant)
            ) {
                // Picked tiles show in the order the state lists them; tapping one passes only its
                // text to toggleTileSelection, so two equal words can't be told apart.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    uiState.value.sentenceSelectedTiles.forEach {
                        Button(onClick = { viewModel.toggleTileSelection(it) }) { Text(it) }
                    }
                }
            }

            // sentenceIsCorrect has three states: null hides this card, true shows "Correct!" and
            // false shows "Try again".
            if (state.sentenceIsCorrect != null) {
                Spacer(Modifier.height(16.dp))
                // Comparing with true turns the nullable flag into a plain Boolean; inside this
                // branch the flag is already known to be non-null.
                val correct = state.sentenceIsCorrect == true
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color(if (correct) 0xFFE8F5E9 else 0xFFFFECEE)
                    )
                ) {
                    // The card's light green or light pink background matches the outcome chosen
                    // above.
                    Text(if (correct) "Correct!" else "Try again")
                }
            }

            Spacer(Modifier.height(20.dp))
            // Aligning to Start overrides the column's centered alignment for this label only.
            Text(
                "Word Tiles:",
                modifier = Modifier.align(Alignment.Start).padding(bottom = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            // FlowRow moves tiles to a new line when they don't fit the width, with 8 dp gaps both
            // ways and each line centered.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The tile text is both the label and the value handed to toggleTileSelection.
                uiState.value.sentenceWordTiles.forEach {
                    Button(onClick = { viewModel.toggleTileSelection(it) }) { Text(it) }
                }
            }
            Spacer(Modifier.height(20.dp))
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Clear has no enabled condition and always hands the reset to onSentenceCleared.
            OutlinedButton(
                onClick = { viewModel.onSentenceCleared() },
                modifier = Modifier.weight(1f).height(50.dp),
                shape = RoundedCornerShape(12.dp)
            ) { Text("Clear") }
            // For example, with two picked tiles and sentenceIsCorrect null or false, Check is
            // enabled; with no tiles picked, or after a correct check, it is disabled until the
            // state changes.
            Button(
                onClick = { viewModel.checkSentence() },
                modifier = Modifier.weight(1f).height(50.dp),
                enabled = state.sentenceSelectedTiles.isNotEmpty() && state.sentenceIsCorrect != true,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
            ) { Text("Check") }
        }
    }
}
