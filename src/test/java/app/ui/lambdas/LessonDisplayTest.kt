/*
 * Tests showLessonContent for a conversation lesson, and the romanize helper its pages use.
 * lesson() builds lesson "c1" from the given example lines. A line split by a dash gives one
 * phrase, with Korean on the left and English on the right. A line without the dash, or one whose
 * Korean side is only a parenthesised note, gives no phrase. Each phrase page shows a sample
 * sentence, its romanization and a cultural note; Next steps through the pages, and Finish calls
 * the completion callback.
 */
package app.ui.lambdas

import testing.hosted
import android.app.Application
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ixsanor.journey.domain.models.Lesson
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The conversation lesson (LessonDisplay): the phrase list, a phrase's page, and the romanizer its pages use. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LessonDisplayTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    private fun lesson(vararg examples: String) =
        Lesson("c1", "Greetings", "conversation", "beginner", 1, "Say hello in Korean.", examples.toList())

    @Test
    fun conversationLessonListsPhrasesAndOpensEachPage() {
        var completed = 0
        rule.setContent {
            // The second argument, 1, is shown in the header as "1 of 12".
            showLessonContent(lesson("안녕하세요 — Hello", "감사합니다 (formal) — Thank you"), 1, {}, { completed++ })
        }
        rule.onNodeWithText("Greetings").assertExists()
        rule.onNodeWithText("Conversation \u00b7 1 of 12 \u00b7 2 phrases").assertExists()
        // The list romanizes each phrase, so 안녕하세요 appears as "annyeonghaseyo".
        rule.onNodeWithText("annyeonghaseyo").assertExists()
        rule.onNodeWithText("Thank you").assertExists()

        rule.onNodeWithText("안녕하세요").performClick()
        // A phrase page expands the phrase into a full sample sentence and shows its romanization.
        rule.onNodeWithText("1 / 2").assertExists()
        rule.onNodeWithText("안녕하세요, 처음 뵙겠습니다.").assertExists()
        rule.onNodeWithText("annyeonghaseyo, cheoeum boepgetseupnida.").assertExists()
        rule.onNodeWithText("Koreans bow slightly when greeting. A small nod shows respect.").assertExists()

        // The note in parentheses is dropped from the Korean; the last page's button finishes the lesson.
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("감사합니다").assertExists()
        rule.onNodeWithText("Finish").performClick()
        rule.runOnIdle { assertEquals(1, completed) }
        // After Finish, the screen returns to the phrase list, so the header shows again.
        rule.onNodeWithText("Conversation \u00b7 1 of 12 \u00b7 2 phrases").assertExists()
    }

    @Test
    fun blankPhraseGetsASampleWordInBothLanguages() {
        rule.setContent { showLessonContent(lesson("제 이름은 ___이에요 — My name is ___ (polite)"), 1, {}, {}) }
        rule.onNodeWithText("제 이름은 ___이에요").performClick()
        // The blank is filled with a sample name in both languages.
        rule.onNodeWithText("제 이름은 민준이에요.").assertExists()
        rule.onNodeWithText("My name is Minjun.").assertExists()
    }

    @Test
    fun lessonWithNoPhrasesShowsOnlyItsTitle() {
        rule.setContent { showLessonContent(lesson("no separator here", "(only a note) — x"), 1, {}, {}) }
        rule.onNodeWithText("Greetings").assertExists()
        rule.onNodeWithText("No content available yet.").assertExists()
    }

    @Test
    fun romanizeSplitsSyllablesIntoJamoLetters() {
        // Each syllable is split into its letters, so 한국어 gives "hangukeo". The two-letter final
        // in 값 comes out as the single letter p, giving "gap".
        assertEquals("hangukeo", romanize("한국어"))
        assertEquals("gap", romanize("값"))
        // Text outside the syllable block passes through; runs of spaces collapse and the ends are trimmed.
        assertEquals("jeoneun Minjun!", romanize("  저는   Minjun!  "))
        // An empty input gives an empty string.
        assertEquals("", romanize(""))
    }
}
