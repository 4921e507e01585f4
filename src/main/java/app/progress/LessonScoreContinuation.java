/*
 * Keeps the resume point of CompletionRepository.recordQuizAttempt; invokeSuspend records the
 * delivered value and calls it again so it continues from label.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LessonScoreContinuation extends ContinuationImpl {
    /**
     * A string, an int and a float held across suspensions and restored on re-entry.
     */
    public String L$0;
    public int I$0;
    public float F$0;
    public Object result;
    public int label;
    public final CompletionRepository this$0;

    public LessonScoreContinuation(CompletionRepository completionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = completionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.recordQuizAttempt(null, 0, null, this);
    }
}
