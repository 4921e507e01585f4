package notifications

import com.ixsanor.journey.data.room.entities.NotificationEntity
import com.ixsanor.journey.features.notifications.ui.NotificationCenterViewModel
import com.ixsanor.journey.features.notifications.ui.openNotificationLink

/**
 * (new) A notification card's click, written from its caller (ListItemContentLambda's notification
 * branch, kind 0): the tapped notification is marked read and its link followed.
 */
class NotificationClickLambda(
    val viewModel: NotificationCenterViewModel,
    val entity: NotificationEntity,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.markRead(entity.id)
        openNotificationLink(viewModel, entity)
    }
}
