/*
 * Holds state for a suspended FlowMapper.emit; invokeSuspend saves the resumed value and re-enters
 * emit on the same collector, passing itself.
 */
package app.state;

import app.journey.mapper.FlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for FlowMapper.emit()
 */
public final class EmitContinuation25 extends ContinuationImpl {
    public Object result;
    public int label;
    
    public final FlowMapper collector;
    
    public EmitContinuation25(FlowMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
