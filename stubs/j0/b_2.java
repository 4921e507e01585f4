package j0;

/** Bridge: an R8-merged holder of Kotlin/Compose facade functions; l is kotlin.ranges.coerceIn over floats, a BorderStroke(width.dp, color), d navigation-compose's LocalOwnersProvider. */
public final class b_2 {
    private b_2() {}

    /** Icon cache fields R8 placed here: the feature tiles' Outlined.Headphones (e) and the learning path's Outlined.Spellcheck (f). */
    public static androidx.compose.ui.graphics.vector.ImageVector e;
    public static androidx.compose.ui.graphics.vector.ImageVector f;

    /** value.coerceIn(min, max) */
    public static float l(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** BorderStroke(width.dp, color) */
    public static androidx.compose.foundation.BorderStroke a(long color, int width) {
        return BorderBridge.borderStroke(color, width);
    }

    /** entry.LocalOwnersProvider(saveableStateHolder, content) */
    public static void d(androidx.navigation.NavBackStackEntry entry, androidx.compose.runtime.saveable.SaveableStateHolder holder,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider(entry, holder, content, composer, changed);
    }
}
