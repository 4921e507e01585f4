package composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** Bridge: ComposableLambdaKt's rememberComposableLambda under the recovered name composable.ComposableLambdas (through x0.f_2, as ComposableLambdaFactory). */
public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return x0.f_2.c(key, block, composer);
    }
}
