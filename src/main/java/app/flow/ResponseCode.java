/*
 * HomeScreenUtilsKt subclass carrying one integer code, fixed at construction.
 */
package app.flow;

import app.home.ui.HomeScreenUtilsKt;

public final class ResponseCode extends HomeScreenUtilsKt {
    public final int code;

    public ResponseCode(int code) {
        this.code = code;
    }
}
