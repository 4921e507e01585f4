package app.common;

import kotlin.collections.CollectionsKt;

/** Bridge: the recovered code's name app.common.ListsKt for kotlin.collections.CollectionsKt. */
public final class ListsKt {
    private ListsKt() {}

    /** Thrown when a count passes Integer.MAX_VALUE. */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
