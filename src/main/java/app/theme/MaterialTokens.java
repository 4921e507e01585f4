/*
 * Immutable set of twenty long values, one per Material color role, that ThemeKt.provideTheme
 * derives from a BrandPalette before building the Compose ColorScheme. Fields come in role and
 * on-role pairs for primary, primary container, secondary, secondary container, tertiary,
 * background, surface, surface variant and error, plus two outline values. provideTheme builds one
 * instance in its light branch or its dark branch and then reads the fields back out positionally.
 * Equality, hashing and the string form work slot by slot, the same way BrandPalette does.
 */
package app.theme;

import i1.u_2;

public final class MaterialTokens {
   /**
    * Always BrandPalette.accent. The dark scheme builder receives it twice: first in the primary
    * position, and again later in its argument list.
    */
   public final long primary;
   public final long onPrimary;
   public final long primaryContainer;
   public final long onPrimaryContainer;
   /**
    * gradientStart in light mode and gradientEnd in dark mode.
    */
   public final long secondary;
   /**
    * provideTheme fills this and onError with u_2.e in both modes.
    */
   public final long onSecondary;
   public final long secondaryContainer;
   /**
    * Within each mode, this, onBackground and onSurface receive the same literal, so the three
    * stay equal unless provideTheme is edited.
    */
   public final long onSecondaryContainer;
   public final long tertiary;
   /**
    * Receives the same literal in the light and dark branches.
    */
   public final long onTertiary;
   /**
    * backdropBottom in light mode and backdropTop in dark mode.
    */
   public final long background;
   public final long onBackground;
   public final long surface;
   public final long onSurface;
   /**
    * Shares BrandPalette.cardSurfaceMuted with secondaryContainer.
    */
   public final long surfaceVariant;
   public final long onSurfaceVariant;
   /**
    * This and outlineVariant are built from int literals through l0_2.c, while the other values
    * not taken from the palette use long literals through l0_2.d.
    */
   public final long outline;
   public final long outlineVariant;
   public final long error;
   public final long onError;

