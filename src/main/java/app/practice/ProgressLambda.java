/*
 * Shares one integer progress state across three actions: variants 0 and 1 each add one to it and
 * return Unit, while any other variant returns progress as a fraction of 30, boxed as a Float.
 */
package app.practice;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ProgressLambda implements Function0 {
    public final int variant;
    public final androidx.compose.runtime.MutableIntState progress;

    public ProgressLambda(androidx.compose.runtime.MutableIntState mutableIntState, int i) {
        this.variant = i;
        this.progress = mutableIntState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.MutableIntState mutableIntState = this.progress;
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                break;
            }
            case 1: {
                androidx.compose.runtime.MutableIntState mutableIntState2 = this.progress;
                mutableIntState2.setIntValue(mutableIntState2.getIntValue() + 1);
                break;
            }
            default:
                // The division is done in float, so progress 15 gives 0.5 and 45 gives 1.5;
                // nothing clamps the result to 1.
                return Float.valueOf(this.progress.getIntValue() / 30.0f);
        }
        // Reached only by the incrementing variants, since the default branch returns early.
        return Unit.INSTANCE;
    }
}
