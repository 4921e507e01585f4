package fc;

import java.util.Set;

/** Bridge: R8's merged holder of kotlin.collections SetsKt functions; each member forwards to the real one. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class d0_2 {
    private d0_2() {}

    /** SetsKt.plus(set, element) */
    public static Set N(Set set, Object element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }

    /** SetsKt.minus(set, element) */
    public static Set M(Set set, Object element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }
}
