/*
 * Background work that reminds the user to study when no XP has been recorded for the current day.
 * It formats the device's current date as a yyyy-MM-dd key, reads that day's XP once, and when it
 * is zero posts a default-importance notification on its own channel and stores a matching
 * NotificationEntity. It checks the same condition as the streak warning, so if both run on a day
 * without XP, both notices appear, under different ids.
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
import java.util.Date
import java.util.Locale

/**
 * Built by the Hilt worker factory: the context and parameters are assisted, and the DAOs are
 * injected.
 */
@HiltWorker
class StudyReminderWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val dailyXPDao: DailyXPDao,
    private val notificationDao: NotificationDao
) : CoroutineWorker(context, params) {
    
    override suspend fun doWork(): Result {
        // The key follows the device's default time zone, so the day boundary is local midnight.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // first() reads one value and stops, so the worker does not stay subscribed.
        val xpToday = dailyXPDao.getTodayXP(today).first()
        
        // Zero XP is the only case that notifies; every other value falls through to success.
        if (xpToday == 0) {
            val title = "Time to learn Korean! 🇰🇷"
            val body = "Keep your streak burning hot! Open the app for a quick 2-minute review."
            
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelId = "korean_journey_reminders"
            val channel = NotificationChannel(
                channelId,
                "Study Reminders",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Created on every notifying run; re-creating it leaves an existing channel's user
            // settings in place.
            notificationManager.createNotificationChannel(channel)
            
            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setColor(ContextCompat.getColor(context, R.color.notification_accent))
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
            
            // The fixed id means a newer reminder replaces an unread older one instead of adding
            // another.
            notificationManager.notify(1001, builder.build())
            
            // The stored copy uses type "reminder" and a time-based id.
            notificationDao.insert(
                NotificationEntity(
                    id = "reminder_${System.currentTimeMillis()}",
                    title = title,
                    body = body,
                    type = "reminder"
                )
            )
            
            // deleteOld is called after each insert, so any pruning it does follows the new entry.
            notificationDao.deleteOld(50)
        }
        
        // Success is reported either way, including when nothing was sent.
        return Result.success()
    }
}
