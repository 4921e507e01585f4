package graphics;

/** Bridge: androidx.compose.ui.graphics.SolidColor (a brush of one packed colour) under the recovered name graphics.SolidBrush, the same fill as i1.s0_2. */
public final class SolidBrush extends i1.s0_2 {
    public SolidBrush(long color) {
        super(color);
    }
}
