package com.ixsanor.journey.core.navigation

import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.practice.HangulPractice
import com.ixsanor.journey.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The practice destinations' route content: each kind opens its screen inside a NavHost of the app's
 * own activity, so the screens get their view models from the real Hilt graph.
 */
@RunWith(RobolectricTestRunner::class)
class TopicGroupContentTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private val navigations = mutableListOf<() -> Unit>()

    // An unchecked cast: a checked one to a composable function type fails its arity check.
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.erased(): T = this as T

    private fun open(kind: Int, expected: String) {
        // The activity has set its own content; this replaces it with one destination.
        rule.runOnUiThread { rule.activity.setContent {
            val navController = rememberNavController()
            NavHost(navController, startDestination = "practice") {
                composable("practice", content = TopicGroupContent({ action: () -> Unit -> navigations += action }, navController, kind).erased())
            }
        } }
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(expected, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun vocabularyFlashcards() = open(0, "Intermediate")

    @Test fun hangulFlashcards() = open(1, "Hangul Flashcards")

    @Test fun listeningPractice() = open(3, "Beginner")

    @Test
    fun wordScrambleAndItsBackAction() {
        open(5, "Word Scramble")
        rule.onNodeWithContentDescription("Back").performClick()
        // The back action is handed to the route's onNavigate, not run.
        assertEquals(1, navigations.size)
    }

    @Test fun timedQuiz() = open(7, "What does '안녕하세요' mean?")

    @Test fun wordMatchStartsWithItsCountdown() = open(8, "5")

    @Test fun fillTheBlank() = open(10, "Grammar")

    @Test fun writingPractice() = open(11, "1/12")

    @Test fun readingPractice() = open(12, "Beginner")

    @Test fun mistakesReview() = open(13, "Review and recover your wrong answers")

    @Test fun dailyChallenge() = open(14, "Daily Challenge")

    @Test fun smartRevisionIsEveryOtherKind() = open(15, "Smart Revision")
}
