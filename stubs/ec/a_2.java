package ec;

/** Bridge: R8's merged holder of kotlin.ResultKt functions under the recovered name ec.a_2; e is throwOnFailure. Java calls ResultKt.throwOnFailure itself; this stays for the Kotlin callers, which cannot name that internal function. */
public final class a_2 {
    private a_2() {}

    /** ResultKt.throwOnFailure(result): rethrows a failed result. */
    public static void e(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
