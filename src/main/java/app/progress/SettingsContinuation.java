/*
 * Resumes FirebaseAuthRepository.sendPasswordResetEmail: invokeSuspend saves the result, sets the
 * sign bit of label and calls sendPasswordResetEmail with null as its first argument and this
 * object as the continuation.
 */
package app.progress;

import app.coroutines.jvm.ContinuationImpl2;

public final class SettingsContinuation extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final FirebaseAuthRepository owner;

   public SettingsContinuation(final FirebaseAuthRepository completion, final ContinuationImpl2 continuation) {
      super(continuation);
       this.owner = completion;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
       this.result = result;
      this.label |= Integer.MIN_VALUE;
      return
          this.owner.sendPasswordResetEmail(null, this);
   }
}
