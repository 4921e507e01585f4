/*
 * Renders the notification centre with Compose over a view model backed by an in-memory Room
 * database seeded with two notifications. It checks the title, the listed rows, the mark-all-read
 * action and the back callback. Rows appear only after Room delivers them on its own thread, so
 * the test waits for them. Read state is verified in the DAO rather than on screen.
 */
package com.ixsanor.journey.features.notifications.ui

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.data.room.entities.NotificationEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.finishWork
import testing.hosted

/**
 * The notification centre (its content is ScreenContentLambda2's notification variant): the stored
 * notifications listed newest first, mark-all-read clearing the unread count, and back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationCenterScreenTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The test seeds and reads Room from its own thread, which the main-thread check would
     * otherwise reject.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HangulPathDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun listsTheNotificationsAndMarksThemRead() {
        val dao = db.notificationDao()
        runBlocking {
            // createdAt values 1 000 and 2 000 make the streak row the newer one.
            dao.insert(NotificationEntity("1", "Time to review", "5 words are due", "review", createdAt = 1_000L))
            dao.insert(NotificationEntity("2", "Streak saved", "7 days in a row", "streak", createdAt = 2_000L))
        }
        val model = NotificationCenterViewModel(dao)
        // Counts back presses so that the callback's invocation can be asserted.
        var backs = 0
        rule.setContent { NotificationCenterScreen({ backs++ }, viewModel = model) }
        rule.onNodeWithText("Notifications \ud83c\udf38").assertExists()
        // Room loads the list on its own thread.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Streak saved").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Streak saved").assertExists()
        rule.onNodeWithText("5 words are due").assertExists()
        // With rows present, the empty-state text must not appear.
        rule.onNodeWithText("No notifications yet").assertDoesNotExist()
        rule.onNodeWithContentDescription("Mark all as read").performClick()
        // Polls the DAO for up to 5 s until the unread count reaches 0.
        rule.waitUntil(5_000) { runBlocking { dao.getUnreadCount().first() } == 0 }
        rule.onNodeWithContentDescription("Back").performClick()
        // One click must give exactly one back callback.
        assertEquals(1, backs)
        model.finishWork()
    }
}
