package app.progress;

/**
 * Resume state for saveLessonProgress; only result and label are kept, as no locals outlive a
 * suspension.
 */
public final class ScoreContinuation extends kc.c_2 {
    public Object result;
    public int label;
    public final LessonProgressRepositoryImpl this$0;

    public ScoreContinuation(LessonProgressRepositoryImpl lessonProgressRepositoryImpl, kc.c_2 continuation) {
        super(continuation);
        this.this$0 = lessonProgressRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveLessonProgress(null, 0.0f, false, 0, this);
    }
}
