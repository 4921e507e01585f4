package lists;

import java.util.List;

/**
 * Bridge: kotlin.collections.CollectionsKt's listOf(vararg), toList and indices under the recovered name lists.ListsKt;
 * factoryFor is hilt-navigation-compose's createHiltViewModelFactory (merged into this class by R8).
 */
public final class ListsKt {
    private ListsKt() {}

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static kotlin.ranges.IntRange indices(java.util.Collection<?> items) {
        return kotlin.collections.CollectionsKt.getIndices(items);
    }

    public static androidx.lifecycle.ViewModelProvider.Factory factoryFor(androidx.lifecycle.ViewModelStoreOwner owner, androidx.compose.runtime.Composer composer) {
        return androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }
}
