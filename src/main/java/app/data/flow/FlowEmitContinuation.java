/*
 * A frame for f_2.emit that records the resumed value and sets label's sign bit. It then re-enters
 * emit with a null value and itself.
 */
package app.data.flow;

import ic.Continuation;
import kc.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final f_2 collector;
    public Object result;
    public int label;

    public FlowEmitContinuation(f_2 collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
