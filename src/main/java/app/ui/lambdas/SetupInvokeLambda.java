/*
 * Re-invokes ProgressSummaryCard with a Composer and four captured ints, building flags from the
 * constant 1 through updateChangedFlags, and returns Unit.
 */
package app.ui.lambdas;

import kotlin.Unit;
import functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final
class SetupInvokeLambda implements Function2 {
    public final int current;
    public final int total;
    public final int color;
    public final int textColor;

    /**
     * changedBits is accepted but not stored, so the flags built in invoke never depend on it.
     */
    public SetupInvokeLambda(int current, int total, int color, int textColor, int changedBits) {
        this.current = current;
        this.total = total;
        this.color = color;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer input = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        LessonScreensKt.ProgressSummaryCard(this.current, this.total, this.color, this.textColor, input, changedFlags);
        return Unit.INSTANCE;
    }
}
