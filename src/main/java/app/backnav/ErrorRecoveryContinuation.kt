package app.backnav

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Flow error handler that records that the upstream error was handled.
class ErrorRecoveryContinuation(
    @JvmField val errorHandled: Ref.BooleanRef,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /**
     * Only the flag is set; the error is neither rethrown nor emitted.
     */
    override suspend fun invoke(flowCollector: FlowCollector<Any?>, throwable: Throwable) {
        errorHandled.element = true
    }
}
