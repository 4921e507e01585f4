package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Bridge: R8's outlined step under the recovered name app.navigation.NavigationColors: colour emits
 * a Spacer of the given height in dp (SizeKt.height on the modifier) and returns fontSize.sp (a
 * packed TextUnit) for the text that follows it.
 */
public final class NavigationColors {
    private NavigationColors() {}

    public static long colour(Modifier modifier, int height, Composer composer, int fontSize) {
        w.b_2.a(androidx.compose.foundation.layout.b_2.c(modifier, height), composer);
        return j0.e_2.w(fontSize);
    }
}
