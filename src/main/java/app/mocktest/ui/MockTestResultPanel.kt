/*
 * Draws the section-performance card of a mock test result from MockTestResult.sectionResults, one
 * line per section in list order. Objective sections get a row with the section name, a
 * proportional accuracy bar and a correct/total count. Other sections get only a text note. The
 * composable reads only its argument, the Material theme and the brand palette, and holds no state
 * of its own.
 */
package app.mocktest.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixsanor.journey.domain.models.MockTestResult
import components.AccuracyBar
import theme.LocalBrandPalette

// region ── Helpers ───────────────────────────────────────────────────────

@Composable
private fun showSectionScores(result: MockTestResult) {
    // The card is laid out top to bottom: a heading, a fixed gap, then every section, so an empty
    // sectionResults list leaves only the heading.
    Surface {
        Column {
            Text("Section performance", color = MaterialTheme.colorScheme.onSurface, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(10.dp))
            result.sectionResults.forEach { sr ->
                if (sr.objective) {
                    // Centering vertically keeps the fixed-width label, the bar and the trailing
                    // count on one baseline row even though their text sizes differ.
                    Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            sr.type.displayName,
                            Modifier.width(90.dp),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                        )
                        // The percentage is scaled to a 0–1 fraction for the bar, so an accuracy
                        // of 75 gives 0.75.
                        val fraction = sr.accuracyPercent / 100f
                        // Inside the Row, weight(1f) gives the bar whatever width is left after
                        // the 90 dp label, the 8 dp gap and the count text.
                        AccuracyBar(fraction, Modifier.weight(1f), 8.dp)
                        Spacer(Modifier.width(8.dp))
                        // The count and the percentage are shown side by side, so 15 of 20 correct
                        // at 75 percent reads "15/20 (75%)".
                        Text(
                            "${sr.correct}/${sr.total} (${sr.accuracyPercent}%)",
                            color = LocalBrandPalette.current.accent,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                } else {
                    // Non-objective sections are not auto-scored, so only a note is shown
                    Text(
                        "${sr.type.displayName}: practice-evaluated (not auto-scored)",
                        Modifier.padding(vertical = 4.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal,
                    )
                }
            }
        }
    }
}
// endregion
