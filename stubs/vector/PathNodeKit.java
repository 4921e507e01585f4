package vector;

/** Bridge: androidx.compose.ui.graphics.vector's VectorKt under the recovered name: defaultFillType is DefaultFillType, PathFillType.NonZero (0). */
public final class PathNodeKit {
    private PathNodeKit() {}

    public static final int defaultFillType = 0;
}
