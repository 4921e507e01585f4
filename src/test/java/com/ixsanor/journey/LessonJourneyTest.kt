package com.ixsanor.journey

import androidx.compose.ui.test.assertHasNoClickAction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.components.SingletonComponentImpl
import app.state.UserPreferenceKeys
import app.state.dataStore
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.data.room.HangulPathDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.PreferencesKeys
import testing.launchHome
import testing.seedGuestStart
import java.time.LocalDate

/** Lessons as a guest takes them from the Lessons tab: catalogue, detail, quiz, Lesson Completed, and what that stores. */
@RunWith(RobolectricTestRunner::class)
class LessonJourneyTest {
    private val app = ApplicationProvider.getApplicationContext<HangulPathApplication>()

    @get:Rule val rule = createEmptyComposeRule()

    /** The bundled quiz bank: question text to its right answer and the other options. */
    private val bank = JSONArray(javaClass.getResource("/quizzes_free.json")!!.readText()).let { all ->
        (0 until all.length()).map { all.getJSONObject(it) }.associate { q ->
            q.getString("question") to (q.getString("correctAnswer") to (0 until q.getJSONArray("options").length()).map { q.getJSONArray("options").getString(it) })
        }
    }

    private lateinit var scenario: ActivityScenario<MainActivity>

    private fun start(prefs: MutablePreferences.() -> Unit = {}, steps: () -> Unit) {
        seedGuestStart(app, prefs)
        launchHome(rule) { scenario = it; steps() }
    }

    // Idles the main looper first: a view model's DataStore edit runs its transform there, which a bare waitUntil never runs.
    private fun <T> stored(key: Preferences.Key<T>): T? = rule.waitForIdle().let { runBlocking { withTimeout(10_000) { app.dataStore.data.first()[key] } } }

    private fun waitFor(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) {
        waitFor(text)
        rule.onAllNodesWithText(text)[0].performScrollTo().performClick()
    }

    /** Opens a lesson of the Vocabulary category from the Lessons tab. */
    private fun openVocabulary(lesson: String) {
        rule.onNodeWithContentDescription("Lessons").performClick()
        tap("Vocabulary")
        tap(lesson)
    }

    /** Answers the five questions shown, the first wrongly, and finishes the quiz. */
    private fun takeQuiz() {
        tap("Start Quiz")
        for (i in 1..5) {
            waitFor("$i / 5")
            val (right, options) = bank.entries.first { (q, _) -> rule.onAllNodesWithText(q).fetchSemanticsNodes().isNotEmpty() }.value
            rule.onAllNodesWithText(if (i == 1) options.first { it != right } else right).onLast().performScrollTo().performClick()
            tap("Check Answer")
            tap(if (i == 5) "Finish Quiz \ud83c\udf38" else "Next Question")
        }
        waitFor("Lesson Completed!")
    }

    @Test
    fun aFinishedQuizStoresItsCompletionAndTheCatalogueShowsItDone() = start {
        val db = (app.generatedComponent() as SingletonComponentImpl).databaseProvider.get() as HangulPathDatabase
        openVocabulary("Greetings")
        takeQuiz()
        rule.onNodeWithText("You earned +100 XP").assertExists()
        rule.onNodeWithText("Next Lesson").assertExists()
        runBlocking {
            withTimeout(15_000) {
                val attempt = db.quizAttemptDao().getAll().first().single()
                assertEquals("quiz_v1" to 4, attempt.quizType to attempt.correctAnswers)
                assertEquals(80f, attempt.score)
                assertTrue(db.lessonProgressDao().getById("v1").first()!!.isCompleted)
                assertEquals(100, db.dailyXPDao().getByDate(LocalDate.now().toString()).first()!!.xpEarned)
                val uid = FirebaseAuth.getInstance().currentUser!!.uid
                assertTrue(FirebaseFirestore.getInstance().collection("users").document(uid).collection("completedLessons").document("v1").get().await().exists())
                // The user's cloud stats, with the daily goal none stored counts as.
                val stats = FirebaseFirestore.getInstance().collection("users").document(uid).collection("stats")
                assertEquals(listOf(100L, 50L), stats.document("main").get().await().let { listOf(it.getLong("totalXP"), it.getLong("dailyGoalXP")) })
                assertEquals(listOf(1L, 1L), stats.document("streak").get().await().let { listOf(it.getLong("currentStreak"), it.getLong("longestStreak")) })
            }
        }
        assertEquals(1, stored(UserPreferenceKeys.currentStreak))
        assertEquals(1, stored(UserPreferenceKeys.lessonsCompleted))
        // Back in the category: the lesson shows done and the next one is open.
        rule.onNodeWithText("Back to Lessons").performClick()
        waitFor("Family")
        rule.onNodeWithContentDescription("Completed").assertExists()
        rule.onNode(hasText("Family") and hasClickAction()).assertExists()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor("1 / 9 lessons \u00b7 1 day streak \u00b7 100 XP")
        // The profile counts the lesson done.
        rule.onNodeWithContentDescription("Profile").performClick()
        waitFor("Done")
        rule.onNode(hasText("Lessons") and hasAnySibling(hasText("1")) and hasAnySibling(hasText("Done"))).assertExists()
        // The week's card (WeeklyXpContent) counts the lesson's XP.
        rule.onNode(hasText("This Week's XP") and hasAnySibling(hasText("100 XP"))).performScrollTo()
    }

