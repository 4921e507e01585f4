package lists;

import java.util.List;

/** Bridge: kotlin.collections.CollectionsKt's listOf(vararg) under the recovered name lists.ListsKt. */
public final class ListsKt {
    private ListsKt() {}

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
