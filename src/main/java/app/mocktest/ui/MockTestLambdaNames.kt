package app.mocktest.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.premium.FeatureIncludedMark
import app.review.ReviewUiState

/*
 * (new) Names MockTestLambda calls that no file declares under them, joined to the built pieces they
 * stand for: the paywall's comparison mark, the review screen's stat column and the review state's
 * mastery percent.
 */

/** The comparison table's mark (PremiumScreenKt.FeatureIncludedMark): a tick, a dimmed cross, or the value as text. */
@Composable
internal fun showFeatureBox(value: Any?, modifier: Modifier, included: Boolean) =
    FeatureIncludedMark(value as Any, modifier, included, currentComposer, 0)

/** The review screen's stat column (app.review.ui.IconLabelRow): the icon in a tinted circle, the value, then its label. */
@Composable
internal fun IconLabelRow(icon: ImageVector, color: Color, value: String, label: String) =
    app.review.ui.IconLabelRow(icon, color, value, label)

/** The share of review items mastered, which the review summary stores as the overall progress percent. */
val ReviewUiState.masteryPercent: Int get() = overallProgressPercent
