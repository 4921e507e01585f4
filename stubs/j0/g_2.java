package j0;

/** Bridge: an R8-merged holder of icon getters; b0 is the legal list's subscription icon, Icons.Filled.Subscriptions. */
public final class g_2 {
    private g_2() {}

    /** Icon cache fields R8 placed here: the feature tiles' Outlined.Quiz (f) and the learning path's Outlined.ChatBubbleOutline (e). */
    public static androidx.compose.ui.graphics.vector.ImageVector f;
    public static androidx.compose.ui.graphics.vector.ImageVector e;

    public static androidx.compose.ui.graphics.vector.ImageVector b0() {
        return androidx.compose.material.icons.filled.SubscriptionsKt.getSubscriptions(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
