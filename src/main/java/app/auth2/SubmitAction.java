/*
 * A submit click handler for the auth form. When it was built as enabled, it reads the current
 * email, password and confirmation values from their State holders at click time and passes them
 * to onSubmit. When disabled, it does nothing and returns Unit.
 */
package app.auth2;

import kotlin.Unit;

import functions.Action0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.State;

import kotlin.text.StringsKt;

public final class SubmitAction implements Action0 {
   /**
    * Captured once, so a change in whether submit is allowed needs a new instance.
    */
   public final boolean enabled;
   public final Function3 onSubmit;
   public final State emailState;
   public final State passwordState;
   public final State confirmState;

   public SubmitAction(boolean enabled, Function3 onSubmit, State emailState, State passwordState, State confirmState) {
      this.enabled = enabled;
      this.onSubmit = onSubmit;
      this.emailState = emailState;
      this.passwordState = passwordState;
      this.confirmState = confirmState;
   }

   @Override
   public final Object invoke() {
      if (this.enabled) {
         // Email and password are trimmed, but the confirmation is passed as typed. With "pw " in
         // both fields, onSubmit receives password "pw" and confirm "pw ".
         String email = StringsKt.trim((String)this.emailState.getValue()).toString();
         String password = StringsKt.trim((String)this.passwordState.getValue()).toString();
         String confirm = (String)this.confirmState.getValue();
         this.onSubmit.invoke(email, password, confirm);
      }

      return Unit.INSTANCE;
   }
}
