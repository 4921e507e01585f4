/*
 * Checks the notification centre's list against a real NotificationCenterViewModel and an
 * in-memory Room database. Two notifications are inserted first, then the list built by
 * EventHandler kind 5 is placed in a LazyColumn fed by the view model's collected state. After
 * both bodies show, a tap on one title must leave only the other unread in the DAO. Room's
 * executors run inline and Dispatchers.Main is unconfined, so writes and the view model's
 * collectors run on the calling thread. The view model store is cleared before the database
 * closes.
 */
package app.ui.lambdas

import android.app.Application
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.data.room.entities.NotificationEntity
import com.ixsanor.journey.features.notifications.ui.NotificationCenterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.hosted

/**
 * The notification centre's list (EventHandler kind 5, each row ListItemContentLambda's notification
 * branch) over the real view model and database: every stored notification is listed, and tapping
 * one marks it read.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationListTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Running queries and transactions inline means inserts and Flow queries complete on the
     * calling thread, with no Room background thread to wait on.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HangulPathDatabase::class.java)
        .setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
    /**
     * The view model is put in this store so that tearDown's clear() cancels its viewModelScope
     * before the database is closed.
     */
    private val store = androidx.lifecycle.ViewModelStore()

    /**
     * viewModelScope dispatches on Dispatchers.Main; the unconfined test dispatcher runs its
     * coroutines at once on the current thread.
     */
    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After fun tearDown() {
        store.clear()
        db.close()
        Dispatchers.resetMain()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theListShowsEachNotificationAndATapMarksItRead() {
        val dao = db.notificationDao()
        runBlocking {
            // The ids n1 and n2 are what the final assertion compares.
            dao.insert(NotificationEntity("n1", "Streak saved", "You studied 3 days in a row.", "streak", createdAt = 2))
            dao.insert(NotificationEntity("n2", "New lesson", "Greetings are ready.", "lesson", createdAt = 1))
        }
        val vm = NotificationCenterViewModel(dao).also { store.put("notifications", it) }
        rule.setContent {
            val notifications = vm.notifications.collectAsState()
            // EventHandler's result is not statically typed as a LazyListScope content lambda, so
            // it is cast, and the unchecked cast is suppressed above.
            LazyColumn(content = EventHandler(5, notifications, vm) as LazyListScope.() -> Unit)
        }
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Streak saved")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("You studied 3 days in a row.").assertExists()
        rule.onNodeWithText("Greetings are ready.").assertExists()

        rule.onNodeWithText("New lesson").performClick()
        // The mark-read write may land after the click returns, so the test waits until getUnread
        // emits a list of one; the timeout fails the test after 10 seconds.
        val read = runBlocking { withTimeout(10_000) { dao.getUnread().first { it.size == 1 } } }
        // Tapping n2 leaves n1 as the only unread notification.
        assertEquals(listOf("n1"), read.map { it.id })
    }
}
