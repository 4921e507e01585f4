package i1;

/** Bridge: the same fill colour as s0_2 under its other recovered name. */
public final class SolidColor extends s0_2 {
    public SolidColor(long color) {
        super(color);
    }
}
