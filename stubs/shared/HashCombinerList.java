package shared;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Bridge: R8's outlined step under the recovered name shared.HashCombinerList: themedColor is app.navigation.NavigationColors.colour (a Spacer of the given height, then fontSize.sp as a packed TextUnit). */
public final class HashCombinerList {
    private HashCombinerList() {}

    public static long themedColor(Modifier modifier, int height, Composer composer, int fontSize) {
        return app.navigation.NavigationColors.colour(modifier, height, composer, fontSize);
    }
}
