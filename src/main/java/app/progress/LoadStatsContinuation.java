/*
 * Keeps the resume point of ReviewRepositoryImpl.updateReviewItem; no locals are stored, so only
 * the delivered value and the step in label survive a suspension.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStatsContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Step of updateReviewItem to continue from.
     */
    public int label;
    public final ReviewRepositoryImpl this$0;

    public LoadStatsContinuation(ReviewRepositoryImpl reviewRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = reviewRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateReviewItem(null, this);
    }
}
