/*
 * Wraps a k0 source. Any exception thrown by V is stored in exception and rethrown unchanged; only
 * the most recent one is kept.
 */
package app.flow;

import zd.k0;
import zd.q_2;

public final class ExceptionTrackingSource extends q_2 {
    public Exception exception;

    @Override
    public final long V(long byteCount, zd.g_2 sink) {
        try {
            return super.V(byteCount, sink);
        } catch (Exception e) {
            this.exception = e;
            throw e;
        }
    }

    public ExceptionTrackingSource(k0 delegate) {
        super(delegate);
    }
}
