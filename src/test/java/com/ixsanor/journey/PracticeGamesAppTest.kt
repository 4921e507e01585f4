/*
 * Plays the practice games through MainActivity's Compose UI under Robolectric as a seeded guest,
 * then checks the XP, streak, quiz attempts and interstitial-ad state they store. guest seeds and
 * launches, while openGame and await navigate by visible text. gameViewModel reaches into the
 * navigation back stack to read what a game's view model dealt. stored polls Room or DataStore
 * while idling the main looper until a value is ready. awardedXp waits for the longest-streak
 * preference before reading today's XP, so no test ends while the award is still writing.
 */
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
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.lifecycle.ViewModelStore
import app.ads.AdManager
import app.di.components.SingletonComponentImpl
import app.practice.dailyQuestions
import app.practice.words
import app.quiz.SpeechFetcher
import app.state.UserPreferenceKeys
import app.state.dataStore
import com.ixsanor.journey.domain.models.Quiz
import com.ixsanor.journey.features.practice.viewmodel.PracticeContentViewModel
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel
import hangul.LessonDefaults
import com.ixsanor.journey.data.room.HangulPathDatabase
import testing.RecordedInterstitial
import testing.launchHome
import testing.seedGuestStart
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The practice games played from MainActivity as a user plays them, and what they store when left at once. */
@RunWith(RobolectricTestRunner::class)
class PracticeGamesAppTest {
    private val app = ApplicationProvider.getApplicationContext<HangulPathApplication>()

    @get:Rule val rule = createEmptyComposeRule()

    /**
     * A getter, so each use asks the component's provider; the cast gives access to the DAOs.
     */
    private val db get() = (app.generatedComponent() as SingletonComponentImpl).databaseProvider.get() as HangulPathDatabase

    /**
     * steps receives the launched scenario, for tests that must reach the activity or its view
     * models.
     */
    private fun guest(prefs: MutablePreferences.() -> Unit = {}, steps: (ActivityScenario<MainActivity>) -> Unit) {
        seedGuestStart(app, prefs)
        launchHome(rule, steps)
    }

    // No ad is cached at a start: one a test leaves would be due in the next.
    @Before fun noAdCached() { AdManager.interstitialAd = null; AdManager.retryCount = 0 }

    /** The practice view model of the open game's back-stack entry (navigation keeps each entry's store in the activity's). */
    @Suppress("UNCHECKED_CAST", "RestrictedApi")
    private inline fun <reified T> gameViewModel(scenario: ActivityScenario<MainActivity>, crossinline dealt: (T) -> Boolean): T {
        // found is set inside onActivity, which runs its block on the main thread before
        // returning, so it is filled when read below.
        var found: T? = null
        scenario.onActivity { activity ->
            val store = activity.viewModelStore
            // The navigation controller's view model is found by its class's simple name; single
            // fails if there are none or several.
            val nav = store.keys().map { store[it]!! }.single { it.javaClass.simpleName == "NavControllerViewModel" }
            // viewModelStores is read by reflection and maps each back-stack entry's id to that
            // entry's store.
            val stores = nav.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(nav) as Map<String, ViewModelStore>
            // dealt picks the instance whose content is ready; single fails if no instance, or
            // more than one, passes it.
            found = stores.values.flatMap { s -> s.keys().map { s[it] } }.filterIsInstance<T>().single { dealt(it) }
        }
        return found!!
    }

    private fun openGame(name: String) {
        // Games opens the hub whose heading reads 8 Mini-Games; each tile's content description is
        // Play followed by the game's name.
        rule.onNodeWithContentDescription("Games").performClick()
        await("8 Mini-Games")
        rule.onNodeWithContentDescription("Play $name").performScrollTo().performClick()
    }

