package com.ixsanor.journey

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.components.SingletonComponentImpl
import app.practice.dailyQuestions
import app.state.UserPreferenceKeys
import app.state.dataStore
import com.ixsanor.journey.data.room.HangulPathDatabase
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The practice games played from MainActivity as a user plays them, and what they store when left at once. */
@RunWith(RobolectricTestRunner::class)
class PracticeGamesAppTest {
    private val app = ApplicationProvider.getApplicationContext<HangulPathApplication>()

    @get:Rule val rule = createEmptyComposeRule()

    private val db get() = (app.generatedComponent() as SingletonComponentImpl).databaseProvider.get() as HangulPathDatabase

    private fun guest(prefs: MutablePreferences.() -> Unit = {}, steps: () -> Unit) {
        runBlocking { withTimeout(30_000) { app.dataStore.edit { it.clear(); it[UserPreferenceKeys.isOnboardingCompleted] = true
            it[UserPreferenceKeys.userUid] = "guest-1"; it[UserPreferenceKeys.isGuest] = true; it.prefs() } } }
        ActivityScenario.launch(MainActivity::class.java).use { rule.waitForIdle(); steps() }
    }

    private fun await(text: String) = rule.waitUntil(10_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    // Polled between frames: the view model's writes resume on the main looper, which runBlocking would hold.
    private fun <T> stored(read: suspend () -> T, ready: (T) -> Boolean): T {
        repeat(500) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            val value = runBlocking { read() }
            if (ready(value)) return value
            Thread.sleep(20)
        }
        return runBlocking { read() }
    }

    private fun todaysXp() = stored({ db.dailyXPDao().getByDate(LocalDate.now().toString()).first()?.xpEarned ?: 0 }) { it > 0 }

    private fun attempts(type: String) = stored({ db.quizAttemptDao().getByType(type).first() }) { it.isNotEmpty() }

    @Test
    fun dailyChallengeStoresItsXpStreakAndAttemptWhenContinueLeavesAtOnce() = guest {
        await("Daily Goal")
        rule.onNodeWithText("Daily Goal").performScrollTo().performClick()
        for ((i, q) in dailyQuestions.withIndex()) {
            await(q.question)
            // A second tap on the answer counts nothing more.
            repeat(2) { rule.onAllNodesWithText(q.correct)[0].performScrollTo().performClick() }
            rule.onNodeWithText(if (i + 1 < dailyQuestions.size) "Next Question" else "See Results").performScrollTo().performClick()
        }
        await("Daily Challenge Done!")
        // The score board does not scroll; its button lies below Robolectric's small screen.
        rule.onNodeWithText("Continue").performSemanticsAction(SemanticsActions.OnClick)
        await("Daily Goal")
        assertEquals(20, todaysXp())
        assertEquals(20, runBlocking { app.dataStore.data.first()[UserPreferenceKeys.totalXp] })
        assertEquals(1, stored({ app.dataStore.data.first()[UserPreferenceKeys.currentStreak] }) { it != null })
        val attempt = attempts("DailyChallenge").single()
        assertEquals(10, attempt.correctAnswers)
        assertEquals(100f, attempt.score)
    }

    @Test
    fun writingCountsTheStepsOfItsLevelAndStoresTheXpItShows() = guest {
        rule.onNodeWithContentDescription("Review").performClick()
        await("Practise Hangul")
        rule.onNodeWithText("Practise Hangul").performScrollTo().performClick()
        await("1/12")
        rule.onNodeWithText("Advanced").performClick()
        await("1/3")
        for (step in 2..3) {
            rule.onNodeWithText("Next →").performSemanticsAction(SemanticsActions.OnClick)
            await("$step/3")
        }
        rule.onNodeWithText("Finish").performSemanticsAction(SemanticsActions.OnClick)
        await("Writing Complete!")
        assertEquals(20, todaysXp())
    }
}
