package app.auth2;

import app.legal.LegalScreens;

import core.Unit;

import functions.Action0;
import functions.Action1;
import functions.Function2;

import runtime.ComposeUtils;
import runtime.Composer;

/**
 * The screen invoke shows depends only on which constructor built the instance.
 */
public final class SignInEffect implements Function2 {
   public final int kind;
   public final Action0 onDone;
   public final Action1 onError;

   /**
    * The (onDone, onError) order sets kind 1, which shows LegalScreens.legalScreen.
    */
   public SignInEffect(Action0 onDone, Action1 onError, int flags) {
      this.kind = 1;
      this.onDone = onDone;
      this.onError = onError;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      switch (kind) {
         case 0:
            ComposeScreens.StatusPanel(ComposeUtils.changedFlags(1), composer, this.onDone, this.onError);
            break;
         default:
            LegalScreens.legalScreen(ComposeUtils.changedFlags(1), composer, this.onDone, this.onError);
      }

      return Unit.INSTANCE;
   }

   /**
    * The (onError, onDone) order sets kind 0, which shows ComposeScreens.StatusPanel. Swapping the
    * argument order changes the screen.
    */
   public SignInEffect(Action1 onError, Action0 onDone, int flags) {
      this.kind = 0;
      this.onError = onError;
      this.onDone = onDone;
   }
}
