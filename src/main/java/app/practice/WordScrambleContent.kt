/*
 * Draws one word-scramble question as a full screen: a header with back, title and solved count,
 * the target meaning, an answer box, a row of letter blocks and an Undo button beside either Check
 * or Next/Finish. Tapping blocks appends their indices to the shared selection. Check locks the
 * selection and, on a correct answer, bumps the solved count and awards XP. Next/Finish then hands
 * control to AdvanceOrFinishAction. The caller owns the selection, submitted, progress and
 * question-index holders, so changes made here are visible outside and drive recomposition.
 */
package app.practice

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.BrandPalette
import app.quiz.QuizComponents.IconAction as WorkButton
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel

/**
 * isCorrect, feedback and isSubmitEnabled are plain values fixed when the instance is built, so
 * they reflect the selection only as the caller computed it. The MutableState and MutableIntState
 * fields are shared with the caller and are written directly by the handlers below.
 */
class WordScrambleContent(
    val onBack: () -> Unit,
    val colors: BrandPalette,
    val progress: MutableIntState,
    val question: ScrambleWord,
    val isCorrect: Boolean,
    val feedback: String,
    val selectedIndices: MutableState<List<Int>>,
    val submitted: MutableState<Boolean>,
    val options: List<String>,
    val viewModel: PracticeViewModel,
    val isSubmitEnabled: Boolean,
    val questions: List<ScrambleWord>,
    val questionIndex: MutableIntState
) {
    /**
     * Called like a function from composable code, so the caller can pass its scaffold's inner
     * padding, which is applied to the outermost column.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        val scheme = MaterialTheme.colorScheme
        Column(Modifier.fillMaxSize().padding(innerPadding)) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                WorkButton(Icons.AutoMirrored.Filled.ArrowBack, "Back", onBack)
                Spacer(Modifier.width(8.dp))
                Text("Word Scramble \uD83E\uDDE9", color = scheme.onBackground, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.weight(1f))
                // Reads progress.intValue during composition, so the count redraws as soon as
                // Check increments it.
                Text("Solved: ${progress.intValue}", color = colors.handwrittenGold, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            }
            Column(Modifier.fillMaxSize().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("Build the Korean word for:", color = scheme.onSurfaceVariant, fontSize = 13.sp)
                Spacer(Modifier.height(8.dp))
                Text(question.meaning, color = colors.handwrittenGold, fontSize = 26.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                Spacer(Modifier.height(28.dp))
                Box(
                    Modifier.fillMaxWidth().height(72.dp).clip(RoundedCornerShape(16.dp)).background(scheme.surfaceVariant),
                    contentAlignment = Alignment.Center
                ) {
                    // With nothing picked, a faded hint is shown. Otherwise the caller's feedback
                    // text is shown: neutral before Check, green after a correct Check and red
                    // after a wrong one.
                    when {
                        selectedIndices.value.isEmpty() -> Text("Tap blocks below\u2026", color = scheme.onSurfaceVariant.copy(alpha = 0.5f), fontSize = 14.sp)
                        else -> Text(
                            feedback,
                            color = if (submitted.value && isCorrect) Color(0xFF2E7D32) else if (submitted.value) Color(0xFFC62828) else scheme.onBackground,
                            fontSize = 30.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                // The verdict line only appears after Check. On a wrong answer it reveals the
                // solution by joining the syllables with no separator, so ["x", "y", "z"] is shown
                // as "xyz".
                if (submitted.value) {
                    Spacer(Modifier.height(12.dp))
                    Text(
                        if (isCorrect) "\u2713 Correct!  +5 XP" else "\u2717 Try again \u2014 correct: ${question.syllables.joinToString("")}",
                        color = if (isCorrect) Color(0xFF2E7D32) else Color(0xFFC62828),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(Modifier.height(28.dp))
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.Top
                ) {
                    // A block is identified by its position, not its text, so two options with the
                    // same text are still separate picks.
                    options.forEachIndexed { index, text ->
                        val selected = selectedIndices.value.contains(index)
                        Box(
                            Modifier.size(56.dp)
                                .clip(RoundedCornerShape(14.dp))
                                .background(if (selected) MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f) else colors.blockBackground)
                                // A block can be picked once, and only before the answer is checked.
                                .clickable(enabled = !selected && !submitted.value) {
                                    // Appending keeps taps in order: tapping blocks 2, then 0,
                                    // then 1 gives [2, 0, 1].
                                    selectedIndices.value = selectedIndices.value + index
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            if (!selected) Text(text, color = colors.handwrittenGold, fontSize = 24.sp, fontWeight = FontWeight.Bold)
                        }
                    }
                }
                // Takes up the leftover height, which pins the action buttons to the bottom of the
                // screen.
                Spacer(Modifier.weight(1f))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Undo removes only the most recent pick, so [2, 0, 1] becomes [2, 0]; on an
                    // empty list dropLast(1) just yields an empty list. After Check the button
                    // remains clickable, but the guard leaves the answer unchanged.
                    OutlinedButton(
                        onClick = {
                            if (!submitted.value) selectedIndices.value = selectedIndices.value.dropLast(1)
                        },
                        modifier = Modifier.weight(1f).height(50.dp),
                        shape = RoundedCornerShape(12.dp)
                    ) {
                        Text("Undo")
                    }
                    // While unsubmitted, Check is shown; once submitted is true it is swapped for
                    // Next/Finish, so Check's reward branch runs once per submission.
                    if (!submitted.value) {
                        Button(
                            onClick = {
                                submitted.value = true
                                if (isCorrect) {
                                    // Both the solved count and the XP award depend on isCorrect
                                    // as it was when this instance was built.
                                    progress.intValue++
                                    viewModel.earnXP(5)
                                }
                            },
                            modifier = Modifier.weight(1f).height(50.dp),
                            enabled = isSubmitEnabled,
                            shape = RoundedCornerShape(12.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
                        ) {
                            Text("Check")
                        }
                    } else {
                        // Whether to advance or finish, and any resetting of the selection and
                        // submitted flags, is left to AdvanceOrFinishAction, which receives the
                        // same state holders and the back callback wrapped as an Action0.
                        Button(
                            onClick = { AdvanceOrFinishAction(questions, functions.Action0 { onBack() }, questionIndex, selectedIndices, submitted).invoke() },
                            modifier = Modifier.weight(1f).height(50.dp),
                            shape = RoundedCornerShape(12.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
                        ) {
                            // With 5 questions, index 3 gives 4 < 5 and shows "Next"; index 4
                            // gives 5 < 5, which is false, so it shows "Finish".
                            Text(if (questionIndex.intValue + 1 < questions.size) "Next" else "Finish")
                        }
                    }
                }
            }
        }
    }
}
