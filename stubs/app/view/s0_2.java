package app.view;

/** Bridge: WindowInsetsControllerCompat's Impl for API 30 to 34, as SystemBarsUpdater picks it; the real controller chooses its own. */
public final class s0_2 extends j0.e_2 {
    public s0_2(android.view.Window window) {
        super(window);
    }
}
