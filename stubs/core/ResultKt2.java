package core;

import kotlin.Result;

/** Bridge: the recovered code's name for kotlin.Result's exceptionOrNull, for a boxed Result value. */
public final class ResultKt2 {
    private ResultKt2() {}

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** The same, under its other outlined name. */
    public static Throwable exceptionOf(Object result) {
        return exceptionOrNull(result);
    }
}
