/*
 * Captures an enabled flag, a click action, an icon and a label and, when invoked with a Composer,
 * forwards them unchanged to IconNavButton.
 */
package app.ui.lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ClickableContent implements Function2 {
    public final String label;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;

    public ClickableContent(boolean enabled, Function0 onClick, androidx.compose.ui.graphics.vector.ImageVector icon, String label, int changedFlags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.icon = icon;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The captured changedFlags are passed with bit 1 forced on, so a stored value of 4
        // becomes 5, while a value that is already odd is unchanged.
        int V = p0.d_2.V(this.changedFlags | 1);
        LessonScreensKt.IconNavButton(this.enabled, this.onClick, this.icon, this.label, composer, V);
        return Unit.INSTANCE;
    }
}
