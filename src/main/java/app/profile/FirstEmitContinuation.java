/*
 * Resumes a suspended TransformingCollector.emit by storing the resumption value and entering emit
 * again with this continuation.
 */
package app.profile;

import app.progress.TransformingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstEmitContinuation extends ContinuationImpl {
    public final TransformingCollector this$0;
    public int label;
    /**
     * Holds the value or failure the suspended call resumed with; it is set before emit is
     * re-entered.
     */
    public Object result;

    public FirstEmitContinuation(TransformingCollector collector, Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended emit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
