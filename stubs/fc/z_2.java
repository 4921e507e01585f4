package fc;

import java.util.Map;

/** Bridge: R8's merged holder of kotlin.collections MapsKt functions; each member forwards to the real one. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class z_2 {
    private z_2() {}

    /** MapsKt.toMap(map) */
    public static Map W(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }

    /** MapsKt.mapCapacity(expectedSize) */
    public static int R(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(vararg pairs) */
    public static Map S(kotlin.Pair... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
