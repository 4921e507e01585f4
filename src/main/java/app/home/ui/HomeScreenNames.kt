package app.home.ui

import androidx.compose.ui.graphics.Color
import app.theme.BrandColors

/*
 * The palette colours the home screen names, as the theme's BrandColors hold them: the palette's
 * gold for the gold and star accents, onAccent for the guide card's text on its accent card, the
 * accent for the tip card's tint, petalTint for the petals and accentDeep for the highlight.
 */
val BrandColors.goldAccent: Color get() = premiumGold
val BrandColors.starAccent: Color get() = premiumGold
val BrandColors.guideAccent: Color get() = onAccent
val BrandColors.tipAccent: Color get() = accent
val BrandColors.petalColor: Color get() = petalTint
val BrandColors.highlight: Color get() = accentDeep
