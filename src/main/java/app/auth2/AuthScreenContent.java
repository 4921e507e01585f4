/*
 * Draws the label content for the auth screen buttons and a few lazy-list items, with the integer
 * kind choosing the branch. Kinds 0 to 7 expect a RowScope and draw one text label each, varying
 * size, weight and color. Kind 8 and the default expect a LazyItemScope and draw the daily routine
 * card or a spacer. Each branch casts the scope, Composer and changed flags, may skip, and returns
 * Unit.
 */
package app.auth2;

import app.home.ui.TextUnits;

import app.journey.home.JourneyContent;

import kotlin.Unit;

import functions.Function3;

import graphics.ColorValue;

import androidx.compose.foundation.layout.RowScope;
import layout.SpacerHelper;

import androidx.compose.foundation.lazy.LazyItemScope;

import material.ColorScheme;
import material.ReviewColorsKey;
import material.ReviewText;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.font.FontWeight;

import ui.ModifierCompanion;

public final class AuthScreenContent implements Function3 {
   /**
    * Fixed at construction. Any value other than 0 to 8 takes the default spacer branch.
    */
   public final int kind;

   public AuthScreenContent(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            RowScope rowScope = (RowScope)scope;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // getClass() throws NullPointerException for a null scope, so a missing scope fails
            // before anything is drawn. The scope is not otherwise used.
            rowScope.getClass();
            // The mask 17 keeps bits 0 and 4, and skipping needs bit 4 set with bit 0 clear. For
            // example, changed = 16 or 48 can skip if the composer is skipping, while 0, 17 or 1
            // always redraw.
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Uses 16 sp and SemiBold with the default color. The larger trailing flag values
               // differ from the plain-label branches and are passed through as is.
               ReviewText.text("Sign up with Email", null, 0L, TextUnits.sp(16), null, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            RowScope rowScope = (RowScope)scope;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            rowScope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The color comes from the theme's primary through composer.consume, so the label
               // changes with the color scheme.
               ReviewText.text("Log In", null, ((ColorScheme)composer.consume(ReviewColorsKey.localColorScheme)).primary, 0L, null, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            RowScope rowScope = (RowScope)scope;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            rowScope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // onBackground at 0.5 alpha gives a muted guest option next to the primary-colored
               // Log In label.
               ReviewText.text("Continue as Guest", null, ColorValue.withAlpha(((ColorScheme)composer.consume(ReviewColorsKey.localColorScheme)).onBackground, 0.5F), 0L, null, FontWeight.Companion.getMedium(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            RowScope rowScope = (RowScope)scope;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            rowScope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ReviewText.text("I've verified — continue", null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
            }

            return Unit.INSTANCE;
         }
         case 4: {
            RowScope rowScope = (RowScope)scope;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            rowScope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ReviewText.text("Back to login", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         case 5: {
            RowScope rowScope = (RowScope)scope;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            rowScope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               long white = ColorValue.white;
               // The label is white at 16 sp SemiBold.
               ReviewText.text("Send Reset Link", null, white, TextUnits.sp(16), null, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            }

            return Unit.INSTANCE;
         }
         case 6: {
            RowScope rowScope = (RowScope)scope;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            rowScope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ReviewText.text("Back to Login", null, 0L, TextUnits.sp(16), null, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
            }

            return Unit.INSTANCE;
         }
         case 7: {
            RowScope rowScope = (RowScope)scope;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            rowScope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               long primary = ((ColorScheme)composer.consume(ReviewColorsKey.localColorScheme)).primary;
               // Uses primary at 12 sp with Medium weight. This is the smallest label in this
               // class.
               ReviewText.text("Forgot Password?", null, primary, TextUnits.sp(12), null, FontWeight.Companion.getMedium(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            }

            return Unit.INSTANCE;
         }
         // Kind 8 passes 0 as DailyRoutineCard's changed flags, while AuthFormContent kind 9 passes
         // changedFlags(1).
         case 8: {
            // This cast needs a LazyItemScope. Using kinds 8 or above as row content, with a
            // RowScope, throws ClassCastException.
            LazyItemScope itemScope = (LazyItemScope)scope;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            itemScope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               JourneyContent.DailyRoutineCard(composer, 0);
            }

            return Unit.INSTANCE;
         }
         default: {
            LazyItemScope itemScope = (LazyItemScope)scope;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            itemScope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Draws no content, only a Spacer whose modifier is built from ModifierCompanion
               // and 24 through b_2.c.
               SpacerHelper.spacer(androidx.compose.foundation.layout.b_2.c(ModifierCompanion.INSTANCE, 24), composer);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
