package fc;

import java.util.List;

/** Bridge: an R8-merged holder of kotlin.collections CollectionsKt functions under the recovered name fc.k_2; each member forwards to the real one. */
public final class k_2 {
    private k_2() {}

    /** list.first() */
    public static Object a0(List<?> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** list.last() */
    public static Object h0(List<?> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    /** list.drop(1): the points after the first */
    public static List<?> V(List<?> list) {
        return kotlin.collections.CollectionsKt.drop(list, 1);
    }

    /** iterable.drop(1), as the writing canvas passes its points */
    public static List<?> V(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.drop(iterable, 1);
    }

    /** iterable.windowed(size, step, partialWindows = true): chunked(size) when step equals size */
    @SuppressWarnings("unchecked")
    public static List<List<Object>> B0(Iterable<?> iterable, int size, int step) {
        return kotlin.collections.CollectionsKt.windowed((Iterable<Object>) iterable, size, step, true);
    }

    /** iterable.sortedWith(comparator) */
    @SuppressWarnings("unchecked")
    public static List<?> p0(java.util.Comparator comparator, Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.sortedWith((Iterable<Object>) iterable, comparator);
    }

    /** iterable.take(n) */
    public static List<?> q0(Iterable<?> iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    /** iterable.shuffled() */
    public static List<?> W(List<?> list) {
        return kotlin.collections.CollectionsKt.shuffled(list);
    }
}

