package composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Bridge: androidx.compose.runtime.internal.ComposableLambdaImpl (internal there) under the
 * recovered name composable.ComposableBlock: (key, block, tracked) builds the real lambda with
 * composableLambdaInstance, and invoking this invokes it.
 */
public final class ComposableBlock implements Function2<Composer, Integer, Unit> {
    private final ComposableLambda lambda;

    public ComposableBlock(int key, Object block, boolean tracked) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
