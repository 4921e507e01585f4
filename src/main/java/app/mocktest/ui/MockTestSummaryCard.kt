/*
 * Draws one summary row for a mock test from the values it was constructed with, and holds no
 * state of its own. The row has a leading tile that shows a lock or a document glyph, a title with
 * an optional premium badge, a subtitle, a one-line metadata string, and a trailing chevron. The
 * locked flag changes both the tile content and whether the badge appears. The metadata line
 * combines the question counts with the summary's length type and estimated minutes. The class
 * sets no click handler.
 */
package app.mocktest.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Lock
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
import com.ixsanor.journey.domain.models.MockTestSummary
import app.premium.premiumBadge
import app.theme.BrandColors as BrandPalette

/**
 * Each count is included in the metadata line only when it is greater than zero.
 */
class MockTestSummaryCard(
    val colors: BrandPalette,
    val locked: Boolean,
    val summary: MockTestSummary,
    val mcqCount: Int,
    val writingCount: Int,
    val speakingCount: Int
) {
    @Composable
    operator fun invoke() {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(colors.accentContainer),
                contentAlignment = Alignment.Center
            ) {
                // A locked test shows the lock icon in the tile. Otherwise the tile shows a
                // document emoji at the same visual size.
                if (locked) {
                    Icon(
                        imageVector = Icons.Filled.Lock,
                        contentDescription = "Locked",
                        modifier = Modifier.size(20.dp),
                        tint = colors.accent
                    )
                } else {
                    Text(
                        text = "📄",
                        fontSize = 20.sp
                    )
                }
            }
            Spacer(modifier = Modifier.width(14.dp))
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = summary.title,
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.weight(1f, fill = false)
                    )
                    // The badge and its leading gap appear only for locked tests, matching the
                    // lock icon in the tile.
                    if (locked) {
                        Spacer(modifier = Modifier.width(8.dp))
                        premiumBadge()
                    }
                }
                Text(
                    text = summary.subtitle,
                    fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.sp
                )
                Spacer(modifier = Modifier.height(6.dp))
                // Zero counts are dropped and the rest are joined with middle dots. For example,
                // 20 MCQ, 2 writing and 0 speaking give "20 MCQ · 2 writing".
                val buildString = buildList {
                    if (mcqCount > 0) add("$mcqCount MCQ")
                    if (writingCount > 0) add("$writingCount writing")
                    if (speakingCount > 0) add("$speakingCount speaking")
                }.joinToString(separator = " · ")
                // The prefix depends on isFullLength. For example, a full-length test with 20 MCQ,
                // 2 writing and practiceMinutes 45 reads "Full-length · 20 MCQ · 2 writing · ~45
                // min".
                val sizeLabel = "${if (summary.isFullLength) "Full-length · " else "Practice · "}$buildString · ~${summary.practiceMinutes} min"
                Text(
                    text = sizeLabel,
                    fontSize = 11.sp,
                    color = colors.accent,
                    fontWeight = FontWeight.Medium
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The chevron has no content description, so screen readers skip it as decoration.
            Icon(
                imageVector = Icons.Filled.ChevronRight,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
