package i1;

/**
 * Bridge: the recovered code's SolidColor(color) built from a packed colour, as the icon code passes
 * it as a path's fill; o1.e_2.a turns it into androidx.compose.ui.graphics.SolidColor.
 */
public class s0_2 {
    public final long a;

    public s0_2(long color) {
        this.a = color;
    }
}
