package fc;

/** Bridge: R8's merged holder of kotlin.collections CollectionsKt functions under the recovered name fc.l_2; N is collectionSizeOrDefault. */
public final class l_2 {
    private l_2() {}

    /** iterable.collectionSizeOrDefault(fallback) */
    public static int N(Iterable<?> items, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
