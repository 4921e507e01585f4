// Bridge: LessonResultScreen, the name WeeklyXpContent's fallback form calls: its title, then the
// built PracticeResultScreen (score, XP earned, continue and try again).
package app.practice

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun LessonResultScreen(title: String, correct: Int, total: Int, xpEarned: Int, onContinue: () -> Unit, onRetry: () -> Unit) {
    Column {
        Text(title)
        PracticeResultScreen(correct, total, xpEarned, onContinue, onRetry)
    }
}
