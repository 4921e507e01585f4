/*
 * Renders either a practice topic card or a practice result screen, chosen by a kind code fixed at
 * construction. The constructor taking a theme and a topic map yields SUMMARY, which draws a
 * numbered badge, a title and description, a percentage with a progress bar, and a practise prompt
 * with an optional mistake count. The constructor taking scores and two callbacks yields FALLBACK,
 * which stores those values in the same fields and hands them to PracticeResultScreen. Callers
 * build an instance and then call it as a composable, and nothing changes after construction.
 */
package app.practice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz.ProgressBar
import app.theme.BrandColors as PracticeTheme

// One class serves two contents; the fields hold different things depending on kind.
internal class TopicCardContent private constructor(
    private val kind: Int,
    private val percent: Int,
    private val index: Int,
    private val mistakes: Int,
    private val theme: Any,
    private val topic: Any,
) {
    /**
     * Topic-card form. Percent should be 0 to 100, since it feeds both the label and the progress
     * bar. Index is zero-based, and the map must hold String values under title and description.
     */
    constructor(
        percent: Int,
        theme: PracticeTheme,
        index: Int,
        topic: Map<String, Any>,
        mistakes: Int,
    ) : this(SUMMARY, percent, index, mistakes, theme, topic)

    /**
     * Result form: correct lands in percent, total in index, xpEarned in mistakes, and the two
     * callbacks in the Any-typed theme and topic slots.
     */
    constructor(
        correct: Int,
        total: Int,
        xpEarned: Int,
        onContinue: () -> Unit,
        onRetry: () -> Unit,
    ) : this(FALLBACK, correct, total, xpEarned, onContinue, onRetry)

    /**
     * Only SUMMARY is tested, so any other value, FALLBACK included, falls through to the result
     * branch.
     */
    companion object {
        const val FALLBACK = 0
        const val SUMMARY = 1
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // The kind decides how the untyped fields are read. The result branch casts theme and
        // topic back to callbacks and passes everything in the order correct, total, xpEarned,
        // onContinue, onRetry.
        when (kind) {
            
            SUMMARY -> {
                val colors = theme as PracticeTheme
                // Both casts hold only for instances built by the topic-card constructor. If the
                // map lacks a title or description entry, the String casts below throw.
                val details = topic as Map<String, Any>
                Column {
                    
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        
                        Box(
                            modifier = Modifier
                                .size(32.dp)
                                .clip(CircleShape)
                                .background(colors.iconBackground),
                            contentAlignment = Alignment.Center,
                        ) {
                            
                            // The badge shows a 1-based position, so index 0 displays 1.
                            Text(
                                "${index + 1}",
                                color = colors.iconTint,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                        Spacer(Modifier.width(10.dp))
                        
                        // Weight 1f lets the text column take all the width left between the badge
                        // and the percentage.
                        Column(modifier = Modifier.weight(1f)) {
                            
                            Text(
                                details["title"] as String,
                                color = MaterialTheme.colorScheme.onBackground,
                                fontWeight = FontWeight.SemiBold,
                            )
                            
                            Text(
                                details["description"] as String,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 12.sp,
                                lineHeight = 16.sp,
                            )
                        }
                        
                        // Scores below 60 use the muted color and 60 or more use the tint, so 59%
                        // is muted and 60% is tinted.
                        Text(
                            "$percent%",
                            color = (
                                if (percent < 60) {
                                    colors.iconMuted
                                } else {
                                    colors.iconTint
                                }
                            ),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    
                    // The bar fill is the percentage scaled to a fraction; for example, 75 becomes
                    // 0.75.
                    ProgressBar(progress = percent / 100f, height = 5)
                    Spacer(Modifier.height(8.dp))
                    
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        
                        Icon(
                            j0.d_2.u(),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = colors.iconTint,
                        )
                        Spacer(Modifier.width(4.dp))
                        
                        Text(
                            "Practise Now",
                            color = colors.iconTint,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        // The mistake count appears only when positive. The weighted spacer pushes
                        // it to the far end of the row, after the prompt.
                        if (mistakes > 0) {
                            Spacer(Modifier.weight(1f))
                            
                            Text(
                                "$mistakes recent mistakes",
                                color = colors.iconMuted,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Normal,
                            )
                        }
                    }
                }
            }

            // Re-runs the result screen with the captured arguments.
            else -> PracticeResultScreen(
                percent,
                index,
                mistakes,
                theme as () -> Unit,
                topic as () -> Unit,
            )
        }
        return@invoke
    }
}
