package platform;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Bridge: platform.PlatformCompatAdapter is androidx.core.splashscreen's SplashScreen install step
 * (installSplashScreen), which core-splashscreen is not on the class path for (its API 31
 * resources are beyond the API 29 aapt): the activity takes the theme its postSplashScreenTheme
 * attribute names, when the app's theme declares that attribute.
 */
public final class PlatformCompatAdapter {
    private final Activity activity;

    public PlatformCompatAdapter(Activity activity) {
        this.activity = activity;
    }

    public void apply() {
        int attr = activity.getResources().getIdentifier("postSplashScreenTheme", "attr", activity.getPackageName());
        if (attr == 0) {
            return;
        }
        Resources.Theme theme = activity.getTheme();
        TypedValue value = new TypedValue();
        if (theme.resolveAttribute(attr, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId);
        }
    }
}
