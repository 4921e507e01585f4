/*
 * Carries the step label, the resumed value and a saved id.u_2 across suspensions of j_2.collect.
 * On resume it re-enters collect with a null collector and this frame.
 */
package app.data.flow;

import ic.Continuation;
import kc.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public final j_2 flow;
    public Object result;
    public int label;
    public id.u_2 savedState;

    public CollectContinuation(j_2 flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
