/*
 * Supplies the small composable bodies used by the auth form, one Compose lambda class whose kind
 * chooses what is drawn. Kinds 0 to 8 draw the back arrow, the Display Name, Email, Password and
 * Confirm Password labels, and the leading icon for each field. Kinds 9 to 11, and any other
 * value, call shared composables from the journey and home screens. Each call casts its arguments
 * to a Composer and a changed-flags Integer, and every branch returns Unit.
 */
package app.auth2;

import app.home.ui.HomeScreenUtilsKt;

import app.journey.home.JourneyContent;

import app.module.ClipShapeHelper;

import kotlin.Unit;

import functions.Function2;

import icons.IconSet;

import material.ColorScheme;
import material.IconDisplay;
import material.ReviewColorsKey;
import material.ReviewText;

import profile.ProfileIcons;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AuthFormContent implements Function2 {
   /**
    * Chooses the branch in invoke and is set once by a constructor. Values 0 to 11 have their own
    * branch, and every other value falls to the default branch, which draws sakuraPetals.
    */
   public final int kind;

   public AuthFormContent(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      switch (this.kind) {
         case 0:
            composer = (Composer)composerArg;
            // Skips only when the low two bits of the flags equal 2 and the composer reports
            // skipping. For example, changed = 2 or 6 can skip and keep the earlier output, while
            // 0, 1 or 3 always redraw.
            if (((Integer)changedArg & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // This is the only icon here with a content description ("Back"). Its tint is read
               // from the current color scheme through composer.consume, so it follows the theme's
               // onBackground color.
               IconDisplay.icon(IconSet.backIcon(), "Back", null, ((ColorScheme)composer.consume(ReviewColorsKey.localColorScheme)).onBackground, composer, 48, 4);
            }

            return Unit.INSTANCE;
         case 1:
            composer = (Composer)composerArg;
            if (((Integer)changedArg & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Only the label string differs from the defaults. The trailing ints are passed
               // through unchanged.
               ReviewText.text("Display Name", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 2:
            composer = (Composer)composerArg;
            if (((Integer)changedArg & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The field icons pass a null description, so they carry no spoken label of their
               // own.
               IconDisplay.icon(ProfileIcons.nameIcon(), null, null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         case 3:
            composer = (Composer)composerArg;
            if (((Integer)changedArg & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ReviewText.text("Email", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 4:
            composer = (Composer)composerArg;
            if (((Integer)changedArg & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               IconDisplay.icon(ClipShapeHelper.emailIcon(), null, null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         case 5:
            composer = (Composer)composerArg;
            if (((Integer)changedArg & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ReviewText.text("Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 6:
            composer = (Composer)composerArg;
            if (((Integer)changedArg & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               IconDisplay.icon(IconSet.passwordIcon(), null, null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         case 7:
            composer = (Composer)composerArg;
            if (((Integer)changedArg & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ReviewText.text("Confirm Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 8:
            composer = (Composer)composerArg;
            if (((Integer)changedArg & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Kind 8 draws the same passwordIcon as kind 6, so both password fields show the
               // same leading icon.
               IconDisplay.icon(IconSet.passwordIcon(), null, null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         case 9:
            composer = (Composer)composerArg;
            // These branches do not test the skip condition themselves. They pass
            // updateChangedFlags(1) rather than the incoming flags and then fall through to the
            // single return after the switch.
            JourneyContent.DailyRoutineCard(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
         case 10:
            composer = (Composer)composerArg;
            HomeScreenUtilsKt.twinklingStars(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
         case 11:
            composer = (Composer)composerArg;
            HomeScreenUtilsKt.sparkleDots(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
         default:
            composer = (Composer)composerArg;
            HomeScreenUtilsKt.sakuraPetals(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
      }

      return Unit.INSTANCE;
   }

   /**
    * The first argument is ignored, and only kind is stored.
    */
   public AuthFormContent(int variant, int kind) {
      this.kind = kind;
   }
}
