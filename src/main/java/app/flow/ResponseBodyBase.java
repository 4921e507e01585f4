/*
 * Closeable body type whose subclasses supply a content type, which may be null, and a zd.i_2
 * source.
 */
package app.flow;

import java.io.Closeable;

import app.home.ui.HomeScreenUtilsKt;

public abstract class ResponseBodyBase implements Closeable {
    public abstract HomeScreenUtilsKt contentType();

    public abstract zd.i_2 source();
}
