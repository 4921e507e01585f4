package x;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/** Bridge: x.f_2 is foundation's LazyListScope; j0 is its item(content), key and content type left at their defaults. */
public final class f_2 {
    private f_2() {}

    public static void j0(LazyListScope scope, Function3 content) {
        scope.item(null, null, content);
    }
}
