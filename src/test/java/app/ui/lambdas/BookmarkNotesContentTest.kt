/*
 * Checks the notes screen against a real NotesViewModel that stores notes in an in-memory Room
 * database. Notes saved through the view model must appear as rows sorted by lowercased title, and
 * deleting one must remove only that row. Queries and transactions run on the calling thread. Each
 * test swaps the main dispatcher for an unconfined test dispatcher, so the view model's coroutines
 * run eagerly. Teardown clears the view model, then closes the database, then restores the main
 * dispatcher.
 */
package app.ui.lambdas

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.getBoundsInRoot
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.notes.ui.NotesScreen
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.features.profile.viewmodel.NotesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.hosted

/** The notes screen's list, which NotesScreen fills through the recovered BookmarkNotesContent (kind 1). */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookmarkNotesContentTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Both executors run each task inline through it.run(), so DAO reads and writes finish on the
     * thread that calls them rather than on a background pool.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HangulPathDatabase::class.java)
        .setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
    /**
     * Holds the view model, so store.clear() in tearDown clears it before the database it reads
     * from is closed.
     */
    private val store = androidx.lifecycle.ViewModelStore()

    /**
     * Returns false on zero matches instead of failing as an assertion would, so it can be polled
     * inside waitUntil.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After fun tearDown() {
        // The store is cleared first so no view model work is still tied to the database when
        // db.close() runs next.
        store.clear()
        db.close()
        Dispatchers.resetMain()
    }

    @Test
    fun listShowsEveryNoteInTitleOrderAndDropsADeletedOne() {
        // Registering the view model in the store lets tearDown clear it.
        val vm = NotesViewModel(db.savedItemDao()).also { store.put("notes", it) }
        rule.setContent { NotesScreen({}, vm) }
        // The first save passes null in its first position and the second passes "n2", which is
        // the key the later delete uses to remove "apple".
        vm.save(null, "Banana", "바나나")
        vm.save("n2", "apple", "사과")
        // The rows show up only after the saves reach the database and flow back into the view
        // model's state, so the test polls for up to ten seconds.
        rule.waitUntil(10_000) { shown("Banana") && shown("apple") }
        // Rows follow the list's order: sorted by lowercased title, so "apple" comes first.
        assertTrue(rule.onNodeWithText("apple").getBoundsInRoot().top < rule.onNodeWithText("Banana").getBoundsInRoot().top)

        // The rows are read from the state on every run, so a deleted note's row goes.
        vm.delete("n2")
        rule.waitUntil(10_000) { !shown("apple") }
        rule.onNodeWithText("Banana").assertExists()
    }
}
