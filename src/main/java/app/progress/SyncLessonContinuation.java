/*
 * Keeps the resume point of CompletionRepository.computeStreakDays, storing three strings and
 * three ints that outlive a suspension; invokeSuspend records the delivered value and re-enters
 * it.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncLessonContinuation extends ContinuationImpl {
    /**
     * Strings and ints restored by computeStreakDays on re-entry.
     */
    public String L$0;
    public String L$1;
    public String L$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final CompletionRepository this$0;

    public SyncLessonContinuation(CompletionRepository completionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = completionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.computeStreakDays(null, this);
    }
}
