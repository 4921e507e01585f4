/*
 * Composes LessonCompleteContent directly, wrapped by rememberComposableLambda, over a real
 * BookmarkViewModel whose DAO comes from an in-memory Room database. It passes a lesson, two
 * vocabulary entries, an empty-set state and completion and back callbacks. The test then checks
 * the header texts, the word count, a word and a meaning from the list. Last it taps the complete
 * and back controls and checks each callback ran once. The view model lives in a ViewModelStore
 * that is cleared before the database closes.
 */
package app.ui.lambdas

import android.app.Application
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.theme.Palettes
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.domain.models.Lesson
import com.ixsanor.journey.features.lessons.viewmodel.BookmarkViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.hosted

/**
 * The vocabulary lesson's body (LessonCompleteContent): header, progress, the word list
 * (BookmarkNotesContent's kind 0) and the complete button. Waits for BookmarkNotesContent's kind 0
 * to hand bookmarkItemsContent's lambda (already a composable lambda) to items() as it is: wrapped
 * again in composableLambdaInstance it fails the arity check when the first row composes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VocabularyLessonContentTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), HangulPathDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
    private val store = ViewModelStore()

    @After fun close() { store.clear(); db.close() }

    @Test
    fun lessonBodyShowsItsWordsAndCompletes() {
        @Suppress("UNCHECKED_CAST")
        val vm = ViewModelProvider(store, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = BookmarkViewModel(db.savedItemDao()) as T
        })[BookmarkViewModel::class.java]
        val lesson = Lesson("v3", "Family", "vocabulary", "beginner", 3, "Words for the people at home.")
        // Two entries give the "2 words" part of the subtitle checked below.
        val words = listOf(VocabEntry("엄마", "eomma", "mum", "casual"), VocabEntry("아빠", "appa", "dad", "casual"))
        var completed = 0
        var back = 0
        rule.setContent {
            // Key 1 and tracked true make a composable lambda from LessonCompleteContent, which is
            // then invoked with empty padding, the current composer and zero changed flags.
            val body = rememberComposableLambda(1, true, LessonCompleteContent(
                3, Palettes.sakuraPalette, lesson, words, mutableStateOf<Any?>(emptySet<String>()), vm, { completed++ }, { back++ },
            ))
            body(PaddingValues(), currentComposer, 0)
        }
        rule.onNodeWithText("Family").assertExists()
        rule.onNodeWithText("Vocabulary \u00b7 3 of 14 \u00b7 2 words").assertExists()
        rule.onNodeWithText("Words for the people at home.").assertExists()
        rule.onNodeWithText("엄마").assertExists()
        rule.onNodeWithText("dad").assertExists()
        rule.onNodeWithText("Complete Lesson \ud83c\udf38").performClick()
        rule.onNodeWithContentDescription("Back").performClick()
        // Each callback fires once per tap; runOnIdle lets both clicks settle before the counts
        // are read.
        rule.runOnIdle { assertEquals(1, completed); assertEquals(1, back) }
    }
}
