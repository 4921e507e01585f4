package x0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Bridge: androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda, tracked) under the recovered name. */
public final class f_2 {
    private f_2() {}

    /**
     * Fixes tracked to true and changed flags to 0.
     */
    public static ComposableLambda c(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
