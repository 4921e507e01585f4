/*
 * Input stream wrapper that delegates every read, skip and close to the wrapped stream. Its only
 * bookkeeping is remaining, which available() reports: it starts at a fixed large value and is set
 * to 0 once any read returns -1. It never counts down byte by byte.
 */
package app.flow;

import java.io.IOException;
import java.io.InputStream;

public final class BoundedInputStream extends InputStream {
    public int remaining;
    public final InputStream stream;

    public BoundedInputStream(InputStream inputStream) {
        this.stream = inputStream;
        // 1073741824 is 2^30, so available() returns this value until end of stream is seen,
        // however many bytes are actually left.
        this.remaining = 1073741824;
    }

    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.stream.close();
    }

    @Override
    public final int read() throws IOException {
        int read = this.stream.read();
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override
    public final long skip(long count) throws IOException {
        // Skip leaves remaining untouched, so reaching the end by skipping does not make
        // available() return 0.
        return this.stream.skip(count);
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int read = this.stream.read(buffer);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.stream.read(buffer, offset, length);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }
}
