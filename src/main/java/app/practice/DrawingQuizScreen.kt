/*
 * Builds the Scaffold content lambda for one step of a writing quiz: a glyph card that can be
 * hidden or revealed, a freehand drawing area, and back, clear and next controls. The changing
 * values live in the caller's MutableState, MutableIntState and snapshot lists, so writes here
 * drive recomposition. The item is taken as given rather than looked up from pagerState. A drag
 * grows activeStroke point by point and, when it ends, moves a copy into committed, and the Canvas
 * paints both. Changing step clears both stroke lists and hides the glyph before pagerState moves
 * or finished is set.
 */
package app.practice

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz.QuizComponents
import app.theme.BrandColors as BrandPalette

/**
 * Scaffold content of the writing quiz: header with close button and category, the answer field,
 * the progress row, the glyph card with its reveal toggle, the drawing canvas and the
 * prev / clear / next controls.
 */
internal fun DrawingQuizScreen(
    palette: BrandPalette,
    onFinish: () -> Unit,
    item: WritingLesson,
    userAnswer: MutableState<String>,
    progress: Float,
    pagerState: MutableIntState,
    revealed: MutableState<Boolean>,
    committed: SnapshotStateList<List<Offset>>,
    activeStroke: SnapshotStateList<Offset>,
    steps: List<*>,
    finished: MutableState<Boolean>,
): @Composable (PaddingValues) -> Unit = { boxScope ->
    fun goToPrevious() {
        // Clears the drawing and hides the glyph so the previous step opens blank. The decrement
        // itself has no lower bound, so it relies on the back button being disabled at index 0.
        activeStroke.clear()
        committed.clear()
        revealed.value = false
        pagerState.intValue -= 1
    }

    fun goToNext() {
        // Same reset as goToPrevious, done before the index changes so the new step does not show
        // the old strokes or a revealed answer.
        activeStroke.clear()
        committed.clear()
        revealed.value = false
        // With 5 steps, index 3 moves to 4. At index 4, 4 + 1 is not below 5, so finished is set
        // and the index stays at 4, keeping the counter at 5/5.
        if (pagerState.intValue + 1 < steps.size) {
            pagerState.intValue += 1
        } else {
            finished.value = true
        }
    }

    Column(
        Modifier
            .fillMaxSize()
            .padding(boxScope)
            .padding(horizontal = 20.dp),
    ) {
        Row(
            Modifier.fillMaxWidth().padding(top = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Closing calls onFinish straight away, without setting finished or clearing the
            // strokes.
            IconButton(onClick = onFinish) {
                Icon(Icons.Default.Close, contentDescription = null, tint = palette.textPrimary)
            }
            Spacer(Modifier.weight(1f))
            // The weighted spacer above pushes this badge for item.level to the right edge.
            HangulPractice.levelBadge(item.level)
        }
        // userAnswer is not reset by goToPrevious or goToNext, so typed text carries over from one
        // step to the next.
        AnswerField(value = userAnswer.value, onValueChange = { userAnswer.value = it })
        Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The bar's fill is the caller's progress value; nothing here derives it from
            // pagerState.
            QuizComponents.GradientBox(progress, Modifier.weight(1f), 6f)
            Spacer(Modifier.width(10.dp))
            // The counter is 1-based: index 0 shows "1/" and the total is the steps shown.
            Text(
                "${pagerState.intValue + 1}/${steps.size}",
                color = palette.textPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Spacer(Modifier.height(12.dp))
        Box(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .background(palette.cardBackground)
                .border(1.dp, palette.textPrimary.copy(alpha = 0.15f), RoundedCornerShape(20.dp))
                .padding(16.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    // Revealed shows the glyph and its meaning; hidden swaps both for a prompt,
                    // while the stroke hint below stays visible either way.
                    if (revealed.value) {
                        Text(
                            item.character,
                            color = palette.textPrimary,
                            fontSize = 64.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Text(
                            item.meaning,
                            color = MaterialTheme.colorScheme.onBackground,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    } else {
                        Text(
                            "Hidden — write from memory",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                    Spacer(Modifier.height(4.dp))
                    Text(
                        "✍\uFE0F " + item.strokeHint,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp,
                        lineHeight = 15.sp,
                    )
                }
                // Toggles revealed without touching the strokes, so the user can check the answer
                // and keep drawing.
                IconButton(
                    onClick = { revealed.value = !revealed.value },
                    modifier = Modifier
                        .size(44.dp)
                        .clip(CircleShape)
                        .background(palette.buttonBackground),
                ) {
                    // The icon shows the action a tap would take: a crossed-out eye while
                    // revealed, an open eye while hidden.
                    Icon(
                        if (revealed.value) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                        contentDescription = null,
                        tint = palette.textPrimary,
                    )
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        // weight(1f) gives the drawing area all the height left after the other rows in the
        // Column.
        Box(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .clip(RoundedCornerShape(20.dp))
                .background(palette.canvasBackground)
                .border(1.dp, palette.textPrimary.copy(alpha = 0.2f), RoundedCornerShape(20.dp))
                // Restarts gesture detection whenever the current character changes.
                .pointerInput(pagerState.intValue) {
                    // onDragStart seeds activeStroke with the touch-down point, each move consumes
                    // the change and appends its position, and onDragEnd stores a toList copy in
                    // committed, so the clear right after it cannot empty the saved stroke.
                    detectDragGestures(
                        onDragStart = {
                            activeStroke.clear()
                            activeStroke.add(it)
                        },
                        onDragEnd = {
                            committed.add(activeStroke.toList())
                            activeStroke.clear()
                        },
                    ) { change, _ ->
                        change.consume()
                        // Positions are local to this Box, and the Canvas below fills the same
                        // Box, so points are drawn without any translation.
                        activeStroke.add(change.position)
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            // Faint guide glyph while the answer is hidden.
            if (!revealed.value) {
                // Coming first among the Box's children, the guide is painted beneath the Canvas,
                // so strokes cover it.
                Text(
                    item.character,
                    color = palette.textPrimary.copy(alpha = 0.07f),
                    fontSize = 120.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
            // The prompt disappears as soon as a drag starts, because onDragStart puts the first
            // point into activeStroke.
            if (activeStroke.isEmpty() && committed.isEmpty()) {
                Text(
                    "Draw here ✍\uFE0F",
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            // Read during composition so the draw block uses the current palette colour.
            val ink = palette.textPrimary
            Canvas(Modifier.fillMaxSize()) {
                // activeStroke is copied and drawn last, on top of the committed strokes.
                // zipWithNext turns points a, b, c into segments a–b and b–c, so an empty or
                // single-point stroke draws nothing.
                for (stroke in committed + listOf(activeStroke.toList())) {
                    // 6.dp is converted to pixels for the current density, and round caps hide the
                    // joins between consecutive segments.
                    stroke.zipWithNext { start, end ->
                        drawLine(
                            ink,
                            start,
                            end,
                            strokeWidth = 6.dp.toPx(),
                            cap = StrokeCap.Round,
                        )
                    }
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        Row(
            Modifier.fillMaxWidth().padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Enabled only above index 0. At index 0 the background matches the canvas and the
            // arrow fades to 40% alpha.
            IconButton(
                onClick = ::goToPrevious,
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(if (pagerState.intValue > 0) palette.buttonBackground else palette.canvasBackground),
                enabled = pagerState.intValue > 0,
            ) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    tint = palette.textPrimary.copy(alpha = if (pagerState.intValue > 0) 1f else 0.4f),
                )
            }
            // Clear empties both stroke lists but keeps the current step and the reveal state.
            IconButton(
                onClick = {
                    activeStroke.clear()
                    committed.clear()
                },
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(palette.buttonBackground),
            ) {
                Icon(Icons.Default.Refresh, contentDescription = null, tint = palette.textPrimary)
            }
            // The label reads Finish on the last step; the tap always goes through goToNext.
            QuizComponents.WorkButton(
                if (pagerState.intValue + 1 < steps.size) "Next →" else "Finish",
                ::goToNext,
                Modifier.weight(1f),
            )
        }
    }
}
