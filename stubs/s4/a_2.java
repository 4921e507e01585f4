package s4;

/** Bridge: R8's merged holder of outlined string-building helpers and a spacer-then-fillMaxWidth step (g). */
public final class a_2 {
    private a_2() {}

    /** Appends value, label, value, label to a data class's toString builder. */
    public static void z(StringBuilder builder, Object value1, String label1, Object value2, String label2) {
        builder.append(value1).append(label1).append(value2).append(label2);
    }

    /** A whole two-field toString: label, value, label, value, end. */
    public static String o(String label1, Object value1, String label2, Object value2, String end) {
        return label1 + value1 + label2 + value2 + end;
    }

    /** An outlined string concatenation: the number, then the suffix ("45%", "3 d"). */
    public static String j(int value, String suffix) {
        return value + suffix;
    }

    /** A spacer of the given height, then fillMaxWidth(fraction) of the next modifier (an outlined step of the paywall's link rows). */
    public static androidx.compose.ui.Modifier g(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier next, float fraction) {
        w.b_2.a(androidx.compose.foundation.layout.b_2.c(modifier, height), composer);
        return androidx.compose.foundation.layout.b_2.b(next, fraction);
    }

    /** An outlined string concatenation: the prefix, then the value (a check mark and the feature text). */
    public static String m(String prefix, Object value) {
        return prefix + value;
    }

    /** first + middle + last */
    public static String n(String first, String middle, String last) {
        return first + middle + last;
    }
}
