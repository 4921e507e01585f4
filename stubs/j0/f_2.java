package j0;

/** Bridge: an R8-merged holder of Kotlin and Compose library functions; k is kotlin.io.closeFinally (the end of Closeable.use), H is verticalScroll, w is rememberScrollState. */
public final class f_2 {
    private f_2() {}

    /** An icon cache field R8 placed here: the feature tiles' Outlined.Bolt. */
    public static androidx.compose.ui.graphics.vector.ImageVector e;

    /** closeable.closeFinally(cause) */
    public static void k(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** modifier.verticalScroll(state) with its defaults */
    public static androidx.compose.ui.Modifier H(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** rememberScrollState() (initial 0 left at its default) */
    public static androidx.compose.foundation.ScrollState w(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
