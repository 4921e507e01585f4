/*
 * Shared collector that casts each emitted value to Boolean, stores it in the static
 * AdManager.initializing flag and returns Unit at once, so a non-Boolean value throws
 * ClassCastException.
 */
package app.di.components;

import app.ads.AdManager;
import app.data.flow.FlowCollector2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BooleanFlowCollector implements FlowCollector2 {
    public static final BooleanFlowCollector INSTANCE = new BooleanFlowCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        AdManager.initializing = (Boolean) obj;
        return Unit.INSTANCE;
    }
}
