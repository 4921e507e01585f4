/*
 * Renders either a weekly XP panel or a lesson result screen, chosen by the kind code set by
 * whichever public constructor was used. The panel form shows a heading with the week's XP total.
 * Below it comes either an empty-state message when the total is zero or a bar chart fed with two
 * lists, level and peak. The result form packs a title, scores and two callbacks into the same
 * fields and passes them on to LessonResultScreen. Instances hold no mutable state and are invoked
 * as composables.
 */
package app.practice

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BarChart
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.notes.ui.DrawBarChart as XpBarChart
import app.theme.BrandColors as PracticeTheme

// One class serves two contents; the fields hold different things depending on kind.
internal class WeeklyXpContent private constructor(
    private val kind: Int,
    private val xp: Int,
    private val level: Int,
    private val peak: Int,
    private val gradient: Any,
    private val progress: Any,
    private val theme: Any,
) {
    /**
     * Panel form: gradient and progress are kept as Any and cast back to List<String> and
     * List<Int> only when the chart is drawn.
     */
    constructor(
        xp: Int,
        gradient: List<String>,
        progress: List<Int>,
        level: Int,
        peak: Int,
        theme: PracticeTheme,
    ) : this(SUMMARY, xp, level, peak, gradient, progress, theme)

    /**
     * Result form: title goes into gradient, correct into xp, total into level, xpEarned into
     * peak, onContinue into progress and onRetry into theme.
     */
    constructor(
        title: String,
        correct: Int,
        total: Int,
        xpEarned: Int,
        onContinue: () -> Unit,
        onRetry: () -> Unit,
    ) : this(FALLBACK, correct, total, xpEarned, title, onContinue, onRetry)

    /**
     * Only SUMMARY is tested, so every other kind, FALLBACK included, takes the result branch.
     */
    companion object {
        const val FALLBACK = 0
        const val SUMMARY = 1
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // The branch decides how the untyped fields are cast. The result branch restores the
        // argument order title, correct, total, xpEarned, onContinue, onRetry.
        when (kind) {
            
            SUMMARY -> {
                // This cast holds only for panel instances, because in the result form theme
                // carries a callback.
                val colors = theme as PracticeTheme
                Column {
                    
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        
                        Text(
                            "This Week's XP",
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.onBackground,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        
                        // The total is printed as is, so 120 shows 120 XP, and only zero switches
                        // the body below.
                        Text(
                            "$xp XP",
                            color = colors.iconTint,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                    Spacer(Modifier.height(12.dp))
                    // The empty state depends on the total alone: with xp 0 the chart is skipped
                    // even if the progress list has entries, and the box reserves 160dp of height
                    // for the message.
                    if (xp == 0) {
                        
                        Box(
                            modifier = Modifier.fillMaxWidth().height(160.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                
                                Icon(
                                    Icons.Outlined.BarChart,
                                    contentDescription = null,
                                    modifier = Modifier.size(36.dp),
                                    tint = colors.iconTint,
                                )
                                Spacer(Modifier.height(8.dp))
                                
                                Text(
                                    "No XP earned yet this week",
                                    color = MaterialTheme.colorScheme.onBackground,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.SemiBold,
                                )
                                
                                Text(
                                    "Complete a lesson to see your progress here.",
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    fontSize = 11.sp,
                                )
                            }
                        }
                    } else {
                        
                        // The chart gets the two lists, level and peak in that order. It then gets
                        // the tint at full strength, the tint at 14% alpha, the tint twice more,
                        // and the surface-variant color.
                        XpBarChart(
                            gradient as List<String>,
                            progress as List<Int>,
                            level,
                            peak,
                            colors.iconTint,
                            colors.iconTint.copy(alpha = 0.14f),
                            colors.iconTint,
                            colors.iconTint,
                            MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                }
            }

            // Re-runs the result screen with the captured arguments.
            else -> LessonResultScreen(
                gradient as String,
                xp,
                level,
                peak,
                progress as () -> Unit,
                theme as () -> Unit,
            )
        }
        return@invoke
    }
}
