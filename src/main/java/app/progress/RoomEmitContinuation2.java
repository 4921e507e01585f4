/*
 * Keeps the resume point of the emit method of the androidx.room.r_2 instance it holds;
 * invokeSuspend records the delivered value and calls emit again.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoomEmitContinuation2 extends ContinuationImpl {
    public Object result;
    /**
     * Step of emit to continue from.
     */
    public int label;
    public final androidx.room.r_2 this$0;

    public RoomEmitContinuation2(androidx.room.r_2 stateCollector, ic.c_2 continuation) {
        super(continuation);
        this.this$0 = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
