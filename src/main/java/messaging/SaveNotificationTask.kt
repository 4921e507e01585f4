package messaging

import com.ixsanor.journey.data.room.entities.NotificationEntity
import com.ixsanor.journey.features.notifications.service.KoreanFCMService
import kotlinx.coroutines.CoroutineScope
import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * Stores one received push message in the notification history, as KoreanFCMService launches it.
 * [completion] is the slot the compiled suspend lambda carried; the coroutine machinery supplies
 * its own.
 */
class SaveNotificationTask(
    private val service: KoreanFCMService,
    private val title: String,
    private val body: String,
    private val type: String,
    private val deepLink: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.notificationDao.insert(
            NotificationEntity(id = UUID.randomUUID().toString(), title = title, body = body, type = type, deepLink = deepLink)
        )
    }
}
