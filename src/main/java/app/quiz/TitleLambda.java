/*
 * Replays QuizComponents.ScoreProgressBar with the captured progress, maximum, height, title,
 * subtitle and colour pair when the runtime invokes it with a composer.
 */
package app.quiz;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TitleLambda implements Function2 {
    public final float progress;
    public final androidx.compose.ui.Modifier modifier;
    public final float max;
    public final float height;
    public final String title;
    public final String subtitle;
    public final long startColor;
    public final long endColor;

    /**
     * The constructor's flags argument is dropped; none of the stored fields depends on it.
     */
    public TitleLambda(float progress, androidx.compose.ui.Modifier modifier, float max, float height, String title, String subtitle, long startColor, long endColor, int flags) {
        this.progress = progress;
        this.modifier = modifier;
        this.max = max;
        this.height = height;
        this.title = title;
        this.subtitle = subtitle;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The changed value is the fixed constant 196993 passed through V, so every replay uses
        // the same flags.
        int change = 196993;
        int changedFlags = p0.d_2.V(change);

        float progress = this.progress;
        androidx.compose.ui.Modifier modifier = this.modifier;
        float max = this.max;
        float height = this.height;
        String title = this.title;
        String subtitle = this.subtitle;
        long startColor = this.startColor;
        long endColor = this.endColor;

        int metricsAscent = changedFlags;
        QuizComponents.ScoreProgressBar(progress, modifier, max, height, title, subtitle, startColor, endColor, (androidx.compose.runtime.Composer) p1, metricsAscent);
        return Unit.INSTANCE;
    }
}
