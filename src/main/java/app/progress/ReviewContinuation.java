/*
 * Keeps the resume point of StudyProgressRepository.updateStreak, storing two strings and three
 * ints that outlive a suspension; invokeSuspend records the delivered value and re-enters it.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReviewContinuation extends ContinuationImpl {
    /**
     * Strings and ints restored by updateStreak on re-entry, each valid only across the suspension
     * that stored it.
     */
    public String L$0;
    public String L$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final StudyProgressRepository this$0;

    public ReviewContinuation(StudyProgressRepository studyProgressRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = studyProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateStreak(this);
    }
}
