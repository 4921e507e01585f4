/*
 * Drives four Room-backed view models, for notes, favourites, bookmarks and notifications, against
 * one in-memory database, and reads results back either from the view models' flows or straight
 * from the DAOs. Tests that read the notes, favourites or notifications flow first launch a
 * collector for it on Main, so the flow stays subscribed while they poll it, and cancel that
 * collector at the end. Main is an unconfined test dispatcher for each test, and the database is
 * closed after it.
 */
package com.ixsanor.journey.features.profile

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.data.room.entities.NotificationEntity
import com.ixsanor.journey.data.room.entity.SavedItem
import com.ixsanor.journey.features.lessons.viewmodel.BookmarkViewModel
import com.ixsanor.journey.features.notifications.ui.NotificationCenterViewModel
import com.ixsanor.journey.features.profile.viewmodel.FavoritesViewModel
import com.ixsanor.journey.features.profile.viewmodel.NotesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Notes, favourites, bookmarks and the notification centre, each through its view model over Room. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedItemViewModelsTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), HangulPathDatabase::class.java).build()
    private val saved = db.savedItemDao()

    @Before fun setUp() { Dispatchers.setMain(UnconfinedTestDispatcher()) }
    @After fun tearDown() { db.close(); Dispatchers.resetMain() }

    /**
     * Blocks until the first value that passes check and fails after 30 s; first ends its
     * collection, so nothing keeps running afterwards.
     */
    private fun <T> Flow<T>.await(check: (T) -> Boolean): T = runBlocking { withTimeout(30_000) { first(check) } }

    @Test
    fun notesAreSavedListedByTitleAndDeleted() {
        val vm = NotesViewModel(saved)
        // A null id asks for a new note and the second save supplies an id with a blank title; the
        // third, with a blank title and an empty body, must not be stored, since only two notes
        // are expected.
        vm.save(null, "particles", "은/는 marks the topic")
        vm.save("n2", "", "untitled body")
        vm.save(null, " ", "")
        saved.getByType("note").await { it.size == 2 }
        val job = CoroutineScope(Dispatchers.Main).launch { vm.notes.collect {} }
        // A blank title is listed as Untitled note.
        assertEquals(listOf("particles", "Untitled note"), vm.notes.await { it.size == 2 }.map { it.title })
        // Deleting by the id given at save removes only that note.
        vm.delete("n2")
        saved.getByType("note").await { it.map { n -> n.title } == listOf("particles") }
        job.cancel()
    }

    @Test
    fun favouritesLeaveNotesOutAndRemoveByItemId() {
        runBlocking {
            // One vocabulary item and one note share the table, and favourites must list only the
            // vocabulary item.
            saved.insert(SavedItem(itemId = "w1", type = "vocabulary", korean = "사과", english = "apple", categoryId = "food"))
            saved.insert(SavedItem(type = "note", id = "n1", title = "t", subtitle = null, body = "b"))
        }
        val vm = FavoritesViewModel(saved)
        val job = CoroutineScope(Dispatchers.Main).launch { vm.favorites.collect {} }
        assertEquals(listOf("w1"), vm.favorites.await { it.isNotEmpty() }.map { it.itemId })
        // Removal goes by itemId.
        vm.remove("w1")
        vm.favorites.await { it.isEmpty() }
        job.cancel()
    }

    @Test
    fun bookmarkToggleSavesThenRemovesTheWord() {
        val vm = BookmarkViewModel(saved)
        // The same call toggles: with identical arguments, the first call saves the word and the
        // second removes it.
        vm.toggle("w9", "vocabulary", "물", "water", "food")
        assertEquals(setOf("w9"), vm.bookmarkedIds.await { it.isNotEmpty() })
        // The stored row must carry the word's Korean and English text under its id.
        assertEquals("물" to "water", saved.getById("w9").await { it != null }!!.let { it.koreanText to it.englishText })
        vm.toggle("w9", "vocabulary", "물", "water", "food")
        vm.bookmarkedIds.await { it.isEmpty() }
    }

    @Test
    fun notificationCentreMarksOneThenAllRead() {
        val dao = db.notificationDao()
        runBlocking {
            // createdAt 1 and 2: the newer notification is expected first.
            dao.insert(NotificationEntity("a", "Study", "Time to study", "reminder", createdAt = 1))
            dao.insert(NotificationEntity("b", "Streak", "Keep it up", "streak", createdAt = 2))
        }
        val vm = NotificationCenterViewModel(dao)
        val job = CoroutineScope(Dispatchers.Main).launch { vm.notifications.collect {} }
        assertEquals(listOf("b", "a"), vm.notifications.await { it.size == 2 }.map { it.id })
        // markRead and markAllRead return Jobs, and joining them waits for the write before the
        // check.
        runBlocking { vm.markRead("a").join() }
        // Marking one of the two as read leaves one unread.
        assertEquals(1, dao.getUnreadCount().await { it == 1 })
        runBlocking { vm.markAllRead().join() }
        // all is true on an empty list, so the non-empty check keeps an empty result from passing.
        assertEquals(true, vm.notifications.await { list -> list.all { it.isRead } }.isNotEmpty())
        job.cancel()
    }
}
