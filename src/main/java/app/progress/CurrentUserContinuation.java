/*
 * Resumes FirebaseAuthRepository.checkEmailVerified: invokeSuspend stores the incoming result,
 * sets the sign bit of label and re-enters checkEmailVerified with this object, whose firebaseUser
 * field is not touched here.
 */
package app.progress;

import app.coroutines.jvm.ContinuationImpl2;

import com.google.firebase.auth.FirebaseUser;

public final class CurrentUserContinuation extends ContinuationImpl2 {
    public Object result;
    public FirebaseUser firebaseUser;
    public int label;
    public final FirebaseAuthRepository owner;

    public CurrentUserContinuation(
            final FirebaseAuthRepository completion, final ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = completion;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkEmailVerified(this);
    }
}
