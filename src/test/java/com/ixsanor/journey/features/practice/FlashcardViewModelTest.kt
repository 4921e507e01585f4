/*
 * Tests the flashcard practice view model over the real lesson repository and subscription status
 * repository. It checks the Hangul deck's size and its loop over learning cards, the vocabulary
 * deck built from lesson examples, and that choosing a level keeps a Hangul deck's cards. Decks
 * load asynchronously, so awaitCards polls until cards appear and returns that snapshot of the UI
 * state. The view model is a field, built once per test instance, and each test starts by calling
 * loadDeck on it.
 */
package com.ixsanor.journey.features.practice

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.billing.SubscriptionStatusRepository
import app.lesson.LessonContentRepository
import app.practice.PracticeMode
import app.progress.LessonProgressRepositoryImpl
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.features.practice.viewmodel.FlashcardViewModel
import hangul.HangulData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlashcardViewModelTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), HangulPathDatabase::class.java).build()
    private val vm = FlashcardViewModel(
        LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(FirebaseFirestore.getInstance())),
        SubscriptionStatusRepository(FirebaseAuth.getInstance(), FirebaseFirestore.getInstance()),
    )

    @Before fun setUp() { Dispatchers.setMain(UnconfinedTestDispatcher()) }
    @After fun tearDown() { db.close(); Dispatchers.resetMain() }

    /**
     * Polls every 20 ms for up to 30 s until the deck has cards; withTimeout throws if it never
     * fills.
     */
    private fun awaitCards() = runBlocking { withTimeout(30_000) { while (vm.uiState.value.cards.isEmpty()) delay(20) }; vm.uiState.value }

    @Test
    fun learningCardsComeBackUntilEveryCardIsKnown() {
        vm.loadDeck(PracticeMode.HANGUL)
        val deck = awaitCards()
        // The Hangul deck holds every card of the four Hangul lists.
        val size = HangulData.basicConsonants.size + HangulData.basicVowels.size + HangulData.doubleConsonants.size + HangulData.compoundVowels.size
        assertEquals(size, deck.cards.size)

        val unsure = deck.cards[0]
        // Only the first card is marked learning; the remaining size - 1 are marked known.
        vm.markLearning()
        repeat(size - 1) { vm.markKnown() }
        // The pass ends with one learning card, which is queued again.
        assertFalse(vm.uiState.value.sessionDone)
        assertEquals(unsure, vm.uiState.value.cards[vm.uiState.value.currentIndex])
        // Knowing the re-queued card ends the session: with n cards the counts become n known and
        // 1 learning, since the earlier learning mark still counts.
        vm.markKnown()
        assertTrue(vm.uiState.value.sessionDone)
        assertEquals(size to 1, vm.uiState.value.knownCount to vm.uiState.value.learningCount)
    }

    @Test
    fun vocabularyDeckComesFromTheLessonExamples() {
        vm.loadDeck(PracticeMode.VOCABULARY)
        // single() requires exactly one card with this front.
        val hello = awaitCards().cards.single { it.front == "안녕하세요" }
        assertEquals("Hello" to "annyeonghaseyo", hello.back to hello.romanization)
    }

    @Test
    fun aLevelChosenOnTheHangulDeckKeepsItsHangulCards() {
        vm.loadDeck(PracticeMode.HANGUL)
        val hangul = awaitCards().cards.map { it.front }.toSet()
        vm.setLevel("Basic")
        // Waits for the level to be recorded and the deck to have cards again before the fronts
        // are compared.
        runBlocking { withTimeout(30_000) { while (vm.uiState.value.selectedLevel != "Basic" || vm.uiState.value.cards.isEmpty()) delay(20) } }
        // Choosing Basic must leave the set of Hangul card fronts unchanged.
        assertEquals(hangul, vm.uiState.value.cards.map { it.front }.toSet())
    }
}
