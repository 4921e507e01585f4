/*
 * Re-runs QuizComponents.GradientBox with the captured fraction, modifier, stroke width and start
 * and end colours each time the runtime invokes it with a composer.
 */
package app.quiz;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProgressBarLambda implements Function2 {
    public final float fraction;
    public final androidx.compose.ui.Modifier modifier;
    public final float strokeWidth;
    public final long startColor;
    public final long endColor;
    public final int changedFlags;
    public final int flags;

    public ProgressBarLambda(float fraction, androidx.compose.ui.Modifier modifier, float strokeWidth, long startColor, long endColor, int changedFlags, int flags) {
        this.fraction = fraction;
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.startColor = startColor;
        this.endColor = endColor;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only changedFlags has its lowest bit set and goes through V; flags is passed through
        // untouched. For example, a stored value of 6 becomes 7 before V, and the second invoke
        // argument is never read.
        int metricsScaleFactor = this.changedFlags | 1;
        int changedFlags = p0.d_2.V(metricsScaleFactor);
        float fraction = this.fraction;
        androidx.compose.ui.Modifier modifier = this.modifier;
        float strokeWidth = this.strokeWidth;
        long startColor = this.startColor;
        long endColor = this.endColor;
        int flags = this.flags;

        int metricsAiveBoundaryTop = changedFlags;
        // The first invoke argument is cast to a Composer, so invoking this with anything else
        // throws a ClassCastException.
        QuizComponents.GradientBox(fraction, modifier, strokeWidth, startColor, endColor, (androidx.compose.runtime.Composer) p1, metricsAiveBoundaryTop, flags);
        return Unit.INSTANCE;
    }
}
