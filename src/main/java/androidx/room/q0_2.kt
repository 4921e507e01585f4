/*
 * Bundles three unrelated suspend operations behind one function type, picked by an integer mode
 * fixed at construction. Mode 0 passes the deferForeignKeys flag and table names to p0_2 on a
 * connection, then, unless connection.c() is still true, runs a WAL checkpoint and VACUUM. Mode 1
 * reads a state holder, hands a flag-selected wrapper of its value to an optional callback, then
 * clears the holder. Any other mode saves the notification toggle and either cancels or enqueues
 * the four reminder work names through WorkManager.
 */
package androidx.room

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.ixsanor.journey.features.notifications.workers.ReviewReminderWorker
import com.ixsanor.journey.features.notifications.workers.StreakRiskWorker
import com.ixsanor.journey.features.notifications.workers.StudyReminderWorker
import com.ixsanor.journey.features.notifications.workers.WeeklyProgressWorker
import com.ixsanor.journey.features.profile.viewmodel.SettingsViewModel
import notifications.NotificationScheduler
import preferences.PreferenceEditLambda
import preferences.PreferencesStore
import settings.PreferenceValueFlow
import java.util.concurrent.TimeUnit

/**
 * Suspend block that, depending on [mode], clears database tables, passes a pending
 * interaction on and resets its state, or stores the notification setting and
 * reschedules the reminder work.
 */
class q0_2(
    private val owner: Any?,
    private val flag: Boolean,
    private val blob: Any?,
    private val mode: Int,
) : suspend (Any?) -> Unit {

    /**
     * Leaves owner null and puts the view model in blob, so mode 2 casts blob.
     */
    constructor(viewModel: SettingsViewModel, flag: Boolean) : this(null, flag, viewModel, 2)

    /**
     * Each branch casts its fields and argument, so a mismatch between constructor values and mode
     * throws ClassCastException.
     */
    override suspend fun invoke(argument: Any?) = when (mode) {
        0 -> runTableCleanup(owner as RoomDatabase, argument as i1_2, blob as Array<String>, flag)
        1 -> runValueUpdate(owner as p0.u0_2, blob as v.i_2?)
        else -> runScheduling(blob as SettingsViewModel, flag)
    }

    private suspend fun runTableCleanup(
        db: RoomDatabase,
        connection: i1_2,
        tableNames: Array<String>,
        deferForeignKeys: Boolean,
    ) {
        if (!connection.c()) {
            db.invalidationTracker.d()
        }
        // The mode IMMEDIATE is passed together with a p0_2 built from the deferForeignKeys flag
        // and table names; the following lines run only after connection.a returns.
        connection.a(h1_2.IMMEDIATE, p0_2(deferForeignKeys, tableNames, null))
        // Checkpoint and vacuum only when no outer transaction is still open
        if (connection.c()) return
        // In SQLite, a FULL checkpoint copies the write-ahead log into the main file, and VACUUM
        // then rebuilds that file; VACUUM fails inside an open transaction, hence the return
        // above.
        b_2.c(connection, "PRAGMA wal_checkpoint(FULL)")
        b_2.c(connection, "VACUUM")
        val invalidationTracker = db.invalidationTracker
        invalidationTracker.c.e(invalidationTracker.f, invalidationTracker.g)
    }

    private suspend fun runValueUpdate(mutableState: p0.u0_2, transform: v.i_2?) {
        // An empty holder ends the call with no callback and no reset.
        val before = mutableState.getValue() as v.k_2? ?: return
        val after: v.h_2 = if (flag) v.l_2(before) else v.j_2(before)
        transform?.a(after)
        // Clearing the holder makes a repeat call stop at the null check, so the callback fires
        // once per stored value.
        mutableState.setValue(null)
    }

    private suspend fun runScheduling(viewModel: SettingsViewModel, enabled: Boolean) {
        val prefs = viewModel.preferencesManager
        j0.c_2.x(PreferencesStore.dataStore(prefs.context), PreferenceEditLambda(enabled, null, 3))
        // Disabling cancels every reminder by its unique name and returns before the stored time
        // or streak setting is read.
        if (!enabled) {
            val notificationScheduler = viewModel.notificationScheduler
            for (workName in listOf(
                arrayOf(
                    "study_reminder_work",
                    "streak_risk_work",
                    "review_reminder_work",
                    "weekly_progress_work",
                ),
            ) as List<String>) {
                WorkManager.getInstance(notificationScheduler.context).cancelUniqueWork(workName)
            }
            return
        }
        val scheduler = viewModel.notificationScheduler
        val reminderTime = hd.s0_2.k(
            PreferenceValueFlow((PreferencesStore.dataStore(prefs.context) as y3.d_2).a.data, 5),
        ) as String
        val streakAlerts = hd.s0_2.k(
            PreferenceValueFlow((PreferencesStore.dataStore(prefs.context) as y3.d_2).a.data, 6),
        ) as Boolean
        val manager = WorkManager.getInstance(scheduler.context)
        // The delay comes from the stored reminder time; the other reminders use fixed clock
        // times.
        scheduler.schedule(
            "study_reminder_work",
            StudyReminderWorker::class.java,
            NotificationScheduler.initialDelayMinutes(reminderTime),
        )
        if (streakAlerts) {
            scheduler.schedule(
                "streak_risk_work",
                StreakRiskWorker::class.java,
                NotificationScheduler.initialDelayMinutes("21:00"),
            )
        } else {
            // Cancelling here stops a streak reminder left from an earlier run with alerts on.
            manager.cancelUniqueWork("streak_risk_work")
        }
        scheduler.schedule(
            "review_reminder_work",
            ReviewReminderWorker::class.java,
            NotificationScheduler.initialDelayMinutes("13:00"),
        )
        // The weekly job is built here with a seven-day period instead of through
        // scheduler.schedule; its delay is in minutes, matching TimeUnit.MINUTES.
        val weekly = PeriodicWorkRequest.Builder(
            WeeklyProgressWorker::class.java,
            7L,
            TimeUnit.DAYS,
        ).setInitialDelay(NotificationScheduler.initialDelayMinutes("18:00"), TimeUnit.MINUTES).build()
        // UPDATE keeps an already enqueued weekly job and replaces its spec, so repeated enabling
        // does not queue duplicates.
        manager.enqueueUniquePeriodicWork(
            "weekly_progress_work",
            ExistingPeriodicWorkPolicy.UPDATE,
            weekly,
        )
    }
}
