package bd;

/** Bridge: kotlin.text.Charsets under the recovered name bd.a_2; a is UTF_8. */
public final class a_2 {
    private a_2() {}

    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;
}
