package q;

/** Bridge: R8's outlined hashCode step under its other recovered name; the same step as HashCombinerInt.combine. */
public final class g_2 {
    private g_2() {}

    /** (hash + field's hash) * multiplier */
    public static int b(int field, int hash, int multiplier) {
        return HashCombinerInt.combine(field, hash, multiplier);
    }
}
