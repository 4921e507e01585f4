package androidx.navigation;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Bridge: r_2 is an R8-merged lambda class the recovered code names in this package. Kinds 27 and 28
 * are the key wrapper that foundation's inline LazyListScope.items(list, key) leaves in its caller:
 * index -> key(list[index]).
 */
public final class r_2 implements Function1<Object, Object> {
    private final int kind;
    private final Function1<Object, Object> key;
    private final List<?> items;

    @SuppressWarnings("unchecked")
    public r_2(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
