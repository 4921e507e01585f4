/*
 * Replays QuizComponents.GradientLabel with the captured label, modifier and speed when invoked
 * with a composer.
 */
package app.quiz;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SpeedLambda implements Function2 {
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final float speed;
    public final int changedFlags;

    public SpeedLambda(String label, androidx.compose.ui.Modifier modifier, float speed, int changedFlags) {
        this.label = label;
        this.modifier = modifier;
        this.speed = speed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The captured changed flags get their lowest bit set before V; for example, a stored 0
        // becomes 1. The second invoke argument is ignored.
        int metricsScaleFactor = this.changedFlags | 1;
        int changedFlags = p0.d_2.V(metricsScaleFactor);
        String label = this.label;
        androidx.compose.ui.Modifier modifier = this.modifier;
        float speed = this.speed;

        int metricsAscent = changedFlags;
        QuizComponents.GradientLabel(label, modifier, speed, (androidx.compose.runtime.Composer) p1, metricsAscent);
        return Unit.INSTANCE;
    }
}
