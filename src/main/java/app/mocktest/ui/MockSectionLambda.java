/*
 * Composable content callback that shows the mock-test timer for a fixed seconds count and expired
 * flag.
 */
package app.mocktest.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MockSectionLambda implements Function2 {
    public final boolean expired;
    public final int seconds;

    public MockSectionLambda(int seconds, boolean expired, int flags) {
        this.seconds = seconds;
        this.expired = expired;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // This content is never skipped: the change value is only type-checked, and showTimer runs
        // on every call with p0.d_2.V(1).
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The expired flag is the timer's warning state.
        MockTestScreensKt.showTimer(this.seconds, this.expired, composer, p0.d_2.V(1));
        return Unit.INSTANCE;
    }
}
