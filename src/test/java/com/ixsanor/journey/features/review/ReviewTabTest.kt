package com.ixsanor.journey.features.review

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.components.SingletonComponentImpl
import app.practice.sentences
import com.ixsanor.journey.HangulPathApplication
import com.ixsanor.journey.MainActivity
import com.ixsanor.journey.data.room.dao.ReviewItemDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.seedGuestStart

/**
 * The Review tab after a user's wrong answers, all run from MainActivity: the Basic Vowels quiz
 * answered wrong twice and a Fill the Blank round with two of eight right, then the tab's counts and
 * weak areas, the mistakes list (through the tab's Smart Revision tile) and dismissing a mistake for good.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewTabTest {
    private val app = ApplicationProvider.getApplicationContext<HangulPathApplication>()

    @get:Rule val rule = createEmptyComposeRule()

    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun storedMistakes() = runBlocking {
        ((app.generatedComponent() as SingletonComponentImpl).reviewItemDaoProvider.get() as ReviewItemDao).getByType("mistake").first()
    }

    private fun quizWithWrongAnswers() {
        rule.onNodeWithContentDescription("Lessons").performClick()
        waitFor("Hangul")
        rule.onNodeWithText("Hangul", substring = true).performClick()
        waitFor("Basic Vowels")
        rule.onNodeWithText("Basic Vowels", substring = true).performClick()
        waitFor("Start Quiz")
        rule.onNodeWithText("Start Quiz").performScrollTo().performClick()
        // The lesson's five questions (drawn from the Hangul Vowels items), each answered with a wrong option.
        val wrong = mapOf(
            "Which vowel is read 'eo'?" to "ㅏ", "How is 우유 read?" to "oyo", "Which vowel is read 'i'?" to "ㅡ",
            "How is 아이 read?" to "eoi", "Which vowel is read 'ae'?" to "ㅔ", "Which pair of vowels makes ㅘ (wa)?" to "ㅜ + ㅓ",
        )
        repeat(5) { i ->
            waitFor("${i + 1} / 5")
            val pick = wrong.entries.single { shown(it.key) }.value
            rule.onNodeWithText(pick).performScrollTo().performClick()
            rule.onNodeWithText("Check Answer").performScrollTo().performClick()
            rule.onNodeWithText(if (i < 4) "Next Question" else "Finish Quiz \ud83c\udf38").performScrollTo().performClick()
        }
        waitFor("Back to Lessons")
        rule.onNodeWithText("Back to Lessons").performClick()
    }

    private fun fillTheBlank() {
        rule.onNodeWithContentDescription("Games").performClick()
        waitFor("Fill the Blank")
        rule.onNodeWithText("Fill the Blank").performScrollTo().performClick()
        repeat(8) { round ->
            rule.waitUntil(10_000) { sentences.any { shown(it.sentence.replace("___", " [___] ")) } }
            val item = sentences.single { shown(it.sentence.replace("___", " [___] ")) }
            // Two of the eight rounds answered right.
            rule.onNodeWithText(if (round < 2) item.correct else item.options.first { it != item.correct }).performScrollTo().performClick()
            rule.onNodeWithText(if (round < 7) "Next Question" else "Finish").performScrollTo().performClick()
        }
    }

    /** The Review tab's Smart Revision tile opens the mistakes list (the tab's handler maps it there). */
    private fun openMistakes() {
        rule.onNodeWithContentDescription("Review").performClick()
        waitFor("Recover your mistakes")
        rule.onNodeWithText("Smart Revision").performScrollTo().performClick()
        waitFor("Review and recover your wrong answers")
    }

    @Test
    fun wrongAnswersReachTheReviewTabAndADismissedMistakeStaysGone() {
        seedGuestStart(app)
        var stored = emptyList<String>()
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitForIdle()
            quizWithWrongAnswers()
            fillTheBlank()
            rule.onNodeWithContentDescription("Review").performClick()
            // Five mistakes to fix; the quiz at 0% and a practice round at 25%: their mean accuracy, and Grammar as a weak area.
            waitFor("to fix")
            rule.onAllNodesWithText("12%").assertCountEquals(1)
            rule.onAllNodesWithText("25%").assertCountEquals(1)
            rule.onNodeWithText("Grammar Particles", substring = true, useUnmergedTree = true).performScrollTo()
            // The quiz's mistakes count under their lesson's category.
            rule.onNodeWithText("Hangul Recognition", substring = true, useUnmergedTree = true).performScrollTo()
            openMistakes()
            // Each stored mistake with its answer, in its lesson's category's group; the first is marked learned.
            waitFor("Hangul Mistakes")
            stored = storedMistakes().map { it.englishText }
            stored.forEach { waitFor("\u2713 $it") }
            rule.onAllNodesWithContentDescription("Mark learned")[0].performClick()
            rule.waitUntil(10_000) { storedMistakes().size == stored.size - 1 }
        }
        val kept = storedMistakes().map { it.englishText }
        val gone = stored.single { it !in kept }
        ActivityScenario.launch(MainActivity::class.java).use {
            openMistakes()
            waitFor("\u2713 ${kept.first()}")
            rule.onAllNodesWithText("\u2713 $gone", useUnmergedTree = true).assertCountEquals(0)
        }
    }
}
