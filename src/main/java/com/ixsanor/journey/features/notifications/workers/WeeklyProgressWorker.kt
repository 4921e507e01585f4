/*
 * Once a week's run, sums the XP earned over the last seven days, posts a system notification with
 * that total and keeps a copy in the in-app notification table. doWork runs straight through: it
 * builds the date range, reads the total, posts on the weekly report channel, inserts the stored
 * entry and then prunes the table.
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
import com.ixsanor.journey.data.room.dao.DailyXPDao
import com.ixsanor.journey.data.room.dao.NotificationDao
import com.ixsanor.journey.data.room.entities.NotificationEntity
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@HiltWorker
class WeeklyProgressWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters,
    private val dailyXPDao: DailyXPDao,
    private val notificationDao: NotificationDao,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val today = Calendar.getInstance()
        val todayStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(today.time)

        // Subtracting from the same Calendar changes it in place, so todayStr must be formatted
        // first; a run on the 10th of a month gives a start date of the 3rd.
        today.add(Calendar.DAY_OF_YEAR, -7)
        val weekAgoStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(today.time)

        // first() takes the DAO flow's current emission and then stops collecting, so the worker
        // does not stay subscribed.
        val xpThisWeek = dailyXPDao.getWeekTotal(weekAgoStr, todayStr).first()
        val message = "You earned $xpThisWeek XP this week! Tap to see your detailed progress report."

        // Post notification
        val channelId = "korean_journey_weekly_report"
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists only updates its name, so calling this on
        // every run keeps the channel present before notify.
        nm.createNotificationChannel(
            NotificationChannel(channelId, "Weekly Study Reports", NotificationManager.IMPORTANCE_DEFAULT)
        )

        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setColor(ContextCompat.getColor(context, R.color.notification_accent))
            .setContentTitle("Weekly Study Report 📈")
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .build()

        // A fixed id means each weekly post replaces the previous one still on screen, not
        // stacking beside it.
        nm.notify(1004, notification)

        // The millisecond timestamp gives each run's stored entry its own id.
        notificationDao.insert(NotificationEntity(
            id = "weekly_${System.currentTimeMillis()}",
            title = "Weekly Study Report 📈",
            body = message,
            type = "weekly",
        ))
        // Pruning runs after the insert, so the new report is already in the table when old rows
        // are removed.
        notificationDao.deleteOld(50)

        return Result.success()
    }
}
