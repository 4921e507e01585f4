/*
 * Function2 that re-runs one of four composables with its stored ThemePreset, chosen by kind: 0
 * runs provideTheme, 1 runs pulsingEmojiIcon, 2 runs themeDecoration and any other value runs
 * dailyTipSection. provideTheme registers a kind 0 instance as its restart scope.
 */
package app.theme;

import app.home.ui.HomeScreenUtilsKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ThemeContentLambda implements Function2 {
   public final int kind;
   public final ThemePreset preset;

   /**
    * The changed argument is accepted but not stored; invoke computes fresh flags through p0.d_2.V
    * and ignores its own second argument.
    */
   public ThemeContentLambda(ThemePreset preset, int changed, int kind) {
      this.kind = kind;
      this.preset = preset;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int kind = this.kind;
      Composer composerImpl = (Composer)composer;
      switch(kind) {
      case 0:
         int themeFlags = p0.d_2.V(49);
         ThemeKt.provideTheme(this.preset, composerImpl, themeFlags);
         break;
      case 1:
         int emojiFlags = p0.d_2.V(1);
         HomeScreenUtilsKt.pulsingEmojiIcon(this.preset, composerImpl, emojiFlags);
         break;
      case 2:
         int animationFlags = p0.d_2.V(1);
         HomeScreenUtilsKt.themeDecoration(this.preset, composerImpl, animationFlags);
         break;
      default:
         int tipFlags = p0.d_2.V(1);
         HomeScreenUtilsKt.dailyTipSection(this.preset, composerImpl, tipFlags);
      }

      return Unit.INSTANCE;
   }
}
