/*
 * Keeps the resume point of LessonProgressRepositoryImpl.saveLessonProgress; no locals are stored,
 * so only the delivered value and the step in label survive a suspension.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScoreContinuation extends ContinuationImpl {
    /**
     * Outcome of the awaited call, read by saveLessonProgress after re-entry.
     */
    public Object result;
    public int label;
    public final LessonProgressRepositoryImpl this$0;

    public ScoreContinuation(LessonProgressRepositoryImpl lessonProgressRepositoryImpl, ContinuationImpl continuation) {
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
