/*
 * Draws a padded two-row score summary: correct answers over the total, then the XP earned with an
 * optional doubled marker. The invoke operator lets a caller use an instance like a composable
 * inside a column scope. Every value comes from the constructor, and only xpVisible can change
 * afterwards.
 */
package app.practice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * xpVisible is read as state during composition, so changing its value recomposes the XP line
 * without building a new instance.
 */
internal class ScoreSummaryContent(
    private val correct: Int,
    private val total: Int,
    private val xp: Int,
    private val xpVisible: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        it: ColumnScope,
    ) {
        
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                
                Text("Correct Answers:", fontWeight = FontWeight.Medium)
                
                // Shows raw counts rather than a ratio: 7 correct out of 10 reads 7 / 10, and a
                // total of zero is shown as is.
                Text("$correct / $total", fontWeight = FontWeight.SemiBold)
            }
            
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                
                Text("XP Earned:", fontWeight = FontWeight.Medium)
                // The suffix follows xpVisible: with xp 30 the text is +30 XP when false, and +30
                // XP followed by a sparkle and x2 when true.
                Text(
                    "+$xp" +
                        (if (xpVisible.value) " XP  \u2728x2" else " XP"),
                    color = Color(0xFF4CAF50),
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
        return@invoke
    }
}
