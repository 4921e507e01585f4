/*
 * Continuation used by SuspendExecutor.execute. When resumed, invokeSuspend stores the incoming
 * result, sets the sign bit of state and calls execute again, passing itself. Fields savedValue
 * and session remain available to execute across that re-entry.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object savedValue;
    public nd.h_2 session;
    public Object result;
    public int state;
    public final SuspendExecutor executor;

    public LoadContinuation(SuspendExecutor suspendExecutor, ContinuationImpl continuation) {
        super(continuation);
        this.executor = suspendExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit flags a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.executor.execute(this);
    }
}
