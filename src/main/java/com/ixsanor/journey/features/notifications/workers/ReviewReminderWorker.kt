/*
 * Background work that posts a review reminder when enough spaced-repetition items are due and
 * records it in the in-app notification list. It reads the due count once, creates the channel,
 * posts the notification, then inserts a NotificationEntity and calls deleteOld. Below the
 * threshold it posts nothing and still reports success.
 */
package com.ixsanor.journey.features.notifications.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ixsanor.journey.R
import com.ixsanor.journey.data.room.dao.NotificationDao
import com.ixsanor.journey.data.room.dao.ReviewItemDao
import com.ixsanor.journey.data.room.entities.NotificationEntity
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first

/**
 * Context and WorkerParameters come from WorkManager through assisted injection, and the two DAOs
 * come from Hilt.
 */
@HiltWorker
class ReviewReminderWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val reviewItemDao: ReviewItemDao,
    private val notificationDao: NotificationDao
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val now = System.currentTimeMillis()
        // first() takes a single emission and stops collecting, so the run ends instead of
        // observing the count.
        val dueCount = reviewItemDao.getDueCount(now).first()

        // Only notify if a significant amount of items are due (e.g. 5+)
        if (dueCount >= 5) {
            val title = "Items ready to review! 🧠"
            val body = "You have $dueCount items ready for spaced repetition review. Keep them fresh!"

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelId = "korean_journey_reviews"
            val channel = NotificationChannel(
                channelId,
                "Spaced Repetition Reviews",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Runs on every notifying run; re-creating a channel with an existing id does not
            // reset settings the user changed.
            notificationManager.createNotificationChannel(channel)

            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setColor(ContextCompat.getColor(context, R.color.notification_accent))
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)

            // The fixed id makes a new review notice replace the previous one instead of stacking.
            // It differs from the ids the other workers use.
            notificationManager.notify(1003, builder.build())

            // The stored id is built from a fresh timestamp, not the now value used for the due
            // query.
            notificationDao.insert(
                NotificationEntity(
                    id = "review_${System.currentTimeMillis()}",
                    title = title,
                    body = body,
                    type = "review"
                )
            )

            // Called after every insert, so any pruning follows each new entry.
            notificationDao.deleteOld(50)
        }

        // Success is returned whether or not anything was posted; an exception from a DAO call
        // ends the run as a failure instead.
        return Result.success()
    }
}
