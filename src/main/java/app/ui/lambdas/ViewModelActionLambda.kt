package app.ui.lambdas

import com.ixsanor.journey.features.notifications.ui.NotificationCenterViewModel

/**
 * (new) The notification centre's mark-all-read action, under the name its header row
 * (ScreenContentLambda2) builds it by: the compiled form is ThunkDispatcher's kind 9 (its payload the
 * view model), and ThunkDispatcher stays out of the build, so this holds that one kind.
 */
class ViewModelActionLambda(private val payload: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (payload as NotificationCenterViewModel).markAllRead()
}
