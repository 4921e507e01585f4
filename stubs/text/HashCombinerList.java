package text;

/** Bridge: R8's outlined helpers that the recovered data classes call from toString, equals and hashCode. */
public final class HashCombinerList {
    private HashCombinerList() {}

    /** The start of a data class's toString: first label, value, second label, value, third label. */
    public static StringBuilder startBuilder(String label1, Object value1, String label2, Object value2, String label3) {
        StringBuilder builder = new StringBuilder(label1);
        builder.append(value1).append(label2).append(value2).append(label3);
        return builder;
    }
}
