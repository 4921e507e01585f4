/*
 * Supplies the app's Compose theme for a ThemePreset. provideTheme decides between dark and light
 * from the preset and derives MaterialTokens from the preset's BrandPalette. It turns those tokens
 * into a ColorScheme and keeps a remembered SystemBarsUpdater for the host window. It then
 * provides the palette through localBrandPalette around content built with that ColorScheme. When
 * recomposition restarts the group, the composer re-enters through ThemeContentLambda kind 0.
 */
package app.theme;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.di.components.ScreenLambda;

import com.ixsanor.journey.core.navigation.LazyValueProvider;

import i1.l0_2;
import i1.u_2;

import androidx.compose.material3.ColorScheme;
import kotlin.jvm.functions.Function0;
import m0.g0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ThemeKt {
   /**
    * Static composition local, so providing a new palette invalidates the whole provided subtree
    * rather than only its readers; outside any provider, the LazyValueProvider default applies.
    */
   public static final ProvidableCompositionLocal localBrandPalette;

   static {
      LazyValueProvider defaultProvider = new LazyValueProvider(18);
      localBrandPalette = new StaticProvidableCompositionLocal(defaultProvider);
   }

   public static final void provideTheme(ThemePreset theme, Composer composer, int changed) {
      composer.startRestartGroup(-365022402);
      // changed on the ordinal yields 4 when it differs and 2 when not, with a null theme compared
      // as -1. ORed with changed and masked with 0x13, the body is skipped only for 18 while the
      // composer is skipping. Example: an unchanged preset (2) with changed 16 gives 18 and may
      // skip, while a new preset (4) gives 20, masked to 16, so the body runs.
      if((((composer.changed(theme == null ? -1 : theme.ordinal()) ? 4 : 2) | changed) & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Masking uiMode with 0x30 keeps the Android night-mode bits, and 32 is the night-yes
         // value.
         int nightMode = ((Configuration)composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30;
         boolean dark = true;
         int systemDark = nightMode == 32 ? 1 : 0;
         ThemePreset hanokNight = ThemePreset.HANOK_NIGHT;
         // For HANOK_NIGHT the first test fails, so dark stays true. For every other preset both
         // tests pass and dark becomes false, whatever systemDark holds.
         if(theme != hanokNight && (theme != hanokNight || systemDark == 0)) {
            dark = false;
         }

         BrandPalette palette = theme.palette;
         long accent = palette.accent;
         long onAccent = palette.onAccent;
         long accentSoft = palette.accentSoft;
         MaterialTokens tokens;
         // Both branches share the accent group, premiumGold, the card surfaces and incorrect.
         // They differ in the secondary and background sources and in the literals used for
         // text-on roles and outlines.
         if(!dark) {
            tokens = new MaterialTokens(accent, onAccent, accentSoft, palette.accentDeep, palette.gradientStart, u_2.e, palette.cardSurfaceMuted, l0_2.d(4280686109L), palette.premiumGold, l0_2.d(4280949511L), palette.backdropBottom, l0_2.d(4280686109L), palette.cardSurface, l0_2.d(4280686109L), palette.cardSurfaceMuted, l0_2.d(4285224802L), l0_2.c(855638016), l0_2.c(335544320), palette.incorrect, u_2.e);
         } else {
            tokens = new MaterialTokens(accent, onAccent, accentSoft, palette.accentDeep, palette.gradientEnd, u_2.e, palette.cardSurfaceMuted, l0_2.d(4294173416L), palette.premiumGold, l0_2.d(4280949511L), palette.backdropTop, l0_2.d(4294173416L), palette.cardSurface, l0_2.d(4294173416L), palette.cardSurfaceMuted, l0_2.d(4291672002L), l0_2.c(872415231), l0_2.c(452984831), palette.incorrect, u_2.e);
         }

         long primary = tokens.primary;
         long onPrimary = tokens.onPrimary;
         ColorScheme colorScheme;
         // Dark mode goes through MaterialBridge.e0_2, which also needs values for roles
         // MaterialTokens lacks: inverse colors, tertiary and error containers, scrim and the
         // surface-container tiers, all taken from o0.a_2. Light mode passes only token values
         // plus an int literal to g0_2.e.
         if(dark) {
            ProvidableCompositionLocal localColorScheme = g0_2.a;
            long inversePrimary = o0.a_2.c;
            long tertiaryContainer = o0.a_2.o;
            long onTertiaryContainer = o0.a_2.f;
            long inverseSurface = o0.a_2.d;
            long inverseOnSurface = o0.a_2.b;
            long errorContainer = o0.a_2.a;
            long onErrorContainer = o0.a_2.e;
            long scrim = o0.a_2.g;
            long surfaceBright = o0.a_2.h;
            long surfaceContainerHigh = o0.a_2.i;
            long surfaceContainerHighest = o0.a_2.j;
            long surfaceContainerLow = o0.a_2.k;
            long surfaceContainerLowest = o0.a_2.l;
            long surfaceDim = o0.a_2.m;
            long surfaceContainer = o0.a_2.n;
            colorScheme = m0.MaterialBridge.e0_2(primary, onPrimary, tokens.primaryContainer, tokens.onPrimaryContainer, inversePrimary, tokens.secondary, tokens.onSecondary, tokens.secondaryContainer, tokens.onSecondaryContainer, tokens.tertiary, tokens.onTertiary, tertiaryContainer, onTertiaryContainer, tokens.background, tokens.onBackground, tokens.surface, tokens.onSurface, tokens.surfaceVariant, tokens.onSurfaceVariant, primary, inverseSurface, inverseOnSurface, tokens.error, tokens.onError, errorContainer, onErrorContainer, tokens.outline, tokens.outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim);
         } else {
            long onError = tokens.onError;
            colorScheme = g0_2.e(primary, onPrimary, tokens.primaryContainer, tokens.onPrimaryContainer, tokens.secondary, tokens.onSecondary, tokens.secondaryContainer, tokens.onSecondaryContainer, tokens.tertiary, tokens.onTertiary, tokens.background, tokens.onBackground, tokens.surface, tokens.onSurface, tokens.surfaceVariant, tokens.onSurfaceVariant, tokens.error, onError, tokens.outline, tokens.outlineVariant, -214427632);
         }

         View view = (View)composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
         // In a tool preview isInEditMode is true, and no window updater is remembered. Each
         // branch opens a replace group with its own key, and the single endReplaceGroup
         // afterwards closes whichever one was opened.
         if(!view.isInEditMode()) {
            composer.startReplaceGroup(477290563);
            // The updater is rebuilt only when the view instance or the dark flag changes, or when
            // nothing has been remembered yet; otherwise the stored instance is reused.
            boolean invalid = composer.changedInstance(view) | composer.changed(dark);
            Object updater = composer.rememberedValue();
            if(invalid || updater == p0.l_2.a) {
               updater = new SystemBarsUpdater(view, dark);
               composer.updateRememberedValue(updater);
            }

            p0.d_2.h((Function0)updater, composer);
         } else {
            composer.startReplaceGroup(472169828);
         }

         composer.endReplaceGroup();
         // provides pairs the palette with localBrandPalette, and the content is a ScreenLambda
         // holding colorScheme, wrapped through x0.f_2.c under a fixed key.
         p0.d_2.a(localBrandPalette.provides(palette), x0.f_2.c(-1433786754, new ScreenLambda(colorScheme, 7), composer), composer, 56);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         // The restart lambda keeps only the preset, so a restarted recomposition calls
         // provideTheme again with flags from p0.d_2.V(49) rather than the original changed value.
         scope.updateScope((kotlin.jvm.functions.Function2) new ThemeContentLambda(theme, changed, 0));
      }
   }
}
