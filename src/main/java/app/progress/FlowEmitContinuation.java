/*
 * Resumes FlowMapper.emit after a suspension: invokeSuspend saves the result, sets the sign bit of
 * label and calls emit on the stored collector with null as the value and this object as the
 * continuation.
 */
package app.progress;

import app.coroutines.Continuation2;
import app.coroutines.jvm.ContinuationImpl2;
import app.journey.mapper.FlowMapper;

public final class FlowEmitContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final FlowMapper collector;

    public FlowEmitContinuation(final FlowMapper completion, final Continuation2 continuation) {
        super(continuation);
        this.collector = completion;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return

            this.collector.emit(null, this);
    }
}
