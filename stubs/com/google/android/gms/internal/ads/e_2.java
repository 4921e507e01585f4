package com.google.android.gms.internal.ads;

/** Bridge: an R8-merged holder of outlined helpers (data-class toString and hashCode steps, a text of labels and numbers, a row's spacer-then-weight step, a spacer-then-text-size step). */
public final class e_2 {
    private e_2() {}

    /** Ends a data class's toString: appends label, value, label, value and returns the text. */
    public static String m(StringBuilder builder, Object value1, String label, Object value2, String end) {
        builder.append(value1).append(label).append(value2).append(end);
        return builder.toString();
    }

    /** One step of a data class's hashCode: (hash + field's hash) * multiplier. */
    public static int u(int hash, int multiplier, Object field) {
        return (hash + field.hashCode()) * multiplier;
    }

    /** Ends a data class's toString: appends the last value and the closing text. */
    public static String n(StringBuilder builder, Object value, String end) {
        builder.append(value).append(end);
        return builder.toString();
    }

    /** A new PathBuilder with its first moveTo(x, y) done (the icon code's outlined start of a path). */
    public static o1.PathBuilder q(float x, float y) {
        o1.PathBuilder path = new o1.PathBuilder(0);
        path.i(x, y);
        return path;
    }

    /** A route content's argument checks: the flags, animation scope and back stack entry must not be null. */
    public static void r(Integer flags, Object scope, Object entry) {
        flags.getClass();
        scope.getClass();
        entry.getClass();
    }

    /** Spacer(modifier.width(width.dp)), then the weight(1f) modifier of the row's next child. */
    public static androidx.compose.ui.Modifier e(androidx.compose.ui.Modifier modifier, float width, androidx.compose.runtime.Composer composer) {
        w.b_2.a(androidx.compose.foundation.layout.b_2.j(modifier, width), composer);
        return w.d1_2.a();
    }

    /** A spacer of the given height, then a packed sp size (the same outlined step as m4.c_2.e). */
    public static long d(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer, int size) {
        return m4.c_2.e(modifier, height, composer, size);
    }

    /** A text built from two labels and two numbers between them, and a closing label. */
    public static String i(String first, int number1, String second, int number2, String end) {
        return first + number1 + second + number2 + end;
    }
}
