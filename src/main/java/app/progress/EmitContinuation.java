/*
 * Keeps the resume point of TransformingCollector.emit; no locals are stored, so only the
 * delivered value and the step in label survive a suspension.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Step of emit to continue from.
     */
    public int label;
    public final TransformingCollector this$0;

    public EmitContinuation(TransformingCollector transformingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
