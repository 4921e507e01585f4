package j0;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Bridge: an R8-merged class. Its statics are TextUnitKt's sp builders (packed TextUnit longs); as
 * a base class it is WindowInsetsControllerCompat's Impl (app.view.r0_2/s0_2/t0_2 for the API
 * levels), whose G and H set light navigation and status bars on the real controller.
 */
public class e_2 {
    private final WindowInsetsControllerCompat controller;

    protected e_2(android.view.Window window) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    /** n.sp */
    public static long w(int value) {
        return TextUnitKt.getSp(value);
    }

    /** n.sp */
    public static long v(double value) {
        return TextUnitKt.getSp(value);
    }

    /** setAppearanceLightNavigationBars */
    public void G(boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }

    /** setAppearanceLightStatusBars */
    public void H(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    /** The learning path's vocabulary step: Icons.AutoMirrored.Outlined.MenuBook */
    public static androidx.compose.ui.graphics.vector.ImageVector u() {
        return androidx.compose.material.icons.automirrored.outlined.MenuBookKt.getMenuBook(androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE);
    }

    /** An icon cache field R8 placed here: the legal list's disclaimer icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector e;
}
