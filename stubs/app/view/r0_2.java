package app.view;

/** Bridge: WindowInsetsControllerCompat's Impl for below API 30, as SystemBarsUpdater picks it; the real controller chooses its own. */
public final class r0_2 extends j0.e_2 {
    public r0_2(android.view.Window window) {
        super(window);
    }
}
