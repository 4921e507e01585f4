/*
 * Holds the frame of e1_2.collect across suspensions: the step label, the resumed value, and the
 * slot, element, flow, value and collector it saves.
 */
package app.data.flow;

import ic.Continuation;
import app.coroutine2.CoroutineSingletons;
import kc.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final e1_2 flow;
    public Object result;
    public int label;
    public ChannelSlot savedSlot;
    public ed.f1_2 savedElement;
    public e1_2 savedFlow;
    public Object savedValue;
    public FlowCollector savedCollector;

    public FlowCollectContinuation(e1_2 flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The result of collect is dropped; this method returns COROUTINE_SUSPENDED whatever
        // collect gives back.
        this.flow.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
