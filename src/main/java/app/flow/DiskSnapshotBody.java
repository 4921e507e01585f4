/*
 * Response body that reads a disk snapshot lazily. The first source() call opens
 * store.n(snapshot), wraps it in e0_2 and caches it. Later calls return that same buffered source
 * until close. Close and source() share the instance lock. Close sets the closed flag, then
 * quietly closes the cached source if one was opened, and then the extra resource.
 */
package app.flow;

import java.io.Closeable;

import app.home.ui.HomeScreenUtilsKt;
import app.util.Closeables;

import zd.a0_2;
import zd.e0_2;
import zd.k0;

public final class DiskSnapshotBody extends ResponseBodyBase {
    public e0_2 cachedSource;
    public boolean closed;
    public final Closeable resource;
    public final a0_2 snapshot;
    public final zd.o_2 store;
    public final String key;

    public DiskSnapshotBody(a0_2 snapshot, zd.o_2 store, String key, Closeable resource) {
        this.snapshot = snapshot;
        this.store = store;
        this.key = key;
        this.resource = resource;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        e0_2 source = this.cachedSource;
        if (source != null) {
            Closeables.closeQuietly(source);
        }
        Closeable closeable = this.resource;
        if (closeable != null) {
            Closeables.closeQuietly(closeable);
        }
    }

    @Override
    public final HomeScreenUtilsKt contentType() {
        // No content type is known for a snapshot body, so callers must handle null.
        return null;
    }

    @Override
    public final synchronized zd.i_2 source() {
        if (!this.closed) {
            e0_2 cached = this.cachedSource;
            if (cached != null) {
                return cached;
            }
            // The snapshot is opened only here, once, and reuse of cachedSource keeps later reads
            // continuing from where earlier ones stopped.
            k0 fileSource = this.store.n(this.snapshot);
            e0_2 buffered = new e0_2(fileSource);
            this.cachedSource = buffered;
            return buffered;
        }
        throw new IllegalStateException("closed");
    }
}
