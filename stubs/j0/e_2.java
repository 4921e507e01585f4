package j0;

import androidx.compose.ui.unit.TextUnitKt;

/** Bridge: an R8-merged holder; its statics here are TextUnitKt's sp builders (packed TextUnit longs). */
public class e_2 {
    /** n.sp */
    public static long w(int value) {
        return TextUnitKt.getSp(value);
    }

    /** n.sp */
    public static long v(double value) {
        return TextUnitKt.getSp(value);
    }
}
