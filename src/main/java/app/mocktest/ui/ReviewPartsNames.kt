package app.mocktest.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.quiz.QuizComponents
import app.theme.BrandColors
import app.theme.BrandPalette
import com.ixsanor.journey.core.billing.PremiumViewModel
import com.ixsanor.journey.domain.models.MockExamType

/*
 * (new) Names the review and mock-test content lambdas (ScreenContent2, ReviewScreenContent,
 * MockTestLambda) read that no file declares under them: the palette colours by other names, and
 * the shared panel by the name and in the compiled form (composer, changed, default mask) the
 * recovered content calls it.
 */

/** The soft accent fill of badges and circles. */
val BrandPalette.accentLight: Long get() = accentSoft
/** A tile's or row's fill: the card surface. */
val BrandPalette.cardBackground: Long get() = cardSurface
/** Done steps, correct answers and "learned" marks. */
val BrandPalette.success: Long get() = correct
/** Wrong answers. */
val BrandPalette.error: Long get() = incorrect
/** The premium badge's gradient: the palette's own gradient, which also tints the mistake dividers. */
val BrandPalette.premiumGradientStart: Long get() = gradientStart
val BrandPalette.premiumGradientEnd: Long get() = gradientEnd
/** The crown icon on the premium badge's gradient. */
val BrandPalette.premiumIconTint: Long get() = onAccent

/** The review progress card's colours, on the theme's Color palette. */
val BrandColors.success: Color get() = correct
val BrandColors.info: Color get() = xpRing
val BrandColors.error: Color get() = incorrect

@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, block: @Composable () -> Unit) =
    (block as Any as Function2<Composer, Int, Unit>)(composer, 0)

/** QuizComponents.Panel under the name the recovered content calls; mask bits 1, 2 and 4 mark the defaulted modifier, onClick and padding. */
fun QuizComponents.sectionCard(
    modifier: Modifier?, onClick: (() -> Unit)?, contentPadding: PaddingValues?, content: ComposableLambda,
    composer: Composer, changed: Int, mask: Int,
) = compose(composer) {
    Panel(
        if (mask and 1 != 0 || modifier == null) Modifier else modifier,
        if (mask and 2 != 0) null else onClick,
        if (mask and 4 != 0 || contentPadding == null) PaddingValues(16.dp) else contentPadding,
    ) { content.invoke(currentComposer, 0) }
}

/** showExamScreen as the recovered content calls it, with its composer (the view model passed, not defaulted). */
fun showExamScreen(
    type: MockExamType, onBack: () -> Unit, onOpenTest: (String) -> Unit, onUnlockPremium: () -> Unit, vm: PremiumViewModel,
    composer: Composer, changed: Int,
) = compose(composer) { showExamScreen(type, onBack, onOpenTest, onUnlockPremium, vm) }
