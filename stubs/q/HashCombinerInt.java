package q;

/** Bridge: R8's outlined hashCode step of the recovered data classes. */
public final class HashCombinerInt {
    private HashCombinerInt() {}

    /** One hashCode step over an int field: (hash + field's hash) * multiplier. */
    public static int combine(int field, int hash, int multiplier) {
        return (hash + Integer.hashCode(field)) * multiplier;
    }
}
