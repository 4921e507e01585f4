package s4;

/** Bridge: R8's merged holder of outlined string-building helpers. */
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
}
