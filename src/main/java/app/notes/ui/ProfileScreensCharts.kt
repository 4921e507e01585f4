@file:JvmMultifileClass
@file:JvmName("ProfileScreens")

package app.notes.ui

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import app.practice.WeeklyXpContent
import app.theme.LocalBrandPalette

// The profile's weekly chart: ProfileScreens members. WeeklyProgressChart is the recovered
// WeeklyXpContent ("This Week's XP"), which draws the chart with DrawBarChart under the name
// XpBarChart; DrawBarChart's body is WeeklyStreakChart, the recovered draw callback.

/** The week's XP: its total, and per day as a line chart with today's point highlighted. */
@Composable
fun WeeklyProgressChart(dailyXp: List<Int>, todayIndex: Int) {
    WeeklyXpContent(
        dailyXp.sum(), listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"), dailyXp,
        maxOf(dailyXp.maxOrNull() ?: 0, 1), todayIndex, LocalBrandPalette.current,
    ).invoke()
}

/** Draws the chart with WeeklyStreakChart, the chart's draw callback. */
@Composable
@JvmName("DrawBarChart")
fun DrawBarChart(
    labels: List<String>,
    values: List<Int>,
    maxValue: Int,
    selectedIndex: Int,
    gridColor: Color,
    fillColor: Color,
    lineColor: Color,
    pointColor: Color,
    textColor: Color,
) {
    val valuePaint = remember(textColor) { Paint(Paint.ANTI_ALIAS_FLAG).apply { color = textColor.toArgb(); textAlign = Paint.Align.CENTER } }
    val labelPaint = remember(gridColor) { Paint(Paint.ANTI_ALIAS_FLAG).apply { color = gridColor.toArgb(); textAlign = Paint.Align.CENTER } }
    val selectedPaint = remember(pointColor) {
        Paint(Paint.ANTI_ALIAS_FLAG).apply { color = pointColor.toArgb(); textAlign = Paint.Align.CENTER; typeface = Typeface.DEFAULT_BOLD }
    }
    val draw = WeeklyStreakChart(
        labels, gridColor.value.toLong(), fillColor.value.toLong(), lineColor.value.toLong(),
        valuePaint, labelPaint, selectedPaint, values, maxValue, selectedIndex, pointColor.value.toLong(),
    )
    @Suppress("UNCHECKED_CAST")
    Canvas(modifier = Modifier.fillMaxWidth().height(180.dp), onDraw = draw as (DrawScope) -> Unit)
}
