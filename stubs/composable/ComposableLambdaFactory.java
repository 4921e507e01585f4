package composable;

import androidx.compose.runtime.Composer;

/** Bridge: androidx.compose.runtime.internal.ComposableLambdaKt's rememberComposableLambda under the recovered name (through x0.f_2); raw, so it hands on to Kotlin composable parameters. */
@SuppressWarnings("rawtypes")
public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {}

    public static kotlin.jvm.functions.Function2 composableLambda(int key, Object block, Composer composer) {
        return x0.f_2.c(key, block, composer);
    }

    /** The word-scramble page (a composable class, not a function object) as the Scaffold content lambda. */
    public static kotlin.jvm.functions.Function2 create(int key, app.practice.WordScrambleContent block, Composer composer) {
        return x0.f_2.c(key, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.PaddingValues, Composer, Integer, kotlin.Unit>) (padding, c, changed) -> {
            block.invoke(padding, c, changed);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }
}
