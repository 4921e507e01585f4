/*
 * Runs a fixed ten-question multiple-choice quiz one question at a time through QuizScreen, then
 * swaps to a ScoreBoard. Remembered state tracks the question position, the picked answer and a
 * count of correct picks. The count rises only on a first, correct pick and drives both the
 * displayed score and an XP award of twice the count.
 */
@file:JvmName("DailyChallenge")

package app.practice

import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import app.quiz.QuizOption
import app.quiz.QuizScreen

@Composable
fun DailyChallengeScreen(onFinished: () -> Unit, viewModel: PracticeViewModel = viewModel()) {
    var index by remember { mutableIntStateOf(0) }
    val progress = remember { mutableIntStateOf(0) }
    // timer is a delegate over progress, so each increment through timer changes the same state
    // object later passed to QuizCompletionLambda; here it counts correct answers and is never
    // decremented.
    var timer by progress
    var selected by remember { mutableStateOf<String?>(null) }
    var done by remember { mutableStateOf(false) }
    // index stays below the list size because onAction only increments it while a further question
    // exists.
    val current = dailyQuestions[index]

    if (done) {
        // For 7 correct picks out of 10, the scoreboard gets 7, 10 and 14, and its second callback
        // earns 14 XP.
        ScoreBoard(
            "Daily Challenge Done! 🏆",
            timer,
            dailyQuestions.size,
            timer * 2,
            { QuizCompletionLambda(viewModel, { onFinished() }, progress, 0).invoke() },
            { viewModel.earnXP(timer * 2) })
        // Returning here keeps the quiz from composing beneath the results.
        return
    }

    QuizScreen(
        levelTitle = "Daily Challenge",
        questionIndex = index + 1,
        totalQuestions = dailyQuestions.size,
        timeRemaining = timer,
        onBack = onFinished,
        questionContent = { Text(current.question) },
        options = current.options.map { text ->
            QuizOption(
                value = text,
                label = text,
                isCorrect = text == current.correct
            )
        },
        feedbackText = selected,
        showNext = selected != null,
        onOptionClick = { option ->
            if (selected == null) {
                // Only the first pick per question counts; later clicks are ignored until onAction
                // clears selected.
                selected = option
                if (option == current.correct) timer++
            }
        },
        actionButtonText = if (index + 1 < dailyQuestions.size) "Next Question" else "See Results",
        isActionEnabled = selected != null,
        onAction = {
            if (index + 1 < dailyQuestions.size) {
                index++
                selected = null
            } else {
                done = true
            }
        }
    )
}

/**
 * Each correct text matches one option exactly, since both isCorrect and scoring compare strings
 * by equality.
 */
@JvmField val dailyQuestions = listOf(
    DailyQ("What is Sino-Korean for 'One (1)'?", "일", listOf("일", "이", "삼", "사")),
    DailyQ("What is the meaning of '감사합니다'?", "Thank you", listOf("Hello", "Thank you", "Sorry", "Welcome")),
    DailyQ("What does '형' mean (spoken by a male)?", "Older brother", listOf("Older sister", "Older brother", "Younger sibling", "Father")),
    DailyQ("What is 'Dog' in Korean?", "개", listOf("새", "고양이", "개", "소")),
    DailyQ("What is the meaning of '가다'?", "To go", listOf("To go", "To come", "To eat", "To write")),
    DailyQ("What is 'House/Home' in Korean?", "집", listOf("학교", "집", "식당", "병원")),
    DailyQ("What does '예쁘다' mean?", "To be pretty", listOf("To be pretty", "To be big", "To be hot", "To be cold")),
    DailyQ("What is Sino-Korean for 'Five (5)'?", "오", listOf("이", "삼", "사", "오")),
    DailyQ("What is the meaning of '어머니'?", "Mother", listOf("Father", "Mother", "Sister", "Brother")),
    DailyQ("What is 'Rice/Meal' in Korean?", "밥", listOf("국", "물", "밥", "고기"))
)
