/*
 * Re-runs QuizComponents.WorkButton with the captured label, modifier and flags whenever it is
 * invoked with a composer, so the same call can be replayed later from stored arguments.
 */
package app.quiz;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ButtonLambda implements Function2 {
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags, flags;

    public ButtonLambda(String label, androidx.compose.ui.Modifier modifier, int changedFlags, int flags) {
        this.label = label;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The captured changed flags get their lowest bit set before going through V, while flags
        // is passed on untouched; the second invoke argument is never read.
        int metricsScaleFactor = this.changedFlags | 1;
        int changedFlags = p0.d_2.V(metricsScaleFactor);
        String label = this.label;
        androidx.compose.ui.Modifier modifier = this.modifier;
        int flags = this.flags;

        int metricsAdvances = changedFlags;
        QuizComponents.WorkButton(label, modifier, (androidx.compose.runtime.Composer) p1, metricsAdvances, flags);
        return Unit.INSTANCE;
    }
}
