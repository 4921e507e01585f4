package bd;

/** Bridge: R8's merged holder of kotlin.text StringsKt functions under the recovered name bd.l_2; each member forwards to the real one. */
public final class l_2 {
    private l_2() {}

    /** route.contains(key): whether a destination route names the given screen. */
    public static boolean a0(String key, String route) {
        return kotlin.text.StringsKt.contains(route, key, false);
    }

    /** text.firstOrNull() */
    public static Character e0(CharSequence text) {
        return kotlin.text.StringsKt.firstOrNull(text);
    }

    /** text.isBlank() */
    public static boolean j0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** text.trim() */
    public static CharSequence C0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
