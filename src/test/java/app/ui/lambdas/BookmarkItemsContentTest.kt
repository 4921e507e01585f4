/*
 * Renders bookmarkItemsContent rows for two words in a LazyColumn. The rows are fed by a
 * BookmarkViewModel over an in-memory Room database and by the view model's bookmarked ids
 * collected as state. Tapping a row's bookmark writes a saved item keyed by lesson and word, and
 * the row's icon changes once the ids catch up; a second tap deletes the item and both rows return
 * to the plain icon.
 */
package app.ui.lambdas

import android.app.Application
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.theme.BrandColors
import app.theme.Palettes
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.domain.models.Lesson
import com.ixsanor.journey.features.lessons.viewmodel.BookmarkViewModel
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
import testing.hosted

/** The bookmark list's rows (bookmarkItemsContent) with the real BookmarkViewModel over Room's saved items. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookmarkItemsContentTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), HangulPathDatabase::class.java)
        // Room runs its work on the calling thread, so nothing is still in flight when the test closes it.
        .allowMainThreadQueries().setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()

    // The view model lives in a store that is cleared before the database closes, so its flow stops first.
    private val store = ViewModelStore()

    @After fun close() { store.clear(); db.close() }

    @Test
    fun rowsBookmarkAndUnbookmarkAWordThroughTheViewModel() {
        @Suppress("UNCHECKED_CAST")
        val vm = ViewModelProvider(store, object : ViewModelProvider.Factory {
            // A factory is needed because the view model takes the saved-item DAO; the provider
            // keeps the instance in store, so clearing store ends it.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = BookmarkViewModel(db.savedItemDao()) as T
        })[BookmarkViewModel::class.java]
        val lesson = Lesson("v2", "Family", "vocabulary", "beginner", 2, "")
        val words = listOf(VocabEntry("엄마", "eomma", "mum", "casual"), VocabEntry("아빠", "appa", "dad", "casual"))
        rule.setContent {
            val ids = vm.bookmarkedIds.collectAsState()
            LazyColumn {
                // The word list is passed twice and the row colors come from the sakura palette;
                // ids decides which icon each row shows.
                items(words.size, itemContent = bookmarkItemsContent(words, lesson, vm, words, BrandColors(Palettes.sakuraPalette), ids))
            }
        }
        rule.onNodeWithText("엄마").assertExists()
        rule.onNodeWithText("dad").assertExists()
        // Index 1 bookmarks the second word, 아빠.
        rule.onAllNodesWithContentDescription("Bookmark")[1].performClick()
        // The write is awaited by polling the table for up to five seconds, rather than assumed
        // done when the click returns.
        rule.waitUntil(5_000) { runBlocking { db.savedItemDao().getAll().first() }.isNotEmpty() }
        // Exactly one item is stored, for the word tapped.
        val saved = runBlocking { db.savedItemDao().getAll().first() }.single()
        // The row's id is the lesson id and the Korean word.
        assertEquals("v2_아빠", saved.itemId)
        assertEquals("아빠", saved.koreanText)
        assertEquals("dad", saved.englishText)
        // The icon changes only after the bookmarked ids include the new item, so this waits until
        // exactly one remove button exists.
        rule.waitUntil(5_000) { rule.onAllNodesWithContentDescription("Remove bookmark").fetchSemanticsNodes().size == 1 }

        // A second tap removes it again.
        rule.onAllNodesWithContentDescription("Remove bookmark")[0].performClick()
        rule.waitUntil(5_000) { runBlocking { db.savedItemDao().getAll().first() }.isEmpty() }
        // Both rows are back to the bookmark icon once the ids no longer hold the item.
        rule.waitUntil(5_000) { rule.onAllNodesWithContentDescription("Bookmark").fetchSemanticsNodes().size == 2 }
    }
}
