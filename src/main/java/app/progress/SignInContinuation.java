/*
 * Resumes FirebaseAuthRepository.signInWithEmail: invokeSuspend records the result, sets the sign
 * bit of label and calls signInWithEmail with a null email and password plus this object. The
 * email, password, firebaseUser, step and count fields are not read here.
 */
package app.progress;

import app.coroutines.jvm.ContinuationImpl2;

import com.google.firebase.auth.FirebaseUser;

public final class SignInContinuation extends ContinuationImpl2 {
   public Object result;
   public FirebaseUser firebaseUser;
   public int label;
   public String email;
   public String password;
   public int step;
   public int count;
   public final FirebaseAuthRepository owner;

   public SignInContinuation(final FirebaseAuthRepository completion, final ContinuationImpl2 continuation) {
      super(continuation);
      this.owner = completion;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
       this.result = result;
      this.label |= Integer.MIN_VALUE;
      return
          this.owner.signInWithEmail(null, null, this);
   }
}
