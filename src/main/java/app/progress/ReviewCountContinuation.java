/*
 * Keeps the resume point of StudyProgressRepository.addDailyXp, storing two ints and a string that
 * outlive a suspension; invokeSuspend records the delivered value and re-enters it.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReviewCountContinuation extends ContinuationImpl {
    /**
     * Ints and string restored by addDailyXp on re-entry.
     */
    public int I$0;
    public int I$1;
    public String L$0;
    public Object result;
    public int label;
    public final StudyProgressRepository this$0;

    public ReviewCountContinuation(StudyProgressRepository studyProgressRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = studyProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addDailyXp(0, this);
    }
}
