package w;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Bridge: androidx.compose.foundation.layout.SpacerKt (Spacer) and imePadding under the recovered name. */
public final class b_2 {
    private b_2() {}

    /**
     * Passes 0 as Spacer's changed flags, discarding any the caller might supply.
     */
    public static void a(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** modifier.imePadding() */
    public static Modifier i(Modifier modifier) {
        return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(modifier);
    }
}
