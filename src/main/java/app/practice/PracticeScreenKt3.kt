/*
 * Holds a fixed five-item Korean word list, a result panel shared by practice screens, and a
 * revision quiz over that list. SmartRevisionScreen keeps its position, current pick, correct
 * count and a completion flag in remembered Compose state. It renders each item through
 * QuizComponents.QuizScreen and swaps to ScoreBoard once the last item is passed. ScoreBoard shows
 * the score and XP, and can offer a rewarded ad that doubles the shown XP and calls back so the
 * caller can grant the extra amount.
 */
@file:JvmName("PracticeScreenKt3")

package app.practice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import app.ads.RewardedAds
import app.icons.ResultIcon
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel
import app.quiz.QuizOption
import app.quiz.QuizComponents

/**
 * Each entry holds the Korean prompt, the English answer and four choices; the answer must match
 * one choice exactly, since the quiz marks correctness by string equality.
 */
@JvmField val words = listOf(
    RevisionItem("안녕하세요", "Hello", listOf("Goodbye", "Hello", "Sorry", "Thank you")),
    RevisionItem("감사합니다", "Thank you", listOf("Hello", "Thank you", "Water", "Meal")),
    RevisionItem("죄송합니다", "Sorry", listOf("Hello", "Thank you", "Sorry", "To go")),
    RevisionItem("집", "House/Home", listOf("School", "House/Home", "Rice", "Restaurant")),
    RevisionItem("식당", "Restaurant", listOf("School", "Home", "Restaurant", "Office"))
)


/**
 * Renders the end-of-quiz summary; the caller supplies the base XP and, through onWatchDoubleXp,
 * how to award the bonus, while a null onWatchDoubleXp hides the ad offer entirely.
 */
@Composable
fun ScoreBoard(
    title: String,
    correct: Int,
    total: Int,
    xp: Int,
    onContinue: () -> Unit,
    onWatchDoubleXp: (() -> Unit)?
) {
    val context = LocalContext.current
    var doubled by remember { mutableStateOf(false) }
    var loadingState by remember { mutableStateOf(false) }
    // Only the displayed figure doubles, e.g. xp 5 shows +10 XP after the ad; the extra 5 must be
    // granted by onWatchDoubleXp.
    val displayXp = if (doubled) xp * 2 else xp
    // The double-XP offer needs a loaded rewarded ad that is not already being shown
    val showAdButton = onWatchDoubleXp != null && !doubled && xp > 0 &&
        !RewardedAds.isShowing && RewardedAds.loadedAd != null

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 80.dp, end = 24.dp, bottom = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = ResultIcon,
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = title,
            color = MaterialTheme.colorScheme.primary,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "Score: $correct / $total",
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.height(24.dp))
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
        ) {
            Text(text = "+$displayXp XP")
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The xp > 0 check keeps the offer away when nothing was earned, such as a timed quiz with
        // no correct answers.
        if (showAdButton) {
            // Disabling the button while loadingState is true blocks a second tap from starting
            // another show call before the callback has run.
            Button(
                onClick = {
                    loadingState = true
                    RewardedAds.show(context) {
                        // Setting doubled inside the callback, not at tap time, means the shown XP
                        // changes only once the ad code invokes it, and it also removes this
                        // button on the next recomposition because showAdButton requires !doubled.
                        doubled = true
                        loadingState = false
                        onWatchDoubleXp?.invoke()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !loadingState,
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFFA000))
            ) {
                Text(text = "Watch to double XP")
            }
            Spacer(modifier = Modifier.height(12.dp))
        }
        Button(
            onClick = onContinue,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
        ) {
            Text(text = "Continue")
        }
    }
}

@Composable
fun SmartRevisionScreen(
    onBack: () -> Unit,
    viewModel: PracticeViewModel = viewModel()
) {
    var index by remember { mutableIntStateOf(0) }
    var selected by remember { mutableStateOf<String?>(null) }
    // The state holder itself is kept so it can be handed to QuizCompletionLambda, while
    // correctCount delegates to it for ordinary reads and increments.
    val correct = remember { mutableIntStateOf(0) }
    var correctCount by correct
    var completed by remember { mutableStateOf(false) }

    // Once completed, the early return replaces the quiz with the summary; XP is a flat words.size
    // (5) regardless of score, and the ad bonus earns that same amount again.
    if (completed) {
        ScoreBoard(
            title = "Revision Complete! 🌸",
            correct = correctCount,
            total = words.size,
            xp = words.size,
            onContinue = { QuizCompletionLambda(viewModel, { onBack() }, correct, 1).invoke() },
            onWatchDoubleXp = { viewModel.earnXP(words.size) }
        )
        return
    }

    val item = words[index]

    // The xp slot is fed the running correct count, so it shows answers right so far rather than
    // the XP granted at the end.
    QuizComponents.QuizScreen(
        title = "Smart Revision",
        current = index + 1,
        total = words.size,
        xp = correctCount,
        onBack = onBack,
        content = { Text(text = item.korean) },
        options = item.options.map { QuizOption(it, it, it == item.english) },
        selected = selected,
        onSelect = {
            if (selected == null) {
                // Only the first pick counts: later taps are ignored while selected is non-null,
                // so correctCount rises at most once per item.
                selected = it
                if (it == item.english) correctCount++
            }
        },
        showNext = selected != null,
        onNext = {
            if (index + 1 < words.size) {
                index++
                selected = null
            } else {
                // On the last item, e.g. index 4 of 5, the session ends here rather than advancing
                // to an index words does not have.
                completed = true
            }
        },
        nextLabel = if (index + 1 < words.size) "Next Item" else "Finish Session",
        hasSelection = selected != null
    )
}
