package j0;

/** Bridge: an R8-merged holder of Kotlin/Compose facade functions; l is kotlin.ranges.coerceIn over floats, a BorderStroke(width.dp, color). */
public final class b_2 {
    private b_2() {}

    /** value.coerceIn(min, max) */
    public static float l(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** BorderStroke(width.dp, color) */
    public static androidx.compose.foundation.BorderStroke a(long color, int width) {
        return BorderBridge.borderStroke(color, width);
    }
}