    private fun await(text: String) = rule.waitUntil(10_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    // Polled between frames: the view model's writes resume on the main looper, which runBlocking would hold.
    private fun <T> stored(read: suspend () -> T, ready: (T) -> Boolean): T {
        // Up to 500 tries with 20 ms sleeps; after that the value is read once more and returned
        // unready, leaving the caller's assertion to fail.
        repeat(500) {
            // Idling runs the writes queued on the main looper before the read.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            val value = runBlocking { read() }
            if (ready(value)) return value
            Thread.sleep(20)
        }
        return runBlocking { read() }
    }

    /**
     * A missing row reads as 0, and polling goes on until the value is positive.
     */
    private fun todaysXp() = stored({ db.dailyXPDao().getByDate(LocalDate.now().toString()).first()?.xpEarned ?: 0 }) { it > 0 }

    /** Today's XP once the award's last write (the longest streak) is stored: a write left running would hold the preferences in the next test. */
    private fun awardedXp(): Int {
        // longestStreak turning non-null marks the award's last write.
        stored({ app.dataStore.data.first()[UserPreferenceKeys.longestStreak] }) { it != null }
        return todaysXp()
    }

    /**
     * Polling ends once the given quiz type has at least one stored attempt.
     */
    private fun attempts(type: String) = stored({ db.quizAttemptDao().getByType(type).first() }) { it.isNotEmpty() }

    @Test
    fun dailyChallengeStoresItsXpStreakAndAttemptAndItsContinuePassesTheInterstitialGate() = guest {
        await("Daily Goal")
        rule.onNodeWithText("Daily Goal").performScrollTo().performClick()
        // The last question's button is See Results; every other question's is Next Question.
        for ((i, q) in dailyQuestions.withIndex()) {
            await(q.question)
            // A second tap on the answer counts nothing more.
            repeat(2) { rule.onAllNodesWithText(q.correct)[0].performScrollTo().performClick() }
            rule.onNodeWithText(if (i + 1 < dailyQuestions.size) "Next Question" else "See Results").performScrollTo().performClick()
        }
        await("Daily Challenge Done!")
        // Two games finished before this one, and an interstitial loaded three minutes ago: it is due.
        val ad = RecordedInterstitial()
        // A cached ad and a three-minute-old load time make the ad available to the gate.
        AdManager.interstitialAd = ad
        AdManager.interstitialLoadTime = System.currentTimeMillis() - 180_000L
        AdManager.retryCount = 2
        // The score board does not scroll; its button lies below Robolectric's small screen.
        rule.onNodeWithText("Continue").performSemanticsAction(SemanticsActions.OnClick)
        // The completion's cadence makes the gate show the ad; the way Home waits until it closes.
        rule.waitForIdle()
        // The gate counts this completion on top of the two set above, so the counter reaches 3.
        assertEquals(3, AdManager.retryCount)
        // The ad was shown on this very activity.
        it.onActivity { activity -> assertSame(activity, ad.shownOn) }
        // The result screen stays in place while the ad is open.
        rule.onNodeWithText("Daily Challenge Done!", substring = true).assertExists()
        // Dismissing the ad through its callback lets navigation continue to Home.
        ad.callback!!.onAdDismissedFullScreenContent()
        await("Daily Goal")
        // The shown ad is cleared, so it cannot be shown twice.
        assertNull(AdManager.interstitialAd)
        assertEquals(20, awardedXp())
        // The total in DataStore matches the day's XP row.
        assertEquals(20, runBlocking { app.dataStore.data.first()[UserPreferenceKeys.totalXp] })
        assertEquals(1, stored({ app.dataStore.data.first()[UserPreferenceKeys.currentStreak] }) { it != null })
        // single shows only one attempt was stored for the run.
        val attempt = attempts("DailyChallenge").single()
        assertEquals(10, attempt.correctAnswers)
        // All answers right stores a score of 100.
        assertEquals(100f, attempt.score)
    }

    @Test
    fun writingCountsTheStepsOfItsLevelAndStoresTheXpItShows() = guest {
        rule.onNodeWithContentDescription("Review").performClick()
        await("Practise Hangul")
        rule.onNodeWithText("Practise Hangul").performScrollTo().performClick()
        // The default level has 12 steps; Advanced has 3.
        await("1/12")
        rule.onNodeWithText("Advanced").performClick()
        await("1/3")
        for (step in 2..3) {
            // Triggering the semantics action taps the button without needing it on screen.
            rule.onNodeWithText("Next →").performSemanticsAction(SemanticsActions.OnClick)
            await("$step/3")
        }
        rule.onNodeWithText("Finish").performSemanticsAction(SemanticsActions.OnClick)
        await("Writing Complete!")
        assertEquals(20, awardedXp())
    }

    @Test
    fun memoryMatchDealsTheViewModelsPairsAndStoresItsXpWhenAllAreFound() = guest { scenario ->
        openGame("Memory Match")
        await("Memorise the pairs")
        // The pairs come from the view model, so the test does not depend on which words were
        // dealt.
        val pairs = gameViewModel<PracticeViewModel>(scenario) { it.activeMatchingSet.isNotEmpty() }.activeMatchingSet
        val words = pairs.flatMap { listOf(it.first, it.second) }.toSet()
        // A card shows either 🌸 or one of the dealt words as its only text.
        val card = SemanticsMatcher("a memory card") { node -> node.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text.let { it == "🌸" || it in words } }
        // While the preview lasts every card shows its word: the 16 words the view model dealt.
        val order = rule.onAllNodes(card).fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].single().text }
        // 16 cards means 8 pairs, and order records each word's position for the taps below.
        assertEquals(words, order.toSet())
        assertEquals(16, order.size)
        // The preview ends when the prompt to find the pairs appears.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Find the Korean–English pairs", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        for ((ko, en) in pairs) {
            // Cards keep their positions after the preview, so the index from order still finds
            // each word's card.
            rule.onAllNodes(card)[order.indexOf(ko)].performSemanticsAction(SemanticsActions.OnClick)
            rule.onAllNodes(card)[order.indexOf(en)].performSemanticsAction(SemanticsActions.OnClick)
            rule.waitForIdle()
        }
        await("All pairs found!")
        // Eight pairs found with no misses take 8 moves and award 15 XP.
        rule.onNodeWithText("Cleared in 8 moves · +15 XP").assertExists()
        assertEquals(15, awardedXp())
        rule.onNodeWithText("Claim XP & Return").performSemanticsAction(SemanticsActions.OnClick)
        await("8 Mini-Games")
    }

    @Test
    fun battleIsReachedFromItsTileAndPlaysToAWinner() = guest {
        openGame("Battle Mode")
        // The unchecked cast reads ruleIndex as the battle's question bank, in play order.
        @Suppress("UNCHECKED_CAST") val bank = LessonDefaults.ruleIndex.value as List<Quiz>
        for (question in bank.take(10)) {
            await(question.question)
            // The last node holding the answer text is tapped.
            rule.onAllNodesWithText(question.correctAnswer).let { it[it.fetchSemanticsNodes().size - 1] }.performScrollTo().performClick()
        }
        // The bot's rounds wait 3.5 s each on the looper's clock: ten right answers win.
        await("You win!")
        assertEquals(20, awardedXp())
        // Ten right answers store one Battle attempt scoring 100.
        assertEquals(100f, attempts("Battle").single().score)
        rule.onNodeWithText("Done").performScrollTo().performClick()
        await("8 Mini-Games")
    }

    @Test
    fun smartRevisionIsReachedFromItsTileAndCountsARepeatedTapOnce() = guest {
        openGame("Smart Revision")
        for ((i, word) in words.withIndex()) {
            await(word.korean)
            // Three taps on the right answer must still count as one.
            repeat(3) { rule.onAllNodesWithText(word.english)[0].performScrollTo().performClick() }
            rule.onNodeWithText(if (i + 1 < words.size) "Next Item" else "Finish Session").performScrollTo().performClick()
        }
        await("Revision Complete!")
        // Five right of five shows the repeated taps were counted once.
        rule.onNodeWithText("Score: 5 / 5").assertExists()
        rule.onNodeWithText("Continue").performSemanticsAction(SemanticsActions.OnClick)
        assertEquals(100f, attempts("SmartRevision").single().score)
        assertEquals(5, awardedXp())
    }

    @Test
    fun battleAndTheTimedQuizOpenFromTheirTilesAndHomesContinueReopensThem() = guest { scenario ->
        for ((game, shown) in listOf("Battle Mode" to "Bot ", "Timed Quiz" to "Timed Quiz ⏱️")) {
            openGame(game)
            await(shown)
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            rule.onNodeWithContentDescription("Home").performClick()
            // After leaving a game, Home offers it again as Practice followed by the game name.
            await("Practice · $game")
            rule.onNodeWithText("Continue").performScrollTo().performClick()
            await(shown)
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        }
    }

    @Test
    fun aListeningAnswerTapHandsItsSpeechUrlToThePlayer() = guest { scenario ->
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        rule.onNodeWithContentDescription("Review").performClick()
        await("Train your ear")
        rule.onNodeWithText("Listening").performScrollTo().performClick()
        await("Listening · Beginner")
        // The first option of the first question is the answer tapped below.
        val answer = gameViewModel<PracticeContentViewModel>(scenario) { it.state.value.questions.isNotEmpty() }.state.value.questions[0].options[0]
        rule.onNodeWithText(answer).performScrollTo().performClick()
        // The player exists only once the tap has fetched a URL and started playback.
        rule.waitUntil(10_000) { SpeechFetcher.mediaPlayer != null }
        // The same text and language are fetched again to obtain the expected URL.
        val url = runBlocking { SpeechFetcher.fetchSpeechUrl(answer, "ko-KR") }!!
        // The player's data source must equal that URL.
        assertEquals(DataSource.toDataSource(url), org.robolectric.Shadows.shadowOf(SpeechFetcher.mediaPlayer).dataSource)
    }
}
