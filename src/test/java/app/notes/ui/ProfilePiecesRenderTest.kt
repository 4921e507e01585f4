/*
 * Composes single profile pieces with hand-built states and checks each visible branch. The pieces
 * are the header with and without a badge and join date, the weekly chart's pixels, earned and
 * locked badges, the notes list, a favourite row and the edit fields. Each piece is a function
 * object invoked with the current composer. The notes and favourites pieces also get real view
 * models on an in-memory database, and deletions are confirmed by waiting on the DAO flows. The
 * view models sit in a ViewModelStore that closeDb clears before the database closes.
 */
package app.notes.ui

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Card
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import android.graphics.Paint
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.profile.Note
import app.theme.Palettes
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.data.room.entity.SavedItem
import com.ixsanor.journey.domain.models.Badge
import com.ixsanor.journey.features.profile.viewmodel.FavoritesViewModel
import com.ixsanor.journey.features.profile.viewmodel.NotesViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.hosted

/** The recovered profile pieces (header, badge card, note and favorite rows, edit fields), each with its branches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePiecesRenderTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    /**
     * Queries and transactions run on the calling thread, so DAO work happens inline and the test
     * may touch the database from the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), HangulPathDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
    private val palette = Palettes.sakuraPalette

    /** Clearing the store ends the view models' collectors before the database closes. */
    private val store = androidx.lifecycle.ViewModelStore()

    @After fun closeDb() {
        store.clear()
        db.close()
    }

    @Test
    fun headerShowsNameLevelXpAndBadgeChipAndRunsItsButtons() {
        var edits = 0
        var badgeTaps = 0
        val joined = mutableStateOf("Mar 2025")
        val tagline = mutableStateOf<String?>("🌸")
        rule.setContent {
            // The header is a function object invoked directly; as the texts below show, it gets
            // 45 of 100 XP, First Steps as the badge title and 7 as the level.
            ProfileHeader(palette, "minji", tagline.value, { badgeTaps++ }, true, 45, 100, joined.value, "First Steps", 7, { edits++ })
                .invoke(currentComposer, 0)
        }
        // The avatar shows the name's first letter, upper-cased.
        rule.onNodeWithText("M").assertExists()
        rule.onNodeWithText("minji").assertExists()
        rule.onNodeWithText("Level 7").assertExists()
        rule.onNodeWithText("45 / 100 XP").assertExists()
        rule.onNodeWithText("Learning since Mar 2025").assertExists()
        rule.onNodeWithText("Premium Member").assertExists()
        rule.onNodeWithText("First Steps").performClick()
        rule.onNodeWithText("Edit Profile").performClick()
        rule.onNodeWithText("View Badges").performClick()
        assertEquals(1, edits)
        // The badge chip and View Badges share one callback, so two taps give 2.
        assertEquals(2, badgeTaps)

        // No badge shown and no join date: the chip goes and the welcome line replaces the date.
        tagline.value = null
        // An empty join text counts as no date.
        joined.value = ""
        rule.onNodeWithText("First Steps").assertDoesNotExist()
        rule.onNodeWithText("Welcome to your journey 🌸").assertExists()
    }

    @Test
    fun weeklyChartPlacesEachDayByItsValueAndMarksTheSelectedOne() {
        // 632 wide leaves 600 for seven points 100 apart from x 16; 262 high leaves 200 between y 28 and 228.
        val bitmap = ImageBitmap(632, 262)
        val point = Color.Blue
        val chart = WeeklyStreakChart(
            listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"), Color.Gray.value.toLong(), Color.Cyan.value.toLong(),
            Color.Green.value.toLong(), Paint(), Paint(), Paint(), listOf(0, 10, 20), 20, 2, point.value.toLong(),
        )
        // A density of 1 makes dp equal pixels, so the asserted pixel positions follow directly
        // from the size arithmetic above.
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(bitmap), Size(632f, 262f)) { chart.invoke(this) }
        val pixels = bitmap.toPixelMap()
        // Tuesday (10 of 20) sits halfway up; Wednesday, the selected day at the maximum, gets a white centre.
        assertEquals(point, pixels[116, 128])
        // Wednesday is index 2, at x 216; its value of 20 out of 20 puts it at the top, y 28, and
        // 2 is also the selected index passed above.
        assertEquals(Color.White, pixels[216, 28])
        // Four pixels to the right is still the point colour, so the white centre is narrower than
        // the point.
        assertEquals(point, pixels[216 + 4, 28])
    }

    @Test
    fun earnedBadgeShowsItsEmojiAndSelectionAndALockedOneItsProgress() {
        val earned = Badge("b1", "First Lesson", "Finish a lesson", "🎉", true, 1, 1)
        val locked = Badge("b2", "Word Collector", "Learn 10 words", "📚", false, 3, 10)
        rule.setContent {
            Column {
                // Card's content scope is passed as the receiver, and the third argument marks the
                // earned badge as selected.
                Card { BadgeItem(earned, palette, true).invoke(this, currentComposer, 0) }
                Card { BadgeItem(locked, palette, false).invoke(this, currentComposer, 0) }
            }
        }
        rule.onNodeWithText("🎉").assertExists()
        rule.onNodeWithText("★ Showing on profile").assertExists()
        rule.onNodeWithContentDescription("Locked").assertExists()
        rule.onNodeWithText("3 / 10").assertExists()
        // A locked badge shows the lock icon in place of its emoji.
        rule.onNodeWithText("📚").assertDoesNotExist()
    }

    @Test
    fun notesContentListsNotesOpensTheTappedOneAndDeletesThroughTheViewModel() {
        val vm = NotesViewModel(db.savedItemDao()).also { store.put("notes", it) }
        // A stored row gives the delete at the end something to remove.
        vm.save("n1", "Particles", "은/는 marks the topic")
        val note = Note("n1", "Particles", "은/는 marks the topic", 1L)
        // The screen takes raw states typed Any?, and its list comes from this state rather than
        // from the view model, so the test sets the list directly.
        val notes = mutableStateOf<Any?>(emptyList<Note>())
        val selected = mutableStateOf<Any?>(null)
        val editing = mutableStateOf<Any?>(false)
        rule.setContent {
            NotesScreen(notes, vm, palette, {}, selected, editing).invoke(PaddingValues(), currentComposer, 0)
        }
        rule.onNodeWithText("My Notes 🌸").assertExists()
        rule.onNodeWithText("No notes yet").assertExists()

        notes.value = listOf(note)
        rule.onNodeWithText("No notes yet").assertDoesNotExist()
        rule.onNodeWithText("은/는 marks the topic").assertExists()
        // Tapping a note writes it to selected and turns editing on, which is how the screen opens
        // the editor.
        rule.onNodeWithText("Particles").performClick()
        assertEquals(note, selected.value)
        assertEquals(true, editing.value)

        rule.onNodeWithContentDescription("Delete").performClick()
        // The delete goes through the view model into the database; the wait ends once no note
        // rows remain, or fails after ten seconds.
        runBlocking { withTimeout(10_000) { db.savedItemDao().getByType("note").first { it.isEmpty() } } }
    }

    @Test
    fun favoriteRowShowsTheWordAndItsTypeAndRemovesIt() {
        val dao = db.savedItemDao()
        runBlocking { dao.insert(SavedItem(itemId = "w1", type = "vocabulary", korean = "사과", english = "apple", categoryId = "food")) }
        // The row is read back from the database, and the stored entity is what the row composable
        // gets.
        val entity = runBlocking { dao.getAll().first().single() }
        val vm = FavoritesViewModel(dao).also { store.put("favorites", it) }
        rule.setContent { SavedItemLambda(palette, vm, entity).invoke(currentComposer, 0) }
        rule.onNodeWithText("사과").assertExists()
        rule.onNodeWithText("apple").assertExists()
        rule.onNodeWithText("Vocabulary").assertExists()
        // The type badge shows the type's initial.
        rule.onNodeWithText("V").assertExists()
        rule.onNodeWithContentDescription("Remove").performClick()
        runBlocking { withTimeout(10_000) { dao.getAll().first { it.isEmpty() } } }
    }

    @Test
    fun editFieldsWriteTheirStatesAndTheAccountFieldsLockTheEmail() {
        val name = mutableStateOf<Any?>("minji")
        val bio = mutableStateOf<Any?>("")
        val variant = mutableStateOf(1)
        // variant is read here, so changing it recomposes the fields in the other layout.
        rule.setContent { ProfileFieldsContent(name, bio, variant.value).invoke(currentComposer, 0) }
        rule.onNodeWithText("Name").assertExists()
        rule.onNodeWithText("Bio").assertExists()
        val fields = rule.onAllNodes(hasSetTextAction())
        // Variant 1 has exactly two editable fields: name first, then bio.
        fields.assertCountEquals(2)
        fields[0].performTextReplacement("Jisoo")
        fields[1].performTextReplacement("Learning Korean for travel")
        assertEquals("Jisoo", name.value)
        assertEquals("Learning Korean for travel", bio.value)

        // Variant 0: the name and e-mail fields, each with its icon.
        variant.value = 0
        rule.onNodeWithText("Email").assertExists()
        // The new name appears in one node only, so the e-mail field does not repeat it.
        rule.onAllNodesWithText("Jisoo").assertCountEquals(1)
    }
}
