package app.ui.lambdas

import com.ixsanor.journey.features.notifications.ui.NotificationCenterViewModel

/**
 * (new) ThunkDispatcher's kinds that built code constructs, while ThunkDispatcher stays out of the
 * build: 9, the notification centre's mark-all-read action (its payload the view model), under the
 * name its header row (ScreenContentLambda2) builds it by; and 7, the interstitial gate's onDone
 * (androidx.room.a_2 kind 5), which runs the captured continuation.
 */
class ViewModelActionLambda(private val payload: Any, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        7 -> {
            (payload as () -> Any?).invoke()
            Unit
        }
        else -> (payload as NotificationCenterViewModel).markAllRead()
    }
}
