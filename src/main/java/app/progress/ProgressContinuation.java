package app.progress;

import app.coroutines.jvm.ContinuationImpl2;

public final class ProgressContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final QuizAttemptRepositoryImpl owner;

    public ProgressContinuation(
            final QuizAttemptRepositoryImpl completion, final ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = completion;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit marks a resume; recordAttempt gets null and zero arguments, so its state
        // comes from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.recordAttempt(null, null, null, 0.0F, 0, 0, 0, this);
    }
}
