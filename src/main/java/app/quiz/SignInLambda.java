/*
 * Replays QuizComponents.StatRow with the captured icon, label, value, click handler and colour
 * whenever the runtime invokes it with a composer.
 */
package app.quiz;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SignInLambda implements Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String label, value;
    public final Function0 onClick;
    public final long color;
    public final int changedFlags, flags;

    public SignInLambda(androidx.compose.ui.graphics.vector.ImageVector icon, String label, String value, Function0 onClick, long color, int changedFlags, int flags) {
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.onClick = onClick;
        this.color = color;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The lowest bit of the changed flags is set before V, while flags is passed unchanged;
        // for example, a stored 2 becomes 3. The second invoke argument is never read.
        int metricsScaleFactor = this.changedFlags | 1;
        int changedFlags = p0.d_2.V(metricsScaleFactor);
        androidx.compose.ui.graphics.vector.ImageVector icon = this.icon;
        String label = this.label;
        String value = this.value;
        Function0 onClick = this.onClick;
        long color = this.color;
        int flags = this.flags;

        int metricsAscent = changedFlags;
        QuizComponents.StatRow(icon, label, value, onClick, color, (androidx.compose.runtime.Composer) p1, metricsAscent, flags);
        return Unit.INSTANCE;
    }
}
