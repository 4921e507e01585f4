package app.home.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Bridge: R8's merged holder of icon caches under the recovered name app.home.ui.HomeIcons;
 * reportProblem is the backing field of Icons.Filled.ReportProblem, which its callers build once
 * and keep here.
 */
public final class HomeIcons {
    private HomeIcons() {}

    public static ImageVector reportProblem;
}
