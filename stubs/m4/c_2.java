package m4;

/** Bridge: R8's merged holder of outlined helpers (data-class hashCode and toString steps, the composite-key-hash step of an emitted node, group ends, spacer-then-value steps). */
public final class c_2 {
    private c_2() {}

    /** Stores the compound key hash and applies it to the node being emitted (ComposeUiNode.SetCompositeKeyHash). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void t(int hash, androidx.compose.runtime.Composer composer, int keyHash, kotlin.jvm.functions.Function2 setHash) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(keyHash), setHash);
    }

    /** One hashCode step over a long (a colour) field: (hash + field's hash) * multiplier. */
    public static int d(int hash, long field, int multiplier) {
        return (hash + Long.hashCode(field)) * multiplier;
    }

    /** The start of a data class's toString: label, value, label, value, label. */
    public static StringBuilder r(String label1, Object value1, String label2, Object value2, String label3) {
        StringBuilder builder = new StringBuilder(label1);
        builder.append(value1).append(label2).append(value2).append(label3);
        return builder;
    }

    /** A whole one-field toString: label, value, end. */
    public static String k(String label, Object value, String end) {
        return label + value + end;
    }

    /** An outlined string concatenation: prefix, the number, suffix. */
    public static String i(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Closes three groups in turn: each true ends a node, each false a replace group. */
    public static void A(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    private static void end(androidx.compose.runtime.Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /** Spacer(modifier.height(height.dp)), then the state's value. */
    public static Object g(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer, androidx.compose.runtime.State state) {
        w.b_2.a(androidx.compose.foundation.layout.b_2.c(modifier, height), composer);
        return state.getValue();
    }

    /** Spacer(modifier.height(height.dp)), then size.sp as a packed TextUnit. */
    public static long e(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer, int size) {
        w.b_2.a(androidx.compose.foundation.layout.b_2.c(modifier, height), composer);
        return j0.e_2.w(size);
    }

    /** The start of a two-field toString as a builder: label, value, label, value, label. */
    public static StringBuilder q(String label1, Object value1, String label2, Object value2, String label3) {
        return r(label1, value1, label2, value2, label3);
    }

    /** Appends value, label, value, label to a toString builder. */
    public static void z(StringBuilder builder, Object value1, String label1, Object value2, String label2) {
        builder.append(value1).append(label1).append(value2).append(label2);
    }

    /** Ends a toString builder: value, end. */
    public static String m(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
