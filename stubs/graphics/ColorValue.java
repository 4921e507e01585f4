package graphics;

/**
 * Bridge: graphics.ColorValue is androidx.compose.ui.graphics.Color under the recovered name: the
 * boxed colour (value is its packed long), with white (Color.White), solid (Color.Black, the
 * material icons' fill), TRANSPARENT (Color.Transparent) and withAlpha (Color.copy(alpha)) as
 * statics over packed longs.
 */
public final class ColorValue {
    public static final long white = i1.l0_2.d(0xFFFFFFFFL);
    public static final long solid = i1.l0_2.d(0xFF000000L);
    public static final long TRANSPARENT = i1.u_2.h;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long withAlpha(long color, float alpha) {
        return i1.u_2.b(color, alpha);
    }
}
