package app.collections;

/** Bridge: R8-outlined static holder under the recovered name app.collections.MapUtilsKt; mapOf is kotlin.collections.MapsKt.mapOf(vararg pairs). */
public final class MapUtilsKt {
    private MapUtilsKt() {}

    public static java.util.Map mapOf(kotlin.Pair[] pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
