package j0;

/** Bridge: an R8-merged holder of Kotlin library functions; k is kotlin.io.closeFinally (the end of Closeable.use). */
public final class f_2 {
    private f_2() {}

    /** closeable.closeFinally(cause) */
    public static void k(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
