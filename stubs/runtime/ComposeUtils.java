package runtime;

/** Bridge: androidx.compose.runtime.RecomposeScopeImplKt's changed-flag helper under the recovered name. */
public final class ComposeUtils {
    private ComposeUtils() {}

    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** updateChangedFlags under its other recovered name */
    public static int changedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
