package ec;

/** Bridge: kotlin.ResultKt under the recovered name ec.a_2; e is throwOnFailure. */
public final class a_2 {
    public static void e(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
