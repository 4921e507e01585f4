/*
 * Shows five statistic tiles side by side in one full-width row, each with its own icon, palette
 * tint, label, formatted value and caption. Every tile takes weight(1f), so the row width splits
 * into five equal shares, and all tiles are top-aligned. The integers are rendered as given, with
 * no clamping or unit conversion.
 */
package app.notes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.home.ui.c_2
import theme.LocalBrandPalette
import uc.a_2

@Composable
fun StatsRow(
streakDays: Int,
lessonsDone: Int,
wordsLearned: Int,
studyTime: Int,
accuracyPercent: Int,
) {
Row(
modifier = Modifier.fillMaxWidth(),
horizontalArrangement = Arrangement.SpaceBetween,
verticalAlignment = Alignment.Top,
) {
StatisticTile(
icon = a_2.w(),
tint = LocalBrandPalette.current.streakFlame,
label = "Day Streak",
value = streakDays.toString(),
caption = "Days",
modifier = Modifier.weight(1f),
)
StatisticTile(
icon = a_2.x(),
tint = LocalBrandPalette.current.accent,
label = "Lessons",
value = lessonsDone.toString(),
caption = "Done",
modifier = Modifier.weight(1f),
)
StatisticTile(
icon = a_2.t(),
tint = LocalBrandPalette.current.correct,
label = "Words",
value = wordsLearned.toString(),
caption = "Learned",
modifier = Modifier.weight(1f),
)
// The value is printed unchanged with an h suffix, so 12 shows as 12h.
StatisticTile(
icon = Icons.Filled.Schedule,
tint = LocalBrandPalette.current.accent,
label = "Study",
value = "${studyTime}h",
caption = "Total",
modifier = Modifier.weight(1f),
)
// The value is printed with a percent sign, so 87 shows as 87%.
StatisticTile(
icon = c_2.C(),
tint = LocalBrandPalette.current.premiumGold,
label = "Accuracy",
value = "$accuracyPercent%",
caption = "Average",
modifier = Modifier.weight(1f),
)
}
}
