package collections;

import java.util.List;

/** Stands for kotlin.collections.CollectionsKt's list helpers, under the name the recovered lambdas call. */
public final class ListsKt {
    private ListsKt() {}

    public static int lastIndex(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
