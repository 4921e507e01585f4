package app.progress;

/**
 * Resume state for markLessonCompleted; only result and label are kept, as no locals outlive a
 * suspension.
 */
public final class LessonStateContinuation extends kc.c_2 {
    public Object result;
    public int label;
    public final CompletionRepository this$0;

    public LessonStateContinuation(CompletionRepository completionRepository, kc.c_2 continuation) {
        super(continuation);
        this.this$0 = completionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.markLessonCompleted(null, this);
    }
}