    @Test
    fun theCatalogueBlocksALaterLessonLocksAPremiumOneAndLeadsToTheMockTests() = start {
        rule.onNodeWithContentDescription("Lessons").performClick()
        waitFor("0 / 9 lessons")
        tap("Vocabulary")
        waitFor("Family")
        rule.onAllNodes(hasText("Family"))[0].assertHasNoClickAction()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        tap("Conversation")
        waitFor("Making Plans")
        rule.onNodeWithContentDescription("Premium").assertExists()
        // The categories' card leads to the mock tests.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        tap("TOPIK-style practice exams \u00b7 I, II & Speaking")
        waitFor("Original TOPIK-style practice exams")
    }

    @Test
    fun theConversationLessonListsItsPhrasesAndLeadsToItsQuiz() = start {
        rule.onNodeWithContentDescription("Lessons").performClick()
        tap("Conversation")
        tap("Introducing Yourself")
        waitFor("Conversation \u00b7 1 of 12 \u00b7 ")
        rule.onNodeWithText("Complete Lesson \ud83c\udf38").assertExists()
        // A phrase opens its page; the last page's Finish leads on to the quiz.
        tap("Hello. I'm Minjun.")
        waitFor("How to use it")
        repeat(4) { rule.onNodeWithText("Next").performClick() }
        rule.onNodeWithText("Finish").performClick()
        waitFor("1 / 5")
    }

    /** The review prompt's stored date: InAppReviewFlow stores today's once its ask has run (FakeReviewManager here, as no Play Store is installed). */
    private fun promptDate() = stored(PreferencesKeys.REVIEW_LAST_PROMPT_DATE)

    @Test
    fun theTenthCompletionAsksForAReviewOnceInSevenDays() = start({ this[PreferencesKeys.SUB_LESSONS_COMPLETED] = 8 }) {
        openVocabulary("Greetings")
        takeQuiz()
        rule.waitUntil(15_000) { stored(PreferencesKeys.SUB_LESSONS_COMPLETED) == 9 }
        assertNull(promptDate())
        // The tenth completion asks once and stores today's date.
        rule.onNodeWithText("Next Lesson").performClick()
        waitFor("Family")
        takeQuiz()
        rule.waitUntil(15_000) { promptDate() == LocalDate.now().toString() }
        assertEquals(10, stored(PreferencesKeys.SUB_LESSONS_COMPLETED))
        // A prompt shown three days ago keeps the next completion from asking (an ask would store today).
        val threeDaysAgo = LocalDate.now().minusDays(3).toString()
        runBlocking { withTimeout(10_000) { app.dataStore.edit { it[PreferencesKeys.REVIEW_LAST_PROMPT_DATE] = threeDaysAgo } } }
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        tap("Greetings")
        takeQuiz()
        rule.waitUntil(15_000) { stored(PreferencesKeys.SUB_LESSONS_COMPLETED) == 11 }
        // An ask reads and writes on DataStore's thread between main-looper turns: watch it a while.
        repeat(20) { Thread.sleep(50); assertEquals(threeDaysAgo, promptDate()) }
    }
}
