/*
 * Builds a grammar quiz screen from a fixed list of fill-in-the-blank items and passes it to
 * QuizScreen. On first composition it draws eight items at random and shuffles each item's
 * options. The question index, the chosen answer and the score are kept in remembered state. A
 * choice counts only while nothing is chosen for the current question, and it adds one to the
 * score when its text equals the correct answer. The advance button's action comes from
 * FillBlankAdvanceLambda, which receives the questions, the view model, onBack and the three state
 * holders.
 */
@file:JvmName("PracticeScreenKt2")

package app.practice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import app.quiz.QuizOption
import app.quiz.QuizScreen
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel

/**
 * Sixteen items; in each one the correct answer is among its four options, and each sentence
 * contains exactly one ___ marker for the screen to replace.
 */
val sentences = listOf(
    FillItem("저는 학교___ 갑니다.", "I go to school.", "에", listOf("은","에","를","가")),
    FillItem("사과___ 맛있습니다.", "The apple is delicious.", "가", listOf("를","가","는","에")),
    FillItem("커피___ 마십니다.", "I drink coffee.", "를", listOf("가","를","에","은")),
    FillItem("고양이가 두___ 있습니다.", "There are two cats.", "마리", listOf("개","마리","명","권")),
    FillItem("책이 다섯___ 있습니다.", "There are five books.", "권", listOf("명","마리","개","권")),
    FillItem("저는 한국어___ 공부합니다.", "I study Korean.", "를", listOf("가","를","에","은")),
    FillItem("친구___ 만납니다.", "I meet a friend.", "를", listOf("를","가","에","는")),
    FillItem("집___ 갑니다.", "I go home.", "에", listOf("에","를","가","은")),
    FillItem("물___ 마십니다.", "I drink water.", "을", listOf("을","이","에","는")),
    FillItem("학생 세___ 있습니다.", "There are three students.", "명", listOf("개","마리","명","권")),
    FillItem("저___ 학생입니다.", "I am a student.", "는", listOf("는","를","에","가")),
    FillItem("아침___ 일어납니다.", "I wake up in the morning.", "에", listOf("에","를","은","가")),
    FillItem("밥___ 먹습니다.", "I eat rice.", "을", listOf("을","이","는","에")),
    FillItem("날씨___ 좋습니다.", "The weather is good.", "가", listOf("가","를","에","은")),
    FillItem("선물___ 삽니다.", "I buy a gift.", "을", listOf("을","이","에","는")),
    FillItem("도서관___ 공부합니다.", "I study at the library.", "에서", listOf("에서","를","가","은"))
)

@Composable
fun PracticeScreen(
    onBack: () -> Unit,
    viewModel: PracticeViewModel = viewModel()
) {
    val scope = rememberCoroutineScope()
    // Eight random questions, each with its options in random order
    val questions = remember {
        // take(8) from sixteen items yields eight questions, and remember with no keys keeps the
        // same draw across recompositions.
        sentences.shuffled().take(8).map { it.copy(options = it.options.shuffled()) }
    }
    // The state holders are kept as named values, not only as delegated vars, so they can be
    // handed to FillBlankAdvanceLambda.
    val index = remember { mutableIntStateOf(0) }
    var current by index
    val answer = remember { mutableStateOf<String?>(null) }
    var selected by answer
    val scored = remember { mutableIntStateOf(0) }
    var score by scored

    // current must stay below questions.size (eight) for this lookup to succeed.
    val q = questions[current]
    val answered = selected != null
    // After an answer the gap shows the correct answer, not the chosen one; for example, "저는 학교___
    // 갑니다." becomes "저는 학교 [에] 갑니다."
    val blank = if (answered) " [${q.correct}] " else " [___] "

    QuizScreen(
        "Grammar",
        current + 1,
        questions.size,
        score,
        onBack,
        {
            Column {
                val filled = q.sentence.replace("___", blank)
                Text(filled)
                Spacer(Modifier.height(10.dp))
                Text(q.translation)
            }
        },
        q.options.map {
            // Each option uses its own text as both key and label, and it is marked correct by a
            // plain text match.
            QuizOption(it, it, it == q.correct)
        },
        selected,
        answered,
        {
            // This check makes the first choice final, so later taps change neither the selection
            // nor the score.
            if (selected == null) {
                selected = it
                if (it == q.correct) score++
            }
        },
        if (current + 1 < questions.size) "Next Question" else "Finish",
        answered,
        { FillBlankAdvanceLambda(questions, viewModel, { onBack() }, index, answer, scored).invoke() }
    )
}
