package m4;

/** Bridge: R8's outlined helpers that the recovered data classes call from hashCode and toString. */
public final class HashCombinerList {
    private HashCombinerList() {}

    /** One hashCode step over a float field: (hash + field's hash) * multiplier. */
    public static int combine(float field, int hash, int multiplier) {
        return (hash + Float.hashCode(field)) * multiplier;
    }

    /** One hashCode step over a long field: (hash + field's hash) * multiplier. */
    public static int combineLong(int hash, long field, int multiplier) {
        return (hash + Long.hashCode(field)) * multiplier;
    }

    /** The start of a data class's toString: label, value, label, value, label. */
    public static StringBuilder buildLabel(String label1, Object value1, String label2, Object value2, String label3) {
        StringBuilder builder = new StringBuilder(label1);
        builder.append(value1).append(label2).append(value2).append(label3);
        return builder;
    }

    /** prefix + number + suffix */
    public static String wrapNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** The start of a data class's toString (same as buildLabel). */
    public static StringBuilder start(String label1, Object value1, String label2, Object value2, String label3) {
        return buildLabel(label1, value1, label2, value2, label3);
    }

    /** Ends a data class's toString: appends the last value and the closing text. */
    public static String end(StringBuilder builder, Object value, String end) {
        builder.append(value).append(end);
        return builder.toString();
    }
}
