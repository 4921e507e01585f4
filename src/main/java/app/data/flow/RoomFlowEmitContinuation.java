/*
 * A frame kept across suspensions of androidx.room.r_2.emit, saving an r_2 collector and a value
 * beside the step label and resumed value. Resuming re-enters emit with a null value.
 */
package app.data.flow;

import ic.Continuation;
import kc.ContinuationImpl;

public final class RoomFlowEmitContinuation extends ContinuationImpl {
    public final androidx.room.r_2 collector;
    public androidx.room.r_2 savedCollector;
    public Object savedValue;
    public int label;
    public Object result;

    public RoomFlowEmitContinuation(androidx.room.r_2 collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the step in label's low bits, so step 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
