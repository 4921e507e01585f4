package spacing;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Bridge: Spacer(modifier) under the recovered name spacing.SpacerHelper, as layout.SpacerHelper. */
public final class SpacerHelper {
    private SpacerHelper() {}

    public static void spacer(Modifier modifier, Composer composer) {
        w.b_2.a(modifier, composer);
    }
}
