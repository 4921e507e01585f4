/*
 * Renders a stateless weekly study card entirely from caller-supplied values, with no history
 * lookup of its own. weekDayNames sets how many day columns appear, and studiedDaysSet is matched
 * to it by index to mark days as studied. todayDayIndex and todayDate together pick the
 * highlighted column and anchor every day number. studiedDaysThisWeek is not derived from
 * studiedDaysSet; it only selects the closing sentence, so the caller must keep the two
 * consistent.
 */
package app.ui.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Check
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
import app.theme.BrandColors as BrandPalette
import java.time.LocalDate

// region Learning Calendar
// ─────────────────────────────────────────────────────────────────────────────

/**
 * Calendar icon + title with a "This Week" label, then one circle per week day:
 * a check mark when studied, the day number otherwise, with today outlined.
 * A feedback line about this week's study days closes the card.
 */
@Composable
fun LearningCalendarContent(
    palette: BrandPalette,
    weekDayNames: List<String>,
    studiedDaysSet: List<Boolean>,
    todayDayIndex: Int,
    todayDate: java.time.LocalDate,
    studiedDaysThisWeek: Int
) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is decorative, so a null contentDescription leaves accessibility services
            // to announce only the title text.
            Icon(
                imageVector = Icons.Filled.CalendarMonth,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = palette.accent
            )
            Spacer(Modifier.width(8.dp))
            // weight(1f) gives the title all leftover row width, which pushes the "This Week"
            // label to the right edge.
            Text(
                text = "Learning Calendar",
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = "This Week",
                color = palette.accent,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        Spacer(Modifier.height(14.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Columns come only from weekDayNames: studiedDaysSet entries past its size are
            // ignored, and missing ones fall back to not studied through getOrElse.
            weekDayNames.forEachIndexed { index, label ->
                val studied = studiedDaysSet.getOrElse(index) { false }
                // If todayDayIndex lies outside the label indices, for example -1, no column is
                // highlighted, yet day numbers are still offset from todayDate using that index.
                val isToday = index == todayDayIndex
                // Day numbers count from todayDate at todayDayIndex, so that index shows today's
                // day of month and the others roll over at month ends. For example, with todayDate
                // on 30 April at index 0, index 2 shows 2.
                val dayNumber = todayDate.plusDays((index - todayDayIndex).toLong()).dayOfMonth
                // Each column stacks the day label over its circle, both centred, while
                // SpaceBetween in the parent row puts the first and last columns at the row edges.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Today's label is always accented, even after it is studied, whereas the
                    // outline disappears once studied.
                    val labelColor = when {
                        isToday -> palette.accent
                        else -> MaterialTheme.colorScheme.onSurfaceVariant
                    }
                    Text(
                        text = label,
                        color = labelColor,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(Modifier.height(6.dp))
                    // Today gets an outline only while it has not been studied yet
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(CircleShape)
                            .background(if (studied) palette.accent else palette.backdropMid)
                            .then(
                                if (isToday && !studied) {
                                    // The border is applied after the clip and uses the same
                                    // CircleShape, so it traces the 32dp filled circle.
                                    Modifier.border(1.5.dp, palette.accent, CircleShape)
                                } else {
                                    // The plain Modifier adds nothing, so non-today or studied
                                    // days keep only the fill.
                                    Modifier
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // A studied day shows only the check mark, so its day number is not
                        // visible.
                        if (studied) {
                            // The "Studied" description is what accessibility services read for
                            // checked days, while unstudied days expose their number text instead.
                            Icon(
                                imageVector = Icons.Filled.Check,
                                contentDescription = "Studied",
                                modifier = Modifier.size(16.dp),
                                tint = palette.onAccent
                            )
                        } else {
                            // This branch runs only for unstudied days, so an accented number
                            // appears only inside today's outlined circle.
                            val dayColor = when {
                                isToday -> palette.accent
                                else -> MaterialTheme.colorScheme.onSurfaceVariant
                            }
                            Text(
                                text = dayNumber.toString(),
                                color = dayColor,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = "\uD83C\uDF38", fontSize = 13.sp)
            Spacer(Modifier.width(6.dp))
            // Only 0 and 1 have dedicated sentences; every other value, including any negative,
            // interpolates the number into the else text, so 3 gives "Great job! You studied 3
            // days this week!".
            val calendarFeedback = when (studiedDaysThisWeek) {
                0 -> "Learn something today to start your week!"
                // The single-day case has its own wording so the message never reads "1 days".
                1 -> "You studied 1 day this week \u2014 keep going!"
                else -> "Great job! You studied $studiedDaysThisWeek days this week!"
            }
            Text(
                text = calendarFeedback,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// endregion
// ─────────────────────────────────────────────────────────────────────────────
