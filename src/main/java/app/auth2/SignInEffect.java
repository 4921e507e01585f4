/*
 * Wraps one of two screen composables as a Compose lambda and passes both stored callbacks to it.
 * Which screen is shown depends only on the order of the constructor arguments: (onDone, onError)
 * gives kind 1 and LegalCenterScreen, and (onError, onDone) gives kind 0 and StatusPanel. The
 * incoming changed flags are ignored, and updateChangedFlags(1) is passed instead.
 */
package app.auth2;

import app.legal.LegalScreens;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SignInEffect implements Function2 {
   public final int kind;
   public final Function0 onDone;
   public final Function1 onError;

   /**
    * The (onDone, onError) order sets kind 1, which shows LegalScreens.LegalCenterScreen.
    */
   public SignInEffect(Function0 onDone, Function1 onError, int flags) {
      this.kind = 1;
      this.onDone = onDone;
      this.onError = onError;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Any kind other than 0 shows LegalCenterScreen. Only the two constructors set kind, and
      // they set only 0 or 1.
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      switch (kind) {
         case 0:
            ComposeScreens.StatusPanel(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.onDone, this.onError);
            break;
         default:
            LegalScreens.LegalCenterScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.onDone, this.onError);
      }

      return Unit.INSTANCE;
   }

   /**
    * The flags argument is ignored. Swapping the order of the callbacks is what selects
    * StatusPanel.
    */
   public SignInEffect(Function1 onError, Function0 onDone, int flags) {
      this.kind = 0;
      this.onError = onError;
      this.onDone = onDone;
   }
}
