// Bridge: theme is the recovered code's invented package for the app theme's composition locals:
// ReviewColorsKey.current gives the current theme's content colours the recovered code reads
// (ContentColors: mutedContent is the colour scheme's onSurfaceVariant, as AppTheme's textMuted),
// ReviewText.text is material3's Text (as m0.f3_2.b); localBrandPalette is
// app.theme.ThemeKt.localBrandPalette, the current BrandPalette's local. ThemeColors and LocalBrandPalette are the
// project's own names beside their callers (src/main/java/theme).
@file:Suppress("UNCHECKED_CAST")

package theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

class ContentColors(scheme: androidx.compose.material3.ColorScheme) {
    @JvmField val mutedContent: Long = scheme.onSurfaceVariant.value.toLong()
}

object ReviewColorsKey {
    @JvmField val current: CompositionLocal<ContentColors> = compositionLocalWithComputedDefaultOf {
        ContentColors((m0.g0_2.a as CompositionLocal<androidx.compose.material3.ColorScheme>).currentValue)
    }
}

object ReviewText {
    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style) */
    @JvmStatic @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = m0.f3_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, mask)
}

/** app.theme.ThemeKt.localBrandPalette, the composition local of the current BrandPalette, under the name the recovered Kotlin screens import. */
val localBrandPalette get() = app.theme.ThemeKt.localBrandPalette
