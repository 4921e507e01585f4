/*
 * Background work that warns about a streak at risk when no XP has been recorded for the current
 * day. It builds a yyyy-MM-dd key for the device's current date, reads that day's XP once, and
 * when it is zero posts a high-importance notification and stores a matching NotificationEntity.
 * Its condition is the same as the study reminder's; only the channel, importance, text and ids
 * differ.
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
 * WorkManager supplies the context and parameters; Hilt supplies the XP and notification DAOs.
 */
@HiltWorker
class StreakRiskWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val dailyXPDao: DailyXPDao,
    private val notificationDao: NotificationDao
) : CoroutineWorker(context, params) {
    
    override suspend fun doWork(): Result {
        // The date is formatted in the device's default time zone and passed as the lookup key to
        // getTodayXP.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // Only the first emission is read, so the run sees a single snapshot of today's XP.
        val xpToday = dailyXPDao.getTodayXP(today).first()
        
        // Any nonzero XP skips the whole notification path.
        if (xpToday == 0) {
            val title = "Streak Danger! 🔥⚠️"
            val body = "Your learning streak ends in just a few hours! Do a quick vocab practice to save it."
            
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelId = "korean_journey_streak_warning"
            // IMPORTANCE_HIGH applies when the channel is first created; later calls with the same
            // id do not change it.
            val channel = NotificationChannel(
                channelId,
                "Streak Warnings",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
            
            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setColor(ContextCompat.getColor(context, R.color.notification_accent))
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
            
            // A fixed id, so a second warning replaces the first rather than adding another.
            notificationManager.notify(1002, builder.build())
            
            // Saved to the in-app list with type "streak" and an id made unique by the current
            // time in milliseconds.
            notificationDao.insert(
                NotificationEntity(
                    id = "streak_${System.currentTimeMillis()}",
                    title = title,
                    body = body,
                    type = "streak"
                )
            )
            
            // Called after each insert, so any pruning it does follows the new entry.
            notificationDao.deleteOld(50)
        }
        
        // Reports success whether or not a warning was posted.
        return Result.success()
    }
}
