/*
 * Composable content callback that shows one row of label, detail and amount. The constructor used
 * fixes kind: kind 0 goes to the mock-test labeled value and kind 1 to the practice stat row.
 */
package app.mocktest.ui;

import kotlin.Unit;
import app.practice.PracticeScreensKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class MockInfoLambda implements Function2 {
    public final long amount;
    public final String detail;
    public final int flags;
    public final int kind;
    public final String label;

    /**
     * Sets kind 1 and stores the second argument in label and the third in detail; showStatRow
     * receives them in that stored order.
     */
    public MockInfoLambda(long amount, String detail, String label, int flags) {
        this.kind = 1;
        this.label = detail;
        this.detail = label;
        this.amount = amount;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Kind 0 passes p0.d_2.V(7) and the raw flags as two separate arguments, while
                // kind 1 passes only p0.d_2.V(flags | 1).
                MockTestScreensKt.showLabeledValue(this.label, this.detail, this.amount, composer, p0.d_2.V(7), this.flags);
                break;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                PracticeScreensKt.showStatRow(this.label, this.detail, this.amount, composer, p0.d_2.V(this.flags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 0 and stores label and detail in the order given.
     */
    public MockInfoLambda(String label, String detail, long amount, int unusedFlags, int flags) {
        this.kind = 0;
        this.label = label;
        this.detail = detail;
        this.amount = amount;
        this.flags = flags;
    }
}
