/*
 * Wraps an upstream Flow so that each collection routes values through a TransformingCollector
 * before they reach the downstream collector. kind chooses the collector's second argument: 0, 1
 * and 2 map to 2, 3 and 4, and any other value maps to 5.
 */
package app.profile;

import app.progress.TransformingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChunkedFlow implements Flow {
    public final int kind;
    public final Flow this$0;

    public ChunkedFlow(Flow flow, int i) {
        this.kind = i;
        this.this$0 = flow;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation continuation) {
        switch (this.kind) {
            case 0:
                TransformingCollector flowCollector = new TransformingCollector(downstream, 2);
                Object collect2 = this.this$0.collect(flowCollector, continuation);
                // Passes COROUTINE_SUSPENDED back so the caller suspends too. Any other completion
                // becomes Unit, since a suspending collect with no result must return it.
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 1:
                TransformingCollector flowCollector2 = new TransformingCollector(downstream, 3);
                Object collect3 = this.this$0.collect(flowCollector2, continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 2:
                TransformingCollector flowCollector3 = new TransformingCollector(downstream, 4);
                Object collect4 = this.this$0.collect(flowCollector3, continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            // Negative kinds and kinds above 2 all land here.
            default:
                TransformingCollector flowCollector4 = new TransformingCollector(downstream, 5);
                Object collect5 = this.this$0.collect(flowCollector4, continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
        }
    }
}
