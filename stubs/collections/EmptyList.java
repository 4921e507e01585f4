package collections;

import java.util.List;

/** Bridge: kotlin.collections.EmptyList's instance (emptyList()) under the recovered name. */
public final class EmptyList {
    private EmptyList() {}

    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
