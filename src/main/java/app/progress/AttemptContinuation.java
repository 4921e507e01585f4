package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for updatePreference (the last active date); only result and label are kept, as
 * no locals outlive a suspension.
 */
public final class AttemptContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StudyProgressRepository this$0;

    public AttemptContinuation(StudyProgressRepository studyProgressRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = studyProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updatePreference(null, this);
    }
}
