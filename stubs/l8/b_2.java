package l8;

import java.util.List;

/** Bridge: an R8-merged holder of kotlin.collections helpers (lastIndex, throwIndexOverflow) and an icon cache field. */
public final class b_2 {
    private b_2() {}

    /** An icon cache field R8 placed here: the legal list's acceptable-use icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector e;

    /** list.lastIndex */
    public static int w(List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    /** kotlin.collections.CollectionsKt.throwIndexOverflow() */
    public static void I() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
