package l8;

/** Bridge: an R8-merged holder of icon getters, an icon cache field and the Hilt view-model factory (j). */
public final class b_2 {
    private b_2() {}

    /** An icon cache field R8 placed here: the legal list's acceptable-use icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector e;

    /** Icons.Filled.Notifications (the settings reminder rows' icon) */
    public static androidx.compose.ui.graphics.vector.ImageVector x() {
        return androidx.compose.material.icons.filled.NotificationsKt.getNotifications(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The remove icon of a saved item: Icons.Filled.Close */
    public static androidx.compose.ui.graphics.vector.ImageVector r() {
        return androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The delete icon of a note: Icons.Filled.Delete */
    public static androidx.compose.ui.graphics.vector.ImageVector s() {
        return androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** createHiltViewModelFactory(owner): hilt-navigation-compose's view-model factory for the owner. */
    public static androidx.lifecycle.ViewModelProvider.Factory j(androidx.lifecycle.ViewModelStoreOwner owner, androidx.compose.runtime.Composer composer) {
        return androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }
}
