/*
 * Resumes FirebaseAuthRepository.deleteAccount after a suspension: invokeSuspend keeps the
 * delivered result, sets the sign bit of label and calls deleteAccount again with this object. The
 * step and count fields are not touched here.
 */
package app.progress;

import app.coroutines.jvm.ContinuationImpl2;

public final class CourseContinuation extends ContinuationImpl2 {
    public int step;
    public int count;
    public Object result;
    public int label;
    public final FirebaseAuthRepository owner;

    public CourseContinuation(
            final FirebaseAuthRepository completion, final ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = completion;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return
        this.owner.deleteAccount(this);
    }
}
