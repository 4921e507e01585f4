/*
 * Covers reminders in two layers. First, the settings view model enqueues and cancels unique
 * WorkManager jobs under the scheduler's names. Second, each reminder worker decides whether to
 * post a notification and store it in the history. Workers are built directly over this test's
 * in-memory DAOs and run through the run helper instead of WorkManager. The scheduling test
 * installs a WorkManager whose executor runs work inline. Outcomes are read back from the shadow
 * notification manager and the stored notification types.
 */
package com.ixsanor.journey.features.notifications

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.state.UserPreferenceKeys
import app.state.UserPreferencesRepository
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.data.room.entities.DailyXPEntity
import com.ixsanor.journey.data.room.entities.ReviewItemEntity
import com.ixsanor.journey.features.notifications.workers.ReviewReminderWorker
import com.ixsanor.journey.features.notifications.workers.StreakRiskWorker
import com.ixsanor.journey.features.notifications.workers.StudyReminderWorker
import com.ixsanor.journey.features.notifications.workers.WeeklyProgressWorker
import com.ixsanor.journey.features.profile.viewmodel.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import notifications.NotificationScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/** Reminder scheduling from the settings, and what each reminder worker posts and stores. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemindersTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * allowMainThreadQueries lets the test thread query Room without the main-thread check
     * throwing.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, HangulPathDatabase::class.java).allowMainThreadQueries().build()
    private val notifications = db.notificationDao()
    /**
     * Today's date in the yyyy-MM-dd form the XP rows are inserted under; rows with this key stand
     * for XP earned today.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    @Before fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
    }
    /** Clearing the store ends the settings model's collector, so it doesn't outlive the test. */
    @After fun tearDown() { store.clear(); db.close(); Dispatchers.resetMain() }
    private val store = androidx.lifecycle.ViewModelStore()

    private fun works(name: String) = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()
    /**
     * A job counts as pending only while one of its unique work entries is ENQUEUED; cancelled or
     * finished entries do not count.
     */
    private fun pending(name: String) = works(name).any { it.state == WorkInfo.State.ENQUEUED }

    /** Runs one worker the way WorkManager would, with this test's DAOs. */
    private fun run(create: (Context, WorkerParameters) -> CoroutineWorker): ListenableWorker.Result {
        // Every field is filled for an inline run: a random id, no input or tags, attempt 0,
        // executors that run tasks on the calling thread and an unconfined coroutine context. The
        // factory creates nothing, and the progress and foreground updaters throw, so a worker
        // that reports progress or asks for the foreground fails the test.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            { it.run() }, Dispatchers.Unconfined, WorkManagerTaskExecutor { it.run() }, object : WorkerFactory() { override fun createWorker(c: Context, n: String, p: WorkerParameters) = null },
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") })
        // doWork is called directly, so its Result comes back exactly as the worker produced it.
        return runBlocking { create(app, params).doWork() }
    }
    /**
     * Each of these factories builds its worker over this test's DAOs and is passed to run.
     */
    private val study = { c: Context, p: WorkerParameters -> StudyReminderWorker(c, p, db.dailyXPDao(), notifications) }
    private val streak = { c: Context, p: WorkerParameters -> StreakRiskWorker(c, p, db.dailyXPDao(), notifications) }
    private val review = { c: Context, p: WorkerParameters -> ReviewReminderWorker(c, p, db.reviewItemDao(), notifications) }
    private val weekly = { c: Context, p: WorkerParameters -> WeeklyProgressWorker(c, p, db.dailyXPDao(), notifications) }

    /**
     * True once the shadow notification manager holds a notification under id; earlier
     * notifications stay there for the rest of the test.
     */
    private fun posted(id: Int) = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(id) != null
    private fun storedTypes() = runBlocking { notifications.getAll().first().map { it.type } }

    @Test
    fun settingsScheduleTheRemindersAndCancelThemWhenTurnedOff() {
        // Dropping any existing WorkManager instance lets initialize install one whose executor
        // runs work on the calling thread.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().setExecutor { it.run() }.build())
        val prefs = UserPreferencesRepository(app)
        // Preferences start empty except for the streak reminder, which is turned off.
        runBlocking { withTimeout(30_000) { prefs.dataStore.edit { it.clear(); it[UserPreferenceKeys.streakReminderEnabled] = false } } }
        // Putting the model in the store lets tearDown clear it.
        val vm = SettingsViewModel(prefs, NotificationScheduler(app)).also { store.put("settings", it) }
        // A single 30 s deadline is shared by both waits below.
        val deadline = System.currentTimeMillis() + 30_000
        // The weekly job is waited for first, and then all three jobs are asserted together.
        while (!pending(NotificationScheduler.WEEKLY) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(pending(NotificationScheduler.STUDY) && pending(NotificationScheduler.REVIEW) && pending(NotificationScheduler.WEEKLY))
        assertTrue("streak reminder is off", !pending(NotificationScheduler.STREAK))

        // Turning notifications off must cancel the study, review and weekly jobs.
        vm.setNotifications(false)
        while (pending(NotificationScheduler.STUDY) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(listOf(NotificationScheduler.STUDY, NotificationScheduler.REVIEW, NotificationScheduler.WEEKLY).none { pending(it) })
    }

    @Test
    fun firstReminderOfTheDayIsLaterToday() {
        // A time 90 minutes ahead with seconds zeroed: at 10:15:40 it is 11:45:00, so the true
        // delay is 89 min 20 s.
        val soon = java.time.LocalTime.now().plusMinutes(90).withSecond(0).withNano(0)
        val minutes = NotificationScheduler.initialDelayMinutes("%02d:%02d".format(soon.hour, soon.minute))
        // Zeroing the seconds shortens the delay by up to 59 s, and the clock can move on during
        // the call, so 88, 89 or 90 is accepted.
        assertTrue("$minutes", minutes in 88..90)
    }

    @Test
    fun studyAndStreakRemindersOnlyWithoutXpToday() {
        // With no XP recorded today, both workers succeed and post.
        assertEquals(ListenableWorker.Result.success(), run(study))
        assertEquals(ListenableWorker.Result.success(), run(streak))
        assertTrue(posted(1001) && posted(1002))
        // Sorted because the order in which the DAO returns rows is not under test.
        assertEquals(listOf("reminder", "streak"), storedTypes().sorted())

        // The stored rows are deleted because the shadow manager still holds the earlier
        // notifications, so only the history can show whether the second runs posted anything.
        runBlocking { db.dailyXPDao().insertOrUpdate(DailyXPEntity(today, 20, 1)); notifications.deleteAll() }
        run(study)
        run(streak)
        // With 20 XP today, neither worker stores a reminder.
        assertTrue(storedTypes().isEmpty())
    }

    @Test
    fun reviewReminderNeedsFiveDueItemsAndTheWeeklyReportAlwaysPosts() {
        runBlocking {
            // Four items with nextReviewDate 0 are all due, one short of the five needed.
            repeat(4) { db.reviewItemDao().insert(ReviewItemEntity("i$it", "vocabulary", "k", "e", categoryId = "food", nextReviewDate = 0)) }
        }
        run(review)
        assertTrue(storedTypes().isEmpty())
        // The fifth due item reaches the threshold.
        runBlocking { db.reviewItemDao().insert(ReviewItemEntity("i5", "vocabulary", "k", "e", categoryId = "food", nextReviewDate = 0)) }
        run(review)
        assertTrue(posted(1003))

        // The 35 XP recorded today must appear in the weekly total.
        runBlocking { db.dailyXPDao().insertOrUpdate(DailyXPEntity(today, 35, 1)) }
        run(weekly)
        assertTrue(posted(1004))
        val weekly = runBlocking { notifications.getByType("weekly").first().single() }
        // The body is passed as the message, so a failure shows the text actually stored.
        assertTrue(weekly.body, weekly.body.startsWith("You earned 35 XP this week"))
    }
}
