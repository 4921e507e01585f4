package app.view;

/** Bridge: WindowInsetsControllerCompat's Impl for API 35 and up, as SystemBarsUpdater picks it; the real controller chooses its own. */
public final class t0_2 extends j0.e_2 {
    public t0_2(android.view.Window window) {
        super(window);
    }
}
