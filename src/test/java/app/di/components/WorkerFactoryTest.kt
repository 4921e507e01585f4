/*
 * Runs the reminder workers through the worker factory in the application's WorkManager
 * configuration, the way WorkManager itself would. Each test instance builds its own
 * WorkManagerImpl and installs it as the process-wide delegate, and @After clears that delegate.
 * One test enqueues a real request and polls its WorkInfo, then polls the notification table until
 * the stored reminder appears. The other test creates each worker straight from the factory with
 * hand-built parameters, calls doWork, and checks the notification id that worker posts.
 */
package app.di.components

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import com.ixsanor.journey.HangulPathApplication
import com.ixsanor.journey.data.room.dao.NotificationDao
import com.ixsanor.journey.data.room.dao.ReviewItemDao
import com.ixsanor.journey.data.room.entities.ReviewItemEntity
import com.ixsanor.journey.features.notifications.workers.ReviewReminderWorker
import com.ixsanor.journey.features.notifications.workers.StreakRiskWorker
import com.ixsanor.journey.features.notifications.workers.StudyReminderWorker
import com.ixsanor.journey.features.notifications.workers.WeeklyProgressWorker
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Jobs 55-58: WorkManager creates the reminder workers through the app's worker factory, and each posts its reminder. */
@RunWith(RobolectricTestRunner::class)
class WorkerFactoryTest {
    /**
     * Typed as the app's own application class, so its generated component and its WorkManager
     * configuration can be reached.
     */
    private val app = ApplicationProvider.getApplicationContext<HangulPathApplication>()

    /** A WorkManager of its own on the app's configuration, so no other test's instance is reused. */
    private val workManager = WorkManagerImpl(app, app.workManagerConfiguration).also { WorkManagerImpl.setDelegate(it) }

    /**
     * Clearing the delegate stops this test's instance from being handed to the next test.
     */
    @After
    fun dropWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun studyReminderRunsThroughWorkManagerAndTheAppFactory() {
        val request = OneTimeWorkRequest.Builder(StudyReminderWorker::class.java).build()
        workManager.enqueue(request)
        var info: WorkInfo? = null
        // One 20-second deadline covers both waits below: the work finishing and the history row
        // being written.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            // Idling the main looper runs whatever was posted to it while the work proceeds. The
            // loop polls every 50 ms until the state is finished (succeeded, failed or cancelled)
            // or the deadline passes.
            ShadowLooper.idleMainLooper()
            info = workManager.getWorkInfoById(request.id).get()
            if (info != null && info.state.isFinished) break
            Thread.sleep(50)
        }
        // If the deadline passes before any WorkInfo is read, info stays null and this fails with
        // null.
        assertEquals(WorkInfo.State.SUCCEEDED, info?.state)
        // No XP today, so the reminder is posted and kept in the notification history.
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        // 1001 is the id the study reminder posts under, the same pairing the next test uses.
        assertNotNull(shadowOf(notifications).getNotification(1001))
        // The DAO comes from the singleton component's provider, so the check reads through the
        // app's own graph.
        val dao = (app.generatedComponent() as SingletonComponentImpl).notificationDaoProvider.get() as NotificationDao
        var stored = runBlocking { dao.getAll().first() }
        // The row may land later than the notification, so the table is polled until a row appears
        // or the shared deadline passes.
        while (stored.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            stored = runBlocking { dao.getAll().first() }
        }
        // Exactly one stored row, of type "reminder"; a second insert would fail this check.
        assertEquals(listOf("reminder"), stored.map { it.type })
    }

    /** Parameters for creating (not running) a worker: WorkManager's own task executor, no updaters. */
    private fun parameters(): WorkerParameters {
        // The arguments are positional: a fresh id, no input data, no tags, empty runtime extras,
        // run attempt 0 and generation 0, then the configuration's executor, a Default-dispatcher
        // context, the task executor and the factory. Both updaters throw if called, so a worker
        // that reports progress or goes to the foreground fails the test.
        return WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            workManager.configuration.executor, Dispatchers.Default, workManager.workTaskExecutor,
            workManager.configuration.workerFactory,
            ProgressUpdater { _, _, _ -> error("not run") }, ForegroundUpdater { _, _, _ -> error("not run") },
        )
    }

    @Test
    fun eachWorkerComesFromItsAssistedFactoryAndPostsWhenItsConditionHolds() {
        // The factory from the app's configuration, the one WorkManager calls when it creates a
        // worker.
        val factory = app.workManagerConfiguration.workerFactory
        val component = app.generatedComponent() as SingletonComponentImpl
        // Five review items are due; no XP is recorded today.
        runBlocking {
            val reviews = component.reviewItemDaoProvider.get() as ReviewItemDao
            // nextReviewDate = 0 lies before any real current timestamp, so all five items count
            // as due.
            repeat(5) { reviews.insert(ReviewItemEntity("i$it", "vocabulary", "k", "e", categoryId = "food", nextReviewDate = 0)) }
        }
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)!!)
        // Earlier workers' notifications stay posted while the loop goes on, so each id must be
        // distinct for its check to pin down a single worker.
        val expected = listOf(ReviewReminderWorker::class.java to 1003, StreakRiskWorker::class.java to 1002, StudyReminderWorker::class.java to 1001, WeeklyProgressWorker::class.java to 1004)
        for ((type, id) in expected) {
            // Parameters are built fresh for each worker, so each one gets its own random id.
            val worker: ListenableWorker? = factory.createWorker(app, type.name, parameters())
            assertTrue("${type.simpleName} from ${worker?.javaClass}", type.isInstance(worker))
            // doWork is called directly inside runBlocking, outside WorkManager's scheduling. It
            // must return success with empty output to equal Result.success().
            assertEquals(ListenableWorker.Result.success(), runBlocking { (worker as CoroutineWorker).doWork() })
            assertNotNull(type.simpleName, notifications.getNotification(id))
        }
        // A name with no assisted factory gets null, so WorkManager falls back to its own creation.
        assertEquals(null, factory.createWorker(app, "com.example.UnknownWorker", parameters()))
    }
}
