/*
 * Renders the sentence-building parts of a practice screen as Compose content, with one instance
 * drawing one block chosen by an integer branch. Branches 0 and 2 draw tiles that call the view
 * model's tile toggle when tapped. Branch 1 wraps branch 0 in a centred flow layout, or shows a
 * hint when nothing is selected. The remaining branch draws the contents of a next/finish button
 * from a word list and a current index.
 */
package app.practice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel
import app.practice2.PracticeUiState

/**
 * The meaning of primary and secondary depends on branch, and callers must pass matching types
 * because the casts below cannot check the state's type argument.
 */
internal class PracticeLambda(
    private val branch: Int,
    private val primary: Any?,
    private val secondary: Any?
) {

    /**
     * Draws one of the practice content blocks, chosen by [branch].
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Branches 0 to 2 read the state's value during composition, so they are redrawn whenever
        // the UI state changes.
        when (branch) {
            0 -> run {
                val wordsStateLocal = primary as State<PracticeUiState>
                val viewModelLocal = secondary as PracticeViewModel
                val tiles = wordsStateLocal.value.sentenceSelectedTiles
                // Tiles here are the ones already placed in the sentence, so tapping one calls the
                // same toggle and takes it back out.
                tiles.forEach { word ->
                    ShowPracticeTile(
                        text = word,
                        inSentence = true,
                        onClick = { viewModelLocal.toggleTileSelection(word) }
                    )
                }
            }
            1 -> run {
                val wordsStateLocal = primary as State<PracticeUiState>
                val selectedTiles = wordsStateLocal.value.sentenceSelectedTiles
                // An empty selection shows a fixed-height placeholder instead of an empty flow
                // row.
                if (selectedTiles.isEmpty()) {
                    Box(
                        modifier = Modifier.fillMaxWidth().height(110.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            "Tap tiles below to build the sentence…",
                            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f),
                            fontSize = 13.sp
                        )
                    }
                } else {
                    FlowRow(
                        modifier = Modifier.fillMaxWidth().padding(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Passes this instance's primary and secondary on to branch 0, so a branch
                        // 1 caller must also pass the view model as secondary, even though branch
                        // 1 never reads it itself.
                        PracticeLambda(0, primary, secondary)()
                    }
                }
            }
            2 -> run {
                val wordsStateLocal = primary as State<PracticeUiState>
                val viewModelLocal = secondary as PracticeViewModel
                val tiles = wordsStateLocal.value.sentenceWordTiles
                tiles.forEach { word ->
                    val isSelected = wordsStateLocal.value.sentenceSelectedTiles.contains(word)
                    val enabled = isSelected.not()
                    ShowPracticeTile(
                        text = word,
                        inSentence = false,
                        enabled = enabled,
                        used = isSelected,
                        onClick = { viewModelLocal.toggleTileSelection(word) }
                    )
                }
            }
            else -> run {
                val wordsLocal = primary as List<*>
                val currentIndexLocal = secondary as IntState
                Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = "Next")
                Spacer(Modifier.width(8.dp))
                // With 5 words, index 3 gives 4 < 5, so the label is "Next Word"; index 4 gives 5
                // < 5, which is false, so it shows "Finish".
                val buttonLabel = if (currentIndexLocal.intValue + 1 < wordsLocal.size) {
                    "Next Word"
                } else {
                    "Finish"
                }
                Text(buttonLabel)
            }
        }
    }
}
