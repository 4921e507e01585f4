package collections;

/** Bridge: kotlin.collections.CollectionsKt's collectionSizeOrDefault under the recovered name. */
public final class CollectionUtils2 {
    private CollectionUtils2() {}

    public static int collectionSizeOrDefault(Iterable<?> items, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
