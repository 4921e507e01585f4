/*
 * Resumes FirebaseAuthRepository.sendVerificationEmail: invokeSuspend records the delivered
 * result, sets the sign bit of label and calls sendVerificationEmail with this object as its only
 * argument.
 */
package app.progress;

import app.coroutines.jvm.ContinuationImpl2;

public final class ProfileContinuation extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final FirebaseAuthRepository owner;

   public ProfileContinuation(final FirebaseAuthRepository completion, final ContinuationImpl2 continuation) {
      super(continuation);
       owner = completion;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
       this.result = result;
      label |= Integer.MIN_VALUE;
      return
          owner.sendVerificationEmail(this);
   }
}