   /**
    * Stores twenty values in parameter order without checks; both construction sites in
    * provideTheme pass arguments positionally, so any reorder must be mirrored there.
    */
   public MaterialTokens(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long outline, long outlineVariant, long error, long onError) {
      this.primary = primary;
      this.onPrimary = onPrimary;
      this.primaryContainer = primaryContainer;
      this.onPrimaryContainer = onPrimaryContainer;
      this.secondary = secondary;
      this.onSecondary = onSecondary;
      this.secondaryContainer = secondaryContainer;
      this.onSecondaryContainer = onSecondaryContainer;
      this.tertiary = tertiary;
      this.onTertiary = onTertiary;
      this.background = background;
      this.onBackground = onBackground;
      this.surface = surface;
      this.onSurface = onSurface;
      this.surfaceVariant = surfaceVariant;
      this.onSurfaceVariant = onSurfaceVariant;
      this.outline = outline;
      this.outlineVariant = outlineVariant;
      this.error = error;
      this.onError = onError;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits; otherwise all twenty slots are compared through u_2.c in
      // declaration order, and the first differing slot returns false.
      if(this == other) {
         return true;
      } else if(!(other instanceof MaterialTokens)) {
         return false;
      } else {
         MaterialTokens tokens = (MaterialTokens)other;
         if(!u_2.c(this.primary, tokens.primary)) {
            return false;
         } else if(!u_2.c(this.onPrimary, tokens.onPrimary)) {
            return false;
         } else if(!u_2.c(this.primaryContainer, tokens.primaryContainer)) {
            return false;
         } else if(!u_2.c(this.onPrimaryContainer, tokens.onPrimaryContainer)) {
            return false;
         } else if(!u_2.c(this.secondary, tokens.secondary)) {
            return false;
         } else if(!u_2.c(this.onSecondary, tokens.onSecondary)) {
            return false;
         } else if(!u_2.c(this.secondaryContainer, tokens.secondaryContainer)) {
            return false;
         } else if(!u_2.c(this.onSecondaryContainer, tokens.onSecondaryContainer)) {
            return false;
         } else if(!u_2.c(this.tertiary, tokens.tertiary)) {
            return false;
         } else if(!u_2.c(this.onTertiary, tokens.onTertiary)) {
            return false;
         } else if(!u_2.c(this.background, tokens.background)) {
            return false;
         } else if(!u_2.c(this.onBackground, tokens.onBackground)) {
            return false;
         } else if(!u_2.c(this.surface, tokens.surface)) {
            return false;
         } else if(!u_2.c(this.onSurface, tokens.onSurface)) {
            return false;
         } else if(!u_2.c(this.surfaceVariant, tokens.surfaceVariant)) {
            return false;
         } else if(!u_2.c(this.onSurfaceVariant, tokens.onSurfaceVariant)) {
            return false;
         } else if(!u_2.c(this.outline, tokens.outline)) {
            return false;
         } else if(!u_2.c(this.outlineVariant, tokens.outlineVariant)) {
            return false;
         } else if(!u_2.c(this.error, tokens.error)) {
            return false;
         } else if(!u_2.c(this.onError, tokens.onError)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int stable = u_2.j;
      // primary's Long.hashCode times 31 seeds the chain. Eighteen nested m4.c_2.d calls then fold
      // onPrimary through error, each with 31, and onError's Long.hashCode is added last.
      int result = m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(Long.hashCode(this.primary) * 31,
            this.onPrimary, 31), this.primaryContainer, 31), this.onPrimaryContainer, 31), this.secondary, 31), this.onSecondary, 31), this.secondaryContainer, 31), this.onSecondaryContainer, 31), this.tertiary, 31), this.onTertiary, 31),
            this.background, 31), this.onBackground, 31), this.surface, 31), this.onSurface, 31), this.surfaceVariant, 31), this.onSurfaceVariant, 31), this.outline, 31), this.outlineVariant, 31), this.error, 31);
      return Long.hashCode(this.onError) + result;
   }

   @Override
   public final String toString() {
      // Every slot is converted with u_2.i first, so the string shows that helper's text rather
      // than raw numbers.
      String primaryText = u_2.i(this.primary);
      String onPrimaryText = u_2.i(this.onPrimary);
      String primaryContainerText = u_2.i(this.primaryContainer);
      String onPrimaryContainerText = u_2.i(this.onPrimaryContainer);
      String secondaryText = u_2.i(this.secondary);
      String onSecondaryText = u_2.i(this.onSecondary);
      String secondaryContainerText = u_2.i(this.secondaryContainer);
      String onSecondaryContainerText = u_2.i(this.onSecondaryContainer);
      String tertiaryText = u_2.i(this.tertiary);
      String onTertiaryText = u_2.i(this.onTertiary);
      String backgroundText = u_2.i(this.background);
      String onBackgroundText = u_2.i(this.onBackground);
      String surfaceText = u_2.i(this.surface);
      String onSurfaceText = u_2.i(this.onSurface);
      String surfaceVariantText = u_2.i(this.surfaceVariant);
      String onSurfaceVariantText = u_2.i(this.onSurfaceVariant);
      String outlineText = u_2.i(this.outline);
      String outlineVariantText = u_2.i(this.outlineVariant);
      String errorText = u_2.i(this.error);
      String onErrorText = u_2.i(this.onError);
      // Labels and slot texts alternate through the builder calls, each ending with the next
      // label, so the output reads MaterialTokens(primary=…, onPrimary=…, …, onError=…).
      StringBuilder builder = m4.c_2.r("MaterialTokens(primary=", primaryText, ", onPrimary=", onPrimaryText, ", primaryContainer=");
      s4.a_2.z(builder, primaryContainerText, ", onPrimaryContainer=", onPrimaryContainerText, ", secondary=");
      s4.a_2.z(builder, secondaryText, ", onSecondary=", onSecondaryText, ", secondaryContainer=");
      s4.a_2.z(builder, secondaryContainerText, ", onSecondaryContainer=", onSecondaryContainerText, ", tertiary=");
      s4.a_2.z(builder, tertiaryText, ", onTertiary=", onTertiaryText, ", background=");
      s4.a_2.z(builder, backgroundText, ", onBackground=", onBackgroundText, ", surface=");
      s4.a_2.z(builder, surfaceText, ", onSurface=", onSurfaceText, ", surfaceVariant=");
      s4.a_2.z(builder, surfaceVariantText, ", onSurfaceVariant=", onSurfaceVariantText, ", outline=");
      s4.a_2.z(builder, outlineText, ", outlineVariant=", outlineVariantText, ", error=");
      return com.google.android.gms.internal.ads.e_2.m(builder, errorText, ", onError=", onErrorText, ")");
   }
}
