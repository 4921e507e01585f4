package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/** The app theme for a preset: the Kotlin name callers use for ThemeKt.provideTheme. */
@Composable
fun AppTheme(theme: ThemePreset) = ThemeKt.provideTheme(theme, currentComposer, 0)

/** The type scale the theme passes to MaterialTheme: Material 3's defaults. */
val AppTypography = Typography()

/** ThemeKt.localBrandPalette as the Kotlin screens read it: the current palette's colours as Color values. */
object LocalBrandPalette {
    val current: BrandColors
        @Composable @ReadOnlyComposable get() = BrandColors(ThemeKt.localBrandPalette.current as BrandPalette)
}

/** A BrandPalette's colours (held as packed longs) as Color values. */
class BrandColors(palette: BrandPalette) {
    val backdropTop = Color(palette.backdropTop.toULong())
    val backdropMid = Color(palette.backdropMid.toULong())
    val backdropBottom = Color(palette.backdropBottom.toULong())
    val petalTint = Color(palette.petalTint.toULong())
    val silhouetteTint = Color(palette.silhouetteTint.toULong())
    val cardSurface = Color(palette.cardSurface.toULong())
    val cardSurfaceMuted = Color(palette.cardSurfaceMuted.toULong())
    val accent = Color(palette.accent.toULong())
    val accentSoft = Color(palette.accentSoft.toULong())
    val accentDeep = Color(palette.accentDeep.toULong())
    val onAccent = Color(palette.onAccent.toULong())
    val gradientStart = Color(palette.gradientStart.toULong())
    val gradientEnd = Color(palette.gradientEnd.toULong())
    val xpRing = Color(palette.xpRing.toULong())
    val streakFlame = Color(palette.streakFlame.toULong())
    val premiumGold = Color(palette.premiumGold.toULong())
    val correct = Color(palette.correct.toULong())
    val incorrect = Color(palette.incorrect.toULong())
}

/** The muted text colour screens name on the palette: the theme's onSurfaceVariant. */
val BrandColors.textMuted: Color
    @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.onSurfaceVariant
