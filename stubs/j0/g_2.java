package j0;

/** Bridge: an R8-merged holder of icon getters; b0 is the legal list's subscription icon, Icons.Filled.Subscriptions. */
public final class g_2 {
    private g_2() {}

    public static androidx.compose.ui.graphics.vector.ImageVector b0() {
        return androidx.compose.material.icons.filled.SubscriptionsKt.getSubscriptions(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
