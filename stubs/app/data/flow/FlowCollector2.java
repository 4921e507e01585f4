package app.data.flow;

/** Bridge: app.data.flow.FlowCollector2 is kotlinx.coroutines.flow.FlowCollector. */
public interface FlowCollector2<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
