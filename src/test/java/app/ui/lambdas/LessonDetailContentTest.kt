/*
 * Composes the three lesson bodies directly. VocabularyLessonScreen is backed by a
 * BookmarkViewModel over an in-memory Room DAO. HangulLessonContent gets the first two basic
 * consonants, and GrammarLessonContent gets one hand-built pattern. The vocabulary test passes
 * example lines in different shapes and checks how each is split into words, romanization and
 * notes. It then checks that bookmarking a word stores an item keyed by the lesson id and the
 * entry index. The other two tests go from the list to a detail page and check the quiz start or
 * the answer reveal.
 */
package app.ui.lambdas

import testing.hosted
import android.app.Application
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.domain.models.Lesson
import com.ixsanor.journey.features.lessons.ui.GrammarPattern
import com.ixsanor.journey.features.lessons.ui.GrammarPractice
import com.ixsanor.journey.features.lessons.viewmodel.BookmarkViewModel
import hangul.HangulData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The lesson detail bodies LessonDetailScreen picks by category: vocabulary, Hangul and grammar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LessonDetailContentTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    /**
     * Main-thread queries are allowed because the test reads the DAO directly from its own thread
     * inside runBlocking.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), HangulPathDatabase::class.java)
        .allowMainThreadQueries().build()

    @After fun close() = db.close()

    @Test
    fun vocabularyLessonParsesGroupAndFlatExamplesAndBookmarksAWord() {
        val lesson = Lesson(
            "v3", "Colours and Drinks", "vocabulary", "beginner", 3, "",
            listOf("Colours: 빨간색 \u00b7 파란색", "물 (mul) \u2014 water (noun)", "no separator")
        )
        var quiz = 0
        rule.setContent { VocabularyLessonScreen(lesson, 3, {}, { quiz++ }, BookmarkViewModel(db.savedItemDao())) }
        rule.onNodeWithText("Lesson 3").assertExists()
        // A group line (a colon and no dash) gives one word per entry, each meaning the group.
        rule.onNodeWithText("빨간색").assertExists()
        rule.onNodeWithText("파란색").assertExists()
        // Both group words show the group name as their meaning, so "Colours" appears twice.
        assertEquals(2, rule.onAllNodesWithText("Colours").fetchSemanticsNodes().size)
        // A flat line: romanization from the parenthesis on the left, a note from one ending the right.
        rule.onNodeWithText("mul").assertExists()
        rule.onNodeWithText("water").assertExists()
        rule.onNodeWithText("noun").assertExists()
        // The group line gives entries 0 and 1, so the third Bookmark icon belongs to 물 from the
        // flat line.
        rule.onAllNodesWithContentDescription("Bookmark")[2].performClick()
        // The bookmark write lands asynchronously, so the test polls the DAO's first emission
        // until it is non-empty.
        rule.waitUntil(5_000) { runBlocking { db.savedItemDao().getAll().first() }.isNotEmpty() }
        val saved = runBlocking { db.savedItemDao().getAll().first() }.single()
        // The id is the lesson id and the entry index joined by a colon, so entry 2 of "v3" gives
        // "v3:2".
        assertEquals("v3:2", saved.itemId)
        assertEquals("물", saved.koreanText)
        assertEquals("water", saved.englishText)
        // The icon's description changes only after the saved state flows back into the screen, so
        // the test polls for it.
        rule.waitUntil(5_000) { rule.onAllNodesWithContentDescription("Remove bookmark").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Start Quiz").performScrollTo().performClick()
        rule.runOnIdle { assertEquals(1, quiz) }
    }

    @Test
    fun hangulLessonOpensEachCharacterAndStartsTheQuizAfterTheLast() {
        val lesson = Lesson("h1", "Basic Consonants", "hangul", "beginner", 1, "")
        val characters = HangulData.basicConsonants.take(2)
        var quiz = 0
        rule.setContent { HangulLessonContent(lesson, characters, 1, {}, { quiz++ }) }
        // The list row joins the character's name and its romanization. Tapping it opens page one
        // of two.
        rule.onNodeWithText("Giyeok \u00b7 [g/k]").performClick()
        rule.onNodeWithText("1 / 2").assertExists()
        rule.onNodeWithText("Basic Consonant").assertExists()
        // On the last character the Next button becomes Start Quiz, which calls the quiz callback.
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("Nieun").assertExists()
        rule.onNodeWithText("Start Quiz").performClick()
        rule.runOnIdle { assertEquals(1, quiz) }
    }

    @Test
    fun grammarLessonShowsPatternDetailWithExamplesAndPractice() {
        val lesson = Lesson("g2", "Particles", "grammar", "beginner", 2, "")
        val pattern = GrammarPattern(
            "N은/는", "Topic particle", "as for N", "noun + 은/는", whenToUse = "To introduce the topic.",
            examples = listOf("저는 학생이에요. \u2014 I am a student."),
            practice = GrammarPractice("이름__ 지수예요.", "은", "이름 ends in a consonant.")
        )
        rule.setContent { GrammarLessonContent(lesson, listOf(pattern), 2, {}, {}) }
        // The whenToUse text already shows on the pattern list, before any pattern is opened.
        rule.onNodeWithText("To introduce the topic.").assertExists()
        rule.onNodeWithText("Topic particle").performClick()
        rule.onNodeWithText("1 / 1").assertExists()
        rule.onNodeWithText("저는 학생이에요.").assertExists()
        rule.onNodeWithText("I am a student.").assertExists()
        // The practice answer stays hidden until tapped; after the tap it shows with a check mark.
        rule.onNodeWithText("Tap to reveal answer").performScrollTo().performClick()
        rule.onNodeWithText("\u2713 은").assertExists()
    }
}
