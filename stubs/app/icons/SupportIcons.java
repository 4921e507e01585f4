package app.icons;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Bridge: R8's merged holder of icon caches under the recovered name app.icons.SupportIcons;
 * helpOutline and bugReport are the backing fields of Icons.AutoMirrored.Filled.HelpOutline and
 * Icons.Filled.BugReport, which their callers build once and keep here.
 */
public final class SupportIcons {
    private SupportIcons() {}

    public static ImageVector helpOutline;
    public static ImageVector bugReport;
}
