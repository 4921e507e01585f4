/*
 * Response body over a source that is already open and a content type, both given at construction.
 * Close and source() share the instance lock. After close the closed flag is set and the source is
 * closed quietly. From then on, source() throws IllegalStateException instead of returning the
 * same source object.
 */
package app.flow;

import zd.w_2;

import app.home.ui.HomeScreenUtilsKt;
import app.util.Closeables;

public final class BufferedResponseBody extends ResponseBodyBase {
    public final zd.i_2 bufferedSource;
    public final HomeScreenUtilsKt contentType;
    public boolean closed;

    public BufferedResponseBody(zd.i_2 source, HomeScreenUtilsKt homeScreenUtilsKt) {
        this.contentType = homeScreenUtilsKt;
        this.bufferedSource = source;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        zd.i_2 source = this.bufferedSource;
        if (source != null) {
            Closeables.closeQuietly(source);
        }
    }

    @Override
    public final HomeScreenUtilsKt contentType() {
        return this.contentType;
    }

    @Override
    public final synchronized zd.i_2 source() {
        // Before close, every call returns the same source object, so reads by different callers
        // advance one shared position.
        if (!this.closed) {
            zd.i_2 source = this.bufferedSource;
            if (source != null) {
                return source;
            }
            w_2 unusedSystem = zd.o_2.a;
            throw null;
        }
        throw new IllegalStateException("closed");
    }
}
