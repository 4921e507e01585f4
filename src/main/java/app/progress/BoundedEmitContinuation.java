/*
 * Keeps the resume point of FlowMapper.emit: invokeSuspend records the value delivered on
 * resumption and calls emit again, which continues from the step stored in label.
 */
package app.progress;

import app.journey.mapper.FlowMapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoundedEmitContinuation extends ContinuationImpl {
    /**
     * Outcome of the awaited call, read by emit after re-entry.
     */
    public Object result;
    public int label;
    public final FlowMapper this$0;

    public BoundedEmitContinuation(FlowMapper flowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
