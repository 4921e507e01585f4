package notifications

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.ixsanor.journey.features.notifications.workers.ReviewReminderWorker
import com.ixsanor.journey.features.notifications.workers.StreakRiskWorker
import com.ixsanor.journey.features.notifications.workers.StudyReminderWorker
import com.ixsanor.journey.features.notifications.workers.WeeklyProgressWorker
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.concurrent.TimeUnit

/**
 * Schedules the reminder workers as unique WorkManager work. Also named
 * app.notification.NotificationScheduler and app.functions.NotificationScheduler.
 */
class NotificationScheduler(val context: Context) {

    /** Enqueues [workerClass] once a day under [workName], first after [initialDelayMinutes]. */
    fun schedule(workName: String, workerClass: Class<out ListenableWorker>, initialDelayMinutes: Long) {
        val request = PeriodicWorkRequest.Builder(workerClass, 1L, TimeUnit.DAYS)
            .setInitialDelay(initialDelayMinutes, TimeUnit.MINUTES).build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(workName, ExistingPeriodicWorkPolicy.UPDATE, request)
    }

    /**
     * The daily study reminder at [reminderTime], the streak warning at 21:00 when
     * [streakReminder] is on, the review reminder at 13:00 and the weekly report at 18:00.
     */
    fun scheduleReminder(reminderTime: String, streakReminder: Boolean) {
        schedule(STUDY, StudyReminderWorker::class.java, initialDelayMinutes(reminderTime))
        if (streakReminder) schedule(STREAK, StreakRiskWorker::class.java, initialDelayMinutes("21:00"))
        else WorkManager.getInstance(context).cancelUniqueWork(STREAK)
        schedule(REVIEW, ReviewReminderWorker::class.java, initialDelayMinutes("13:00"))
        val weekly = PeriodicWorkRequest.Builder(WeeklyProgressWorker::class.java, 7L, TimeUnit.DAYS)
            .setInitialDelay(initialDelayMinutes("18:00"), TimeUnit.MINUTES).build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WEEKLY, ExistingPeriodicWorkPolicy.UPDATE, weekly)
    }

    fun cancelAll() {
        val manager = WorkManager.getInstance(context)
        for (name in listOf(STUDY, STREAK, REVIEW, WEEKLY)) manager.cancelUniqueWork(name)
    }

    companion object {
        const val STUDY = "study_reminder_work"
        const val STREAK = "streak_risk_work"
        const val REVIEW = "review_reminder_work"
        const val WEEKLY = "weekly_progress_work"

        /** Minutes from now until the next [time] ("HH:mm"): later today, else tomorrow. */
        @JvmStatic
        fun initialDelayMinutes(time: String): Long {
            val now = LocalDateTime.now()
            var next = now.with(LocalTime.parse(time))
            if (!next.isAfter(now)) next = next.plusDays(1)
            return Duration.between(now, next).toMinutes()
        }

        @JvmStatic
        fun initialDelayUntil(time: String): Long = initialDelayMinutes(time)
    }
}
