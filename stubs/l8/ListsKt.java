package l8;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Bridge: the recovered code's name for kotlin.collections.CollectionsKt. */
public final class ListsKt {
    private ListsKt() {}

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }
}
