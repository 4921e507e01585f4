package s4;

/** Bridge: R8's outlined string-building helpers under the recovered name InstanceFactory. */
public final class InstanceFactory {
    private InstanceFactory() {}

    /** Appends value, label, value, label to a data class's toString builder. */
    public static void appendFields(StringBuilder builder, Object value1, String label1, Object value2, String label2) {
        builder.append(value1).append(label1).append(value2).append(label2);
    }

    /** Ends a data class's toString: appends the last value and the closing text. */
    public static String finishString(StringBuilder builder, Object value, String end) {
        builder.append(value).append(end);
        return builder.toString();
    }

    /** Appends value, label, value, label (labels given after the values) to a toString builder. */
    public static void append(Object value1, Object value2, String label1, String label2, StringBuilder builder) {
        builder.append(value1).append(label1).append(value2).append(label2);
    }
}
