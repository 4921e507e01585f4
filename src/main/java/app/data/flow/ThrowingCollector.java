/*
 * A collector that rethrows its stored error on every emit, so the first value to reach it ends
 * collection with that error.
 */
package app.data.flow;

import ic.Continuation;

public final class ThrowingCollector implements FlowCollector {
    public final Throwable error;

    public ThrowingCollector(Throwable th) {
        this.error = th;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The call always throws; the RuntimeException return type only lets this line be written
        // as a throw statement.
        throw sneakyThrow(this.error);
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
