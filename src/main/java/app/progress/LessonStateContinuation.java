/*
 * Keeps the resume point of CompletionRepository.markLessonCompleted; no locals are stored, so
 * only the delivered value and the step in label survive a suspension.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LessonStateContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Step of markLessonCompleted to continue from.
     */
    public int label;
    public final CompletionRepository this$0;

    public LessonStateContinuation(CompletionRepository completionRepository, ContinuationImpl continuation) {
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
