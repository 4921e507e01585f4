package androidx.activity;

import android.view.View;
import android.view.Window;

/**
 * Bridge: a public door to androidx.activity's package-private edge-to-edge implementations, for
 * the stubs in package activity that stand for them.
 */
public final class EdgeToEdgeLevels {
    private EdgeToEdgeLevels() {}

    /** The implementation EdgeToEdge.enable picks for this API level (0: the base one). */
    public static Object forLevel(int apiLevel) {
        if (apiLevel >= 30) return new EdgeToEdgeApi30();
        if (apiLevel >= 29) return new EdgeToEdgeApi29();
        if (apiLevel >= 28) return new EdgeToEdgeApi28();
        return new EdgeToEdgeBase();
    }

    public static int defaultLightScrim() {
        return EdgeToEdge.getDefaultLightScrim();
    }

    public static int defaultDarkScrim() {
        return EdgeToEdge.getDefaultDarkScrim();
    }

    public static void setUp(Object impl, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        ((EdgeToEdgeImpl) impl).setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
    }

    public static void adjustLayoutInDisplayCutoutMode(Object impl, Window window) {
        ((EdgeToEdgeImpl) impl).adjustLayoutInDisplayCutoutMode(window);
    }
}
