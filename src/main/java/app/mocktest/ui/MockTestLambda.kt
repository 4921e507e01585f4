/*
 * Renders one of several composables chosen by an integer kind, so a single object type can carry
 * different payloads and callbacks. Each secondary constructor fixes or forwards a kind and puts
 * its arguments into two untyped slots, extra and data, along with a shared Boolean flag. On
 * invoke, the kind picks a branch that casts those slots back to concrete types and passes them,
 * together with flag, to the matching composable. Kind 6 draws its review-progress panel inline
 * instead of delegating. The kind and the slot contents must agree, because every cast uses as and
 * a mismatch throws ClassCastException.
 */
package app.mocktest.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Style
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixsanor.journey.core.navigation.NavItem
import com.ixsanor.journey.core.navigation.BottomNavItemContent as showNavItem
import com.ixsanor.journey.domain.models.MockTestSummary
import components.GradientBox
import app.privacy.PrivacyScreens.PrivacyToggle as showPrivacyToggle
import app.review.ReviewUiState
import app.notes.ui.SelectableCard as showThemeOptionItem
import app.journey.home.Stage
import app.journey.home.StageCard as showStageCard
import app.theme.BrandColors as BrandPalette
import app.theme.ThemePreset

// kind selects which composable this instance renders
class MockTestLambda private constructor(
    val kind: Int,
    val flag: Boolean,
    val extra: Any?,
    val data: Any?
) {

    /**
     * Fixes kind 3: the modifier is stored in extra and the payload in data, which is the slot
     * order that branch 3 reads back.
     */
    constructor(data: Any?, modifier: Modifier, flag: Boolean, changed: Int) : this(3, flag, modifier, data)

    /**
     * The caller supplies the kind, and the callback always goes into extra. Kinds 0, 1, 2 and 5,
     * and any value that invoke does not list, are built through this constructor, so data must
     * have the type the chosen branch casts it to.
     */
    constructor(data: Any?, flag: Boolean, onClick: () -> Unit, changed: Int, kind: Int) : this(kind, flag, onClick, data)

    /**
     * Fixes kind 6: the palette is stored in extra and the review state in data.
     */
    constructor(flag: Boolean, uiState: ReviewUiState, colors: BrandPalette) : this(6, flag, colors, uiState)

    /**
     * Fixes kind 4 and stores both callbacks: onToggle in extra and onPrivacyInfo in data. Branch
     * 4 depends on this exact split to tell the two callbacks apart.
     */
    constructor(flag: Boolean, onToggle: () -> Unit, onPrivacyInfo: () -> Unit, changed: Int) : this(4, flag, onToggle, onPrivacyInfo)

    /**
     * Reads kind on each composition and renders exactly one branch. Because the fields are vals,
     * an instance always renders the same branch with the same arguments.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 expects a MockTestSummary in data and a no-argument callback in extra.
                val summary = data as MockTestSummary
                @Suppress("UNCHECKED_CAST")
                val onTap = extra as () -> Unit
                showTestCard(summary, flag, onTap)
            }

            1 -> {
                val label = data as String
                @Suppress("UNCHECKED_CAST")
                val onTap = extra as () -> Unit
                showSelectableOption(label, flag, onTap)
            }

            2 -> {
                val item = data as NavItem
                @Suppress("UNCHECKED_CAST")
                val onTap = extra as () -> Unit
                showNavItem(item, flag, onTap)
            }

            // Kind 3 passes data through without a cast, so any value, including null, reaches
            // showFeatureBox unchanged.
            3 -> {
                val text = data
                val modifier = extra as Modifier
                showFeatureBox(text, modifier, flag)
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val onToggle = extra as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val onPrivacyInfo = data as () -> Unit
                showPrivacyToggle(flag, onToggle, onPrivacyInfo)
            }

            5 -> {
                // Kind 5 expects a ThemePreset in data. The flag is forwarded as the option's
                // second argument.
                val option = data as ThemePreset
                @Suppress("UNCHECKED_CAST")
                val onClick = extra as () -> Unit
                showThemeOptionItem(option, flag, onClick)
            }

            // Kind 6 uses flag to switch between a progress view and an empty-state view. When
            // flag is true, it shows the mastery label and bar. When flag is false, it shows a
            // hint line at the bottom instead.
            6 -> {
                val uiState = data as ReviewUiState
                val colors = extra as BrandPalette
                Column {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "Your Review Progress",
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.onBackground,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleMedium
                        )
                        // The mastery label sits to the right of the title. The title's weight(1f)
                        // pushes the label to the row's end.
                        if (flag) {
                            Text(
                                text = "${uiState.masteryPercent}% mastered",
                                fontSize = 12.sp,
                                color = colors.success,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    if (flag) {
                        // Converts the percentage to a 0–1 fraction. For example, a masteryPercent
                        // of 75 gives a progress of 0.75.
                        GradientBox(
                            progress = uiState.masteryPercent / 100.0f,
                            height = 7.dp
                        )
                        // This gap is drawn only together with the bar. Without the bar, the 12.dp
                        // spacer above is the only space before the stats rows.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        // Each stat shows "—" when its count is zero or negative. For example, a
                        // correctCount of 0 shows "—" and 8 shows "8".
                        IconLabelRow(
                            icon = Icons.Filled.Style,
                            color = colors.accent,
                            value = if (uiState.correctCount > 0) uiState.correctCount.toString() else "—",
                            label = "Items"
                        )
                        IconLabelRow(
                            icon = Icons.Filled.Star,
                            color = colors.info,
                            value = if (uiState.accuracy > 0) "${uiState.accuracy}%" else "—",
                            label = "Accuracy"
                        )
                        IconLabelRow(
                            icon = Icons.Filled.Check,
                            color = colors.success,
                            value = if (uiState.masteredCount > 0) uiState.masteredCount.toString() else "—",
                            label = "Mastered"
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        IconLabelRow(
                            icon = Icons.Filled.Repeat,
                            color = colors.accent,
                            value = if (uiState.totalReviews > 0) uiState.totalReviews.toString() else "—",
                            label = "Reviews"
                        )
                        IconLabelRow(
                            icon = Icons.Filled.TrendingUp,
                            color = colors.accent,
                            value = if (uiState.totalAttempts > 0) uiState.totalAttempts.toString() else "—",
                            label = "Sessions"
                        )
                        // Unlike the other five stats, mistakes are always shown as a number, so
                        // zero shows "0" rather than "—".
                        IconLabelRow(
                            icon = Icons.Filled.ErrorOutline,
                            color = colors.error,
                            value = uiState.totalMistakes.toString(),
                            label = "Mistakes"
                        )
                    }
                    // Shown only in the empty-state view, which is the same case in which the
                    // mastery label and bar are left out.
                    if (!flag) {
                        Spacer(modifier = Modifier.height(12.dp))
                        Text(
                            text = "Complete lessons and quizzes to see your progress here.",
                            fontSize = 12.sp,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            lineHeight = 16.sp
                        )
                    }
                }
            }

            else -> {
                // Catches every kind that is not 0 through 6, so any unlisted kind value is
                // treated as a Stage card.
                val stage = data as Stage
                @Suppress("UNCHECKED_CAST")
                val onClick = extra as () -> Unit
                showStageCard(stage, flag, onClick)
            }
        }
    }
}
