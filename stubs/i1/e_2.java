package i1;

/** Bridge: androidx.compose.ui.graphics.AndroidCanvas_androidKt (nativeCanvas) under the recovered name. */
public final class e_2 {
    private e_2() {}

    /** canvas.nativeCanvas */
    public static android.graphics.Canvas a(androidx.compose.ui.graphics.Canvas canvas) {
        return androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(canvas);
    }
}
