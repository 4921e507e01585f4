/*
 * Builds three cards for a finished mock test, each from one MockTestResult. The first lists
 * objective-question counts and accuracy, the second shows the overall score, the estimated level
 * and disclaimers, and the third lists per-skill results and skills to review. The cards share no
 * state: each reads only its result argument, the Material theme and LocalBrandPalette. They can
 * be placed in any order, and each redraws whenever its result changes. Correct, incorrect and
 * accent colors come from the palette, so all three cards follow the same color meaning.
 */
package app.mocktest.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixsanor.journey.domain.models.MockExamType
import com.ixsanor.journey.domain.models.MockTestResult
import components.ScoreProgressBar
import theme.LocalBrandPalette

/**
 * Lists the totals already held in result with no arithmetic of its own. Only the correct,
 * incorrect and accuracy figures get palette colors, and the rest use the default text color of
 * showLabeledValue.
 */
@Composable
private fun showSummary(result: MockTestResult) {
    Surface {
        Column {
            Text("Summary", color = MaterialTheme.colorScheme.onSurface, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(10.dp))
            showLabeledValue("Objective questions", "${result.totalObjective}")
            showLabeledValue("Correct", "${result.correct}", valueColor = LocalBrandPalette.current.correct)
            showLabeledValue("Incorrect", "${result.incorrect}", valueColor = LocalBrandPalette.current.incorrect)
            showLabeledValue("Unanswered", "${result.unanswered}")
            showLabeledValue("Accuracy", "${result.accuracyPercent}%", valueColor = LocalBrandPalette.current.accent)
        }
    }
}

@Composable
private fun showOverallScore(result: MockTestResult) {
    // The palette is read once and reused, because the level badge, the disclaimer and the ring
    // all need it in this scope.
    val palette = LocalBrandPalette.current
    Surface {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // The ring is filled from objectivePercent while its center text shows
            // accuracyPercent, so the two figures are separate fields and can differ.
            // accuracyFraction is passed as zero here.
            ScoreProgressBar(
                percent = result.objectivePercent,
                sizeDp = 120,
                accuracyFraction = 0f,
                overlayText = "${result.accuracyPercent}%",
                overlaySubtext = "objective",
            )
            Spacer(Modifier.height(12.dp))
            // The maximum depends on the exam type: TOPIK_I is out of 200, and every other
            // MockExamType is out of 300. For example, a scaledScore of 140 shows "140 / 200" for
            // TOPIK_I.
            Text(
                "Estimated practice score: ${result.scaledScore} / ${if (result.examType == MockExamType.TOPIK_I) 200 else 300}",
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(Modifier.height(6.dp))
            Box(
                Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(palette.accentContainer)
                    .padding(horizontal = 14.dp, vertical = 6.dp),
            ) {
                Text(
                    "Estimated Practice Level: ${result.levelEstimate.label}",
                    color = palette.onAccentContainer,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Spacer(Modifier.height(6.dp))
            Text(
                result.levelEstimate.bandDescription,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal,
            )
            // The objective-only note appears only when the level estimate sets objectiveOnly, and
            // its spacer is inside the same branch, so no gap is left when it is absent.
            if (result.levelEstimate.objectiveOnly) {
                Spacer(Modifier.height(4.dp))
                Text(
                    "Estimate based on objective sections only (writing is practice-evaluated separately).",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 14.sp,
                )
            }
            Spacer(Modifier.height(6.dp))
            // This disclaimer is drawn for every result, with no condition, in the incorrect color
            // so it stands out.
            Text(
                "This is a practice estimate and is NOT an official TOPIK result.",
                color = palette.incorrect,
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
private fun showSkillBreakdown(result: MockTestResult) {
    val palette = LocalBrandPalette.current
    Surface {
        Column {
            Text("Skill breakdown", color = MaterialTheme.colorScheme.onSurface, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(8.dp))
            // One row per skill, in list order, with the name on the left and the count on the
            // right because of SpaceBetween.
            result.skillResults.forEach { s ->
                Row(Modifier.fillMaxWidth().padding(vertical = 3.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(s.skill, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp, fontWeight = FontWeight.Normal)
                    // Below 70 percent the count uses the incorrect color, and 70 and above use
                    // the correct color, so 69 is marked incorrect and 70 correct.
                    Text(
                        "${s.correct}/${s.total} (${s.accuracyPercent}%)",
                        color = if (s.accuracyPercent < 70) palette.incorrect else palette.correct,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
            // The review list is taken as given from result.weakSkills, and the whole block,
            // spacers included, is left out when that list is empty.
            val weak = result.weakSkills
            if (weak.isNotEmpty()) {
                Spacer(Modifier.height(10.dp))
                Text("Recommended review", color = palette.accent, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(4.dp))
                // Skill names are joined on one line, so ["Grammar", "Vocabulary"] reads "Grammar,
                // Vocabulary".
                Text(weak.joinToString(", "), color = MaterialTheme.colorScheme.onSurface, fontSize = 12.sp, fontWeight = FontWeight.Normal)
            }
        }
    }
}
