/*
 * Re-runs QuizComponents.IconBadge with the captured icon and colour when the runtime invokes it
 * with a composer.
 */
package app.quiz;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProgressLambda implements Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final long color;
    public final int changedFlags, flags;

    public ProgressLambda(androidx.compose.ui.graphics.vector.ImageVector icon, long color, int changedFlags, int flags) {
        this.icon = icon;
        this.color = color;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The changed flags get their lowest bit set before V, while flags goes through unchanged;
        // the second invoke argument is ignored.
        int metricsScaleFactor = this.changedFlags | 1;
        int changedFlags = p0.d_2.V(metricsScaleFactor);
        androidx.compose.ui.graphics.vector.ImageVector icon = this.icon;
        long color = this.color;
        int flags = this.flags;

        int metricsAscent = changedFlags;
        QuizComponents.IconBadge(icon, color, (androidx.compose.runtime.Composer) p1, metricsAscent, flags);
        return Unit.INSTANCE;
    }
}
