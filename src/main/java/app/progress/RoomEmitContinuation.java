/*
 * Resumes emit on an r_2 collector: invokeSuspend stores the result, sets the sign bit of label
 * and calls collector.emit with null for the value and this object as the continuation.
 */
package app.progress;

import androidx.room.r_2;

import app.coroutines.Continuation2;
import app.coroutines.jvm.ContinuationImpl2;

public final class RoomEmitContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final r_2 collector;

    public RoomEmitContinuation(final r_2 completion, final Continuation2 continuation) {
        super(continuation);
        this.collector = completion;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
