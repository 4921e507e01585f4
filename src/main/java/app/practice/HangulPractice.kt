/*
 * Runs a handwriting drill over a fixed list of Hangul lessons in three levels. practiceScreen
 * keeps the drill's state in remembered Compose state, picks the lessons for the current level and
 * passes every state holder to DrawingQuizScreen inside a Scaffold. Once finished turns true, it
 * shows a completion view instead and awards XP through PracticeViewModel.
 */
package app.practice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.LocalBrandPalette
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel

object HangulPractice {
    /**
     * Holds 12 Beginner, 4 Intermediate and 3 Advanced lessons, and the drill walks each level in
     * this order. The fourth argument is the level string that the filter and levelBadge compare
     * exactly.
     */
    val characters = listOf(
        WritingLesson("ㄱ", "g/k sound", "Start top-right, curve down-left, then right", "Beginner"),
        WritingLesson("ㄴ", "n sound", "Stroke down, then right", "Beginner"),
        WritingLesson("ㄷ", "d/t sound", "Top horizontal, vertical down, bottom horizontal", "Beginner"),
        WritingLesson("ㄹ", "r/l sound", "Complex — follow the flowing curve", "Beginner"),
        WritingLesson("ㅁ", "m sound", "Draw a square — four strokes", "Beginner"),
        WritingLesson("ㅂ", "b/p sound", "Two verticals, top bar, bottom bar", "Beginner"),
        WritingLesson("ㅅ", "s sound", "Two diagonal strokes meeting at top", "Beginner"),
        WritingLesson("ㅏ", "a sound", "Vertical stroke, short horizontal right", "Beginner"),
        WritingLesson("ㅓ", "eo sound", "Vertical stroke, short horizontal left", "Beginner"),
        WritingLesson("ㅗ", "o sound", "Horizontal stroke, short vertical up", "Beginner"),
        WritingLesson("ㅜ", "u sound", "Horizontal stroke, short vertical down", "Beginner"),
        WritingLesson("ㅣ", "i sound", "Single vertical stroke", "Beginner"),
        WritingLesson("가", "ga — 'go'", "ㄱ top-left + ㅏ right", "Intermediate"),
        WritingLesson("나", "na — 'I/me'", "ㄴ top-left + ㅏ right", "Intermediate"),
        WritingLesson("다", "da — 'all'", "ㄷ top-left + ㅏ right", "Intermediate"),
        WritingLesson("안", "an — 'inside'", "ㅇ top + ㅏ right + ㄴ bottom", "Intermediate"),
        WritingLesson("안녕", "Hello / Goodbye", "Two syllable blocks side by side", "Advanced"),
        WritingLesson("감사", "Gratitude", "감 + 사 — practise each block", "Advanced"),
        WritingLesson("사랑", "Love", "사 + 랑 — flowing strokes", "Advanced"),
    )

    @Composable fun levelBadge(level: String) {
        val palette = LocalBrandPalette.current
        // Any other level, Beginner included, uses the plain accent, and the pill's fill is the
        // same colour at 12% alpha.
        val color = when (level) { "Intermediate" -> palette.premiumGold; "Advanced" -> palette.accentDeep; else -> palette.accent }
        Box(Modifier.clip(RoundedCornerShape(20.dp)).background(color.copy(alpha = 0.12f)).padding(horizontal = 12.dp, vertical = 4.dp)) {
            Text(level, color = color, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        }
    }

    @Composable @JvmStatic fun practiceScreen(onBack: () -> Unit) {
        val palette = LocalBrandPalette.current
        // State is passed on as holders, not values, so DrawingQuizScreen works on these same
        // objects.
        val charIdx = remember { mutableIntStateOf(0) }
        val showAnswer = remember { mutableStateOf(true) }
        val finished = remember { mutableStateOf(false) }
        val strokes = remember { mutableStateListOf<List<Offset>>() }
        val currentStroke = remember { mutableStateListOf<Offset>() }
        val level = remember { mutableStateOf("Beginner") }
        val viewModel: PracticeViewModel = hiltViewModel()
        // If no lesson has the chosen level, the Beginner lessons are used, so lessons is never
        // empty and last() below cannot throw.
        val lessons = remember(level.value) {
            characters.filter { it.level == level.value }.ifEmpty { characters.filter { it.level == "Beginner" } }
        }
        // Runs on first composition and after each level change, clearing the canvas and returning
        // to the first character. It runs after the frame that composed the new level, so that
        // frame still sees the old index.
        LaunchedEffect(level.value) {
            strokes.clear()
            currentStroke.clear()
            charIdx.intValue = 0
            showAnswer.value = true
            finished.value = false
        }
        // Covers that frame: at index 10 in Beginner, switching to Advanced (3 lessons) shows the
        // last Advanced lesson until the reset sets the index to 0.
        val current = lessons.getOrElse(charIdx.intValue) { lessons.last() }
        // Counts the shown character as done: index 0 of 4 lessons gives 0.25, and the last index
        // gives 1.0.
        val ratio = (charIdx.intValue + 1).toFloat() / lessons.size.toFloat()
        // The Unit key makes the award fire once when this branch enters composition, not on every
        // recomposition. The return keeps the Scaffold from drawing.
        if (finished.value) {
            // The completion view's +20 XP is stored as it shows.
            LaunchedEffect(Unit) { viewModel.earnXP(20) }
            showWritingComplete("You practised ${lessons.size} characters today.", onBack); return
        }

        Scaffold { innerPadding ->
            DrawingQuizScreen(
                palette, onBack, current, level, ratio, charIdx, showAnswer, strokes, currentStroke, lessons, finished,
            ).invoke(innerPadding)
        }
    }
}
