/*
 * Draws one lesson row for a Compose list. Mode 0 lays out the row's body, while the other mode
 * calls LessonRow again with the same arguments so the row can be recomposed. Each constructor
 * fixes the mode and puts either the palette or the click callback into the shared extra slot, and
 * invoke() casts that slot back according to mode. The body shows a category glyph tile, then a
 * title and a two-line description. Below those comes exactly one status line: the unlock hint,
 * the prerequisite hint, or a progress bar.
 */
package app.ui.lambdas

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
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.BrandColors as BrandPalette
import app.ui.components.IconGradientTile
import app.ui.components.JourneyProgressBar
import app.ui.components.PremiumBadge
import com.ixsanor.journey.domain.models.Lesson

/**
 * Content of a lesson row (mode 0) or the restart of the whole row (other modes).
 */
class LessonRowContent private constructor(
    val mode: Int,
    val index: Int,
    val lesson: Lesson,
    val showUnlockHint: Boolean,
    val showPrerequisiteHint: Boolean,
    val extra: Any?
) : (Composer, Int) -> Any? {

    /**
     * Builds the restart instance (mode 1), keeping onClick in extra so it can be passed back to
     * LessonRow.
     */
    constructor(
        index: Int,
        lesson: Lesson,
        showUnlockHint: Boolean,
        showPrerequisiteHint: Boolean,
        onClick: () -> Unit,
        changed: Int
    ) : this(1, index, lesson, showUnlockHint, showPrerequisiteHint, onClick)

    /**
     * Builds the body instance (mode 0), keeping the palette in extra for the accent colours.
     */
    constructor(
        lesson: Lesson,
        theme: BrandPalette,
        index: Int,
        showUnlockHint: Boolean,
        showPrerequisiteHint: Boolean
    ) : this(0, index, lesson, showUnlockHint, showPrerequisiteHint, theme)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Composer, p2: Int): Any? {
        // Only the two constructors set mode, so it is either 0 or 1, and 1 takes the else branch.
        return when (mode) {
            0 -> {
                val theme = extra as BrandPalette
                // When the low two bits of p2 equal 2 and the composer allows skipping,
                // composition of the body is skipped; for example, p2 = 6 gives 6 and 3 = 2. With
                // p2 = 0 or 1, the body is always composed.
                if ((p2 and 3) == 2 && receiver.skipping) {
                    receiver.skipToGroupEnd()
                } else m0.compose(receiver) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Picks one glyph per categoryId; unknown ids reuse the vocabulary glyph.
                        IconGradientTile(
                            when (lesson.categoryId) {
                                "hangul" -> "가"
                                "vocabulary" -> "한"
                                "grammar" -> "은"
                                "conversation" -> "말"
                                else -> "한"
                            },
                            null,
                            60
                        )
                        Spacer(modifier = Modifier.width(14.dp))
                        // Weight 1 lets the text column take all remaining width, so the status
                        // circle and the trailing icon keep their fixed sizes.
                        Column(modifier = Modifier.weight(1f)) {
                            val title = lesson.title
                            // The title is prefixed with the row index; for example, index 3 and
                            // title Greetings give "3. Greetings".
                            Text(
                                text = "$index. $title",
                                color = MaterialTheme.colorScheme.onBackground,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.titleMedium
                            )
                            Text(
                                text = lesson.content,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontWeight = FontWeight.Normal,
                                maxLines = 2,
                                style = MaterialTheme.typography.bodySmall
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            // Only one status line appears. The unlock hint wins when both flags
                            // are true, and the progress bar shows only when neither is set.
                            if (showUnlockHint) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    PremiumBadge(null)
                                    Spacer(modifier = Modifier.width(6.dp))
                                    Text(
                                        text = "${lesson.level} · tap to unlock",
                                        color = theme.accent,
                                        fontSize = 11.sp,
                                        fontWeight = FontWeight.Normal
                                    )
                                }
                            } else if (showPrerequisiteHint) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Icon(
                                        imageVector = a.a_2.u(),
                                        contentDescription = null,
                                        modifier = Modifier.size(13.dp),
                                        tint = theme.accent
                                    )
                                    Spacer(modifier = Modifier.width(4.dp))
                                    Text(
                                        text = "Complete earlier lessons first",
                                        color = theme.accent,
                                        fontSize = 11.sp,
                                        fontWeight = FontWeight.Normal
                                    )
                                }
                            } else {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    JourneyProgressBar(lesson.progress, Modifier.weight(1f), 6)
                                    Spacer(modifier = Modifier.width(10.dp))
                                    // Progress is scaled by 100 and truncated, not rounded; for
                                    // example, 0.456 becomes 45.6 and then 45%. The bar beside it
                                    // receives the unscaled value.
                                    Text(
                                        text = "${(lesson.progress * 100).toInt()}%",
                                        color = theme.accent,
                                        fontSize = 11.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                }
                            }
                        }
                        Spacer(modifier = Modifier.width(10.dp))
                        // Status circle: check when completed, play when open, lock when blocked
                        Box(
                            modifier = Modifier
                                .size(34.dp)
                                .clip(CircleShape)
                                .background(if (lesson.isCompleted) theme.accent else theme.accentSoft),
                            contentAlignment = Alignment.Center
                        ) {
                            // Either hint flag shows the same icon as the prerequisite line. A
                            // completed lesson inverts the colours: accent background with
                            // onAccent tint, instead of the soft background with accent tint.
                            Icon(
                                imageVector = if (!showPrerequisiteHint && !showUnlockHint) {
                                    if (lesson.isCompleted) uc.a_2.t() else s1.c_2.g()
                                } else {
                                    a.a_2.u()
                                },
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = if (lesson.isCompleted) theme.onAccent else theme.accent
                            )
                        }
                        Spacer(modifier = Modifier.width(6.dp))
                        Icon(
                            imageVector = a.a_2.q(),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
                // Unit is returned whether the body was composed or skipped.
                kotlin.Unit
            }
            else -> {
                // extra holds the click lambda stored by the restart constructor.
                val onClick = extra as () -> Unit
                // Calls LessonRow with the stored index, lesson, both flags and callback, plus the
                // current composer, so the row restarts with identical arguments.
                LessonRow(index, lesson, showUnlockHint, showPrerequisiteHint, onClick, receiver, p0.d_2.V(1))
                kotlin.Unit
            }
        }
    }
}
