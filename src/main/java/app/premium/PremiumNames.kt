package app.premium

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.quiz.QuizComponents
import app.quiz.ScreenHeader as Header
import app.theme.BrandPalette

/*
 * (new) Names the recovered paywall (PremiumScreenKt) calls that no file declares under them: the
 * shared screen pieces it calls with its composer (Panel, BackButton = IconAction, ScreenHeader =
 * app.quiz.ScreenHeader, PrimaryButton = WorkButton; the mask marks defaulted parameters at their
 * source positions), and the palette colours it reads by other names.
 */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, block: @Composable () -> Unit) =
    (block as Any as Function2<Composer, Int, Unit>)(composer, 0)

fun QuizComponents.Panel(
    modifier: Modifier?, onClick: (() -> Unit)?, contentPadding: PaddingValues, content: ComposableLambda,
    composer: Composer, changed: Int, mask: Int,
) = compose(composer) {
    Panel(if (mask and 1 != 0 || modifier == null) Modifier else modifier, if (mask and 2 != 0) null else onClick, contentPadding) {
        content.invoke(currentComposer, 0)
    }
}

fun QuizComponents.BackButton(
    icon: ImageVector, contentDescription: String, onClick: () -> Unit, modifier: Modifier?, tint: Long, composer: Composer, changed: Int,
) = compose(composer) { IconAction(icon, contentDescription, onClick) }

fun QuizComponents.ScreenHeader(
    title: String, subtitle: String, modifier: Modifier?, emoji: String?, trailing: Any?, composer: Composer, changed: Int, mask: Int,
) = compose(composer) { Header(title, subtitle, emoji) }

fun QuizComponents.PrimaryButton(
    text: String, onClick: () -> Unit, modifier: Modifier?, icon: ImageVector?, trailingIcon: ImageVector?, loading: Boolean,
    composer: Composer, changed: Int, mask: Int,
) = compose(composer) {
    WorkButton(text, onClick, if (mask and 4 != 0 || modifier == null) Modifier else modifier, icon, if (mask and 16 != 0) null else trailingIcon)
}

/** A plan's price: the palette's deep accent. */
val BrandPalette.priceColor: Long get() = accentDeep
/** A plan card's fill: the palette's card surface. */
val BrandPalette.cardColor: Long get() = cardSurface
/** An unselected plan card's border: the palette's muted card surface. */
val BrandPalette.borderColor: Long get() = cardSurfaceMuted
/** The text on a plan's gradient badge: the palette's on-accent colour. */
val BrandPalette.badgeTextColor: Long get() = onAccent
