/*
 * Keeps the resumable state of a suspending call to c_2.c: the step label, the value it was
 * resumed with and a saved ProducerScope. On resume it re-enters c with itself.
 */
package app.data.flow;

import gd.ProducerScope;
import kc.ContinuationImpl;

public final class ChannelCollectContinuation extends ContinuationImpl {
    public final c_2 channelFlow;
    public Object result;
    public int label;
    public ProducerScope savedScope;

    public ChannelCollectContinuation(c_2 channelFlow, ContinuationImpl completion) {
        super(completion);
        this.channelFlow = channelFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps label's low 31 bits and sets its sign bit, so label 1 becomes -2147483647 before c
        // is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.channelFlow.c(null, this);
    }
}
