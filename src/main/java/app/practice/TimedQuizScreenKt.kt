/*
 * Runs a ten-question timed Korean quiz that shares one 30-second budget across all questions and
 * then shows the common ScoreBoard. A LaunchedEffect, restarted whenever the question index or the
 * finished flag changes, ticks secondsLeft down while no answer is picked. Selection and advancing
 * follow the same pattern as the revision screen, and either running out of time or passing the
 * last question sets finished.
 */
@file:JvmName("TimedQuizScreenKt")

package app.practice

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel
import app.quiz.QuizComponents
import app.quiz.QuizOption
import kotlinx.coroutines.delay

@JvmField val questions = listOf(
    TimedQuestion("What does '안녕하세요' mean?", "Hello", listOf("Goodbye", "Hello", "Sorry", "Thank you")),
    TimedQuestion("Sino-Korean for 'Three'?", "삼", listOf("일", "이", "삼", "사")),
    TimedQuestion("Native Korean for 'One'?", "하나", listOf("하나", "둘", "셋", "넷")),
    TimedQuestion("What is the meaning of '아버지'?", "Father", listOf("Mother", "Father", "Sister", "Brother")),
    TimedQuestion("What is 'Water' in Korean?", "물", listOf("물", "불", "흙", "바람")),
    TimedQuestion("What is 'Cat' in Korean?", "고양이", listOf("개", "고양이", "새", "쥐")),
    TimedQuestion("What is the meaning of '가다'?", "To go", listOf("To go", "To come", "To eat", "To drink")),
    TimedQuestion("What does '예쁘다' mean?", "To be pretty", listOf("To be big", "To be good", "To be pretty", "To be cute")),
    TimedQuestion("What is the meaning of '어머니'?", "Mother", listOf("Mother", "Father", "Sister", "Brother")),
    TimedQuestion("What is 'Meal/Rice' in Korean?", "밥", listOf("국", "반찬", "밥", "물"))
)

@Composable
fun TimedQuizScreen(
    onBack: () -> Unit,
    viewModel: PracticeViewModel = viewModel()
) {
    var index by remember { mutableIntStateOf(0) }
    var selected by remember { mutableStateOf<String?>(null) }
    val correct = remember { mutableIntStateOf(0) }
    var correctCount by correct
    // secondsLeft is never reset per question, so the 30 seconds cover the whole quiz and time
    // left on one question carries to the next.
    var secondsLeft by remember { mutableIntStateOf(30) }
    var finished by remember { mutableStateOf(false) }

    // Counts the remaining time down while a question is unanswered; ends the quiz when it runs out
    LaunchedEffect(index, finished) {
        if (finished) return@LaunchedEffect
        // The loop rechecks selected only after each tick, so a pick made mid-second still has
        // that second subtracted; e.g. answering while 12 shows leaves 11.
        while (secondsLeft > 0 && selected == null) {
            delay(1000)
            secondsLeft--
        }
        // Ending the loop by a pick leaves secondsLeft above zero, so finished is set here only
        // when time runs out, even mid-question.
        if (secondsLeft == 0) finished = true
    }

    if (finished) {
        // XP is 5 per correct answer, e.g. 7 right gives 35, shown as 70 after the ad while earnXP
        // grants the other 35; with none right the ad offer is hidden.
        ScoreBoard(
            title = "Timed Quiz Done! ⏱️",
            correct = correctCount,
            total = questions.size,
            xp = correctCount * 5,
            onContinue = { QuizCompletionLambda(viewModel, { onBack() }, correct, 2).invoke() },
            onWatchDoubleXp = { viewModel.earnXP(correctCount * 5) }
        )
        return
    }

    val item = questions[index]

    QuizComponents.QuizScreen(
        title = "Timed Quiz ⏱️",
        current = index + 1,
        total = questions.size,
        xp = correctCount,
        onBack = onBack,
        content = {
            Text(text = "⏱️ $secondsLeft")
            Text(text = item.question)
        },
        options = item.options.map { QuizOption(it, it, it == item.correct) },
        selected = selected,
        onSelect = {
            if (selected == null) {
                selected = it
                if (it == item.correct) correctCount++
            }
        },
        showNext = selected != null,
        onNext = {
            if (index + 1 < questions.size) {
                index++
                selected = null
            } else {
                 finished = true
            }
        },
        nextLabel = if (index + 1 < questions.size) "Next Question" else "See Results",
        hasSelection = selected != null
    )
}
