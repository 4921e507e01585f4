package app.practice

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.theme.BrandColors

// The names the practice screens give the theme palette's colours.

val BrandColors.accentLight: Color get() = accentSoft
val BrandColors.accentDark: Color get() = accentDeep

/** The main text colour screens name on the palette: the theme's onBackground. */
val BrandColors.textPrimary: Color
    @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.onBackground

/** The topic cards' colours: the index badge's background and tint, and the muted text. */
val BrandColors.iconBackground: Color get() = accentSoft
val BrandColors.iconTint: Color get() = accent
val BrandColors.iconMuted: Color
    @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.onSurfaceVariant

/** The writing practice's surfaces: the glyph card, the round buttons and the drawing canvas. */
val BrandColors.cardBackground: Color get() = cardSurface
val BrandColors.buttonBackground: Color get() = accentSoft
val BrandColors.canvasBackground: Color get() = cardSurfaceMuted
