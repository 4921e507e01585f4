/*
 * Immutable holder for eighteen long color values that make up one branded theme, with
 * slot-by-slot equality, hashing and a labelled string form. Instances come from Palettes and are
 * reached through ThemePreset.palette. ThemeKt.provideTheme maps some slots into MaterialTokens
 * for the Material color scheme. It also provides the whole palette through localBrandPalette, so
 * composables can read slots that have no Material role.
 */
package app.theme;

import i1.u_2;

public final class BrandPalette {
   /**
    * provideTheme uses this as the background role only in its dark branch; backdropBottom fills
    * that role in the light branch.
    */
   public final long backdropTop;
   public final long backdropMid;
   public final long backdropBottom;
   public final long petalTint;
   public final long silhouetteTint;
   /**
    * Mapped to the surface role in both light and dark branches.
    */
   public final long cardSurface;
   /**
    * Fills both secondaryContainer and surfaceVariant, so changing it moves two Material roles at
    * once.
    */
   public final long cardSurfaceMuted;
   /**
    * Feeds MaterialTokens.primary; accentSoft, accentDeep and onAccent feed primaryContainer,
    * onPrimaryContainer and onPrimary.
    */
   public final long accent;
   public final long accentSoft;
   public final long accentDeep;
   public final long onAccent;
   /**
    * Becomes the secondary role in light mode, while gradientEnd takes that place in dark mode.
    */
   public final long gradientStart;
   public final long gradientEnd;
   public final long xpRing;
   public final long streakFlame;
   /**
    * Mapped to the tertiary role in both branches.
    */
   public final long premiumGold;
   public final long correct;
   /**
    * Mapped to the error role in both branches.
    */
   public final long incorrect;

