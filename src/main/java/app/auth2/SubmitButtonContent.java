/*
 * Draws the inside of the submit buttons. Kind 0 is for logging in, and any other kind is for
 * signing up. When loading is true, the button shows a white spinner. Otherwise it shows a white
 * 16 sp SemiBold label. Both values are fixed at construction, so showing a change in loading
 * needs a new instance.
 */
package app.auth2;

import app.home.ui.TextUnits;

import kotlin.Unit;

import functions.Function3;

import graphics.ColorValue;

import androidx.compose.foundation.layout.RowScope;

import material.LoadingIndicator;
import material.ReviewText;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.font.FontWeight;

import ui.ModifierCompanion;

public final class SubmitButtonContent implements Function3 {
   public final int kind;
   public final boolean loading;

   public SubmitButtonContent(boolean loading, int kind) {
      this.kind = kind;
      this.loading = loading;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      int changed;
      RowScope rowScope;
      Composer composer;
      long fontSize;
      switch (this.kind) {
         case 0:
            rowScope = (RowScope)scope;
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            rowScope.getClass();
            // Uses the same skip rule as the other row lambdas. Bits 0 and 4 are masked, and a
            // value of 16 together with a skipping composer keeps the previous output.
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (this.loading) {
                  // The spinner and the label use different replace-group keys, so the composer
                  // treats them as separate groups when loading flips. Each startReplaceGroup must
                  // be matched by endReplaceGroup on the same path.
                  composer.startReplaceGroup(-1760985431);
                  // Draws a white spinner with stroke width 2, using a modifier built by b_2.g
                  // with 24.
                  LoadingIndicator.spinner(androidx.compose.foundation.layout.b_2.g(ModifierCompanion.INSTANCE, 24), ColorValue.white, 2, 0L, 0, composer, 438, 24);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1760723946);
                  fontSize = TextUnits.sp(16);
                  ReviewText.text("Log In", null, ColorValue.white, fontSize, null, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                  composer.endReplaceGroup();
               }
            }

            return Unit.INSTANCE;
         // Every kind other than 0 draws "Sign Up". Its group keys differ from kind 0's, so the
         // two buttons do not share group identity.
         default:
            rowScope = (RowScope)scope;
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            rowScope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (this.loading) {
                  composer.startReplaceGroup(-1566069002);
                  LoadingIndicator.spinner(androidx.compose.foundation.layout.b_2.g(ModifierCompanion.INSTANCE, 24), ColorValue.white, 2, 0L, 0, composer, 438, 24);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1565807486);
                  long signUpFontSize = TextUnits.sp(16);
                  ReviewText.text("Sign Up", null, ColorValue.white, signUpFontSize, null, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                  composer.endReplaceGroup();
               }
            }

            return Unit.INSTANCE;
      }
   }
}
