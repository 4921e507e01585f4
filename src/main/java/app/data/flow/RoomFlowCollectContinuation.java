/*
 * A frame kept across suspensions of androidx.room.r_2.emit, holding the step label, the resumed
 * value and a saved collector and value. Resuming re-enters emit with a null value and this frame.
 */
package app.data.flow;

import ic.Continuation;
import kc.ContinuationImpl;

public final class RoomFlowCollectContinuation extends ContinuationImpl {
    public final androidx.room.r_2 collector;
    public Object result;
    public int label;
    public FlowCollector savedCollector;
    public Object savedValue;

    public RoomFlowCollectContinuation(androidx.room.r_2 collector, Continuation completion) {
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