   /**
    * Arguments are stored in field order without checks; Palettes passes eighteen literals
    * positionally, so reordering parameters would silently swap slots in every palette.
    */
   public BrandPalette(long backdropTop, long backdropMid, long backdropBottom, long petalTint, long silhouetteTint, long cardSurface, long cardSurfaceMuted, long accent, long accentSoft, long accentDeep, long onAccent, long gradientStart, long gradientEnd, long xpRing, long streakFlame, long premiumGold, long correct, long incorrect) {
      this.backdropTop = backdropTop;
      this.backdropMid = backdropMid;
      this.backdropBottom = backdropBottom;
      this.petalTint = petalTint;
      this.silhouetteTint = silhouetteTint;
      this.cardSurface = cardSurface;
      this.cardSurfaceMuted = cardSurfaceMuted;
      this.accent = accent;
      this.accentSoft = accentSoft;
      this.accentDeep = accentDeep;
      this.onAccent = onAccent;
      this.gradientStart = gradientStart;
      this.gradientEnd = gradientEnd;
      this.xpRing = xpRing;
      this.streakFlame = streakFlame;
      this.premiumGold = premiumGold;
      this.correct = correct;
      this.incorrect = incorrect;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity returns true at once; otherwise each slot is compared through u_2.c in
      // declaration order, and the first mismatch returns false. A new field must be added here,
      // in hashCode and in toString.
      if(this == other) {
         return true;
      } else if(!(other instanceof BrandPalette)) {
         return false;
      } else {
         BrandPalette palette = (BrandPalette)other;
         if(!u_2.c(this.backdropTop, palette.backdropTop)) {
            return false;
         } else if(!u_2.c(this.backdropMid, palette.backdropMid)) {
            return false;
         } else if(!u_2.c(this.backdropBottom, palette.backdropBottom)) {
            return false;
         } else if(!u_2.c(this.petalTint, palette.petalTint)) {
            return false;
         } else if(!u_2.c(this.silhouetteTint, palette.silhouetteTint)) {
            return false;
         } else if(!u_2.c(this.cardSurface, palette.cardSurface)) {
            return false;
         } else if(!u_2.c(this.cardSurfaceMuted, palette.cardSurfaceMuted)) {
            return false;
         } else if(!u_2.c(this.accent, palette.accent)) {
            return false;
         } else if(!u_2.c(this.accentSoft, palette.accentSoft)) {
            return false;
         } else if(!u_2.c(this.accentDeep, palette.accentDeep)) {
            return false;
         } else if(!u_2.c(this.onAccent, palette.onAccent)) {
            return false;
         } else if(!u_2.c(this.gradientStart, palette.gradientStart)) {
            return false;
         } else if(!u_2.c(this.gradientEnd, palette.gradientEnd)) {
            return false;
         } else if(!u_2.c(this.xpRing, palette.xpRing)) {
            return false;
         } else if(!u_2.c(this.streakFlame, palette.streakFlame)) {
            return false;
         } else if(!u_2.c(this.premiumGold, palette.premiumGold)) {
            return false;
         } else if(!u_2.c(this.correct, palette.correct)) {
            return false;
         } else if(!u_2.c(this.incorrect, palette.incorrect)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int stable = u_2.j;
      // Seeds the hash with the first slot's Long.hashCode times 31, then folds the next sixteen
      // slots one by one through m4.c_2.d with 31. The last slot's Long.hashCode is added after
      // the chain with no further multiply.
      int result = m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(m4.c_2.d(Long.hashCode(this.backdropTop) * 31,
            this.backdropMid, 31), this.backdropBottom, 31), this.petalTint, 31), this.silhouetteTint, 31), this.cardSurface, 31), this.cardSurfaceMuted, 31), this.accent, 31), this.accentSoft, 31), this.accentDeep, 31),
            this.onAccent, 31), this.gradientStart, 31), this.gradientEnd, 31), this.xpRing, 31), this.streakFlame, 31), this.premiumGold, 31), this.correct, 31);
      return Long.hashCode(this.incorrect) + result;
   }

   @Override
   public final String toString() {
      // Each slot is turned into text by u_2.i before any concatenation, so the output shows that
      // helper's text rather than the raw long.
      String backdropTopText = u_2.i(this.backdropTop);
      String backdropMidText = u_2.i(this.backdropMid);
      String backdropBottomText = u_2.i(this.backdropBottom);
      String petalTintText = u_2.i(this.petalTint);
      String silhouetteTintText = u_2.i(this.silhouetteTint);
      String cardSurfaceText = u_2.i(this.cardSurface);
      String cardSurfaceMutedText = u_2.i(this.cardSurfaceMuted);
      String accentText = u_2.i(this.accent);
      String accentSoftText = u_2.i(this.accentSoft);
      String accentDeepText = u_2.i(this.accentDeep);
      String onAccentText = u_2.i(this.onAccent);
      String gradientStartText = u_2.i(this.gradientStart);
      String gradientEndText = u_2.i(this.gradientEnd);
      String xpRingText = u_2.i(this.xpRing);
      String streakFlameText = u_2.i(this.streakFlame);
      String premiumGoldText = u_2.i(this.premiumGold);
      String correctText = u_2.i(this.correct);
      String incorrectText = u_2.i(this.incorrect);
      // Literal labels and slot texts alternate across the builder calls, each call ending with
      // the next label, so the result reads BrandPalette(backdropTop=…, backdropMid=…, …,
      // incorrect=…).
      StringBuilder builder = m4.c_2.r("BrandPalette(backdropTop=", backdropTopText, ", backdropMid=", backdropMidText, ", backdropBottom=");
      s4.a_2.z(builder, backdropBottomText, ", petalTint=", petalTintText, ", silhouetteTint=");
      s4.a_2.z(builder, silhouetteTintText, ", cardSurface=", cardSurfaceText, ", cardSurfaceMuted=");
      s4.a_2.z(builder, cardSurfaceMutedText, ", accent=", accentText, ", accentSoft=");
      s4.a_2.z(builder, accentSoftText, ", accentDeep=", accentDeepText, ", onAccent=");
      s4.a_2.z(builder, onAccentText, ", gradientStart=", gradientStartText, ", gradientEnd=");
      s4.a_2.z(builder, gradientEndText, ", xpRing=", xpRingText, ", streakFlame=");
      s4.a_2.z(builder, streakFlameText, ", premiumGold=", premiumGoldText, ", correct=");
      return com.google.android.gms.internal.ads.e_2.m(builder, correctText, ", incorrect=", incorrectText, ")");
   }
}
