/*
 * Tests ReviewViewModel against an in-memory Room database reached through ReviewRepositoryImpl.
 * Each test seeds rows through the repository or the DAO, builds a view model, then polls its
 * uiState until a condition holds before asserting. The SM-2 tests send an answer through
 * ReviewItemUpdater and read the stored row back as a ReviewItem. Dispatchers.Main is swapped for
 * an unconfined test dispatcher before each test and restored after it, and the database is closed
 * at the same point.
 */
package com.ixsanor.journey.features.review

import app.progress.ReviewRepositoryImpl
import app.review.ReviewItemUpdater
import app.review.ReviewUiState
import com.ixsanor.journey.data.room.entities.QuizAttemptEntity
import com.ixsanor.journey.data.room.entities.ReviewItemEntity
import com.ixsanor.journey.domain.models.MistakeItem
import com.ixsanor.journey.domain.models.ReviewItem
import com.ixsanor.journey.features.review.viewmodel.ReviewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import usecase.CalculateSpacedRepetitionUseCase
import usecase.DailyReviewQueueUseCase

/** The Review tab's view model over Room: its joined state, dismissing a mistake, and the SM-2 step an answer takes. */
@OptIn(ExperimentalCoroutinesApi::class)
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class ReviewViewModelTest {
    /**
     * JUnit builds a new test instance for each test method, so every test starts with its own
     * empty database.
     */
    private val db = androidx.room.Room.inMemoryDatabaseBuilder(
        androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>(),
        com.ixsanor.journey.data.room.HangulPathDatabase::class.java).build()
    private val dao = db.reviewItemDao()
    private val repository = ReviewRepositoryImpl(dao, db.quizAttemptDao())

    /**
     * Main is replaced before any view model exists, because every model is built inside the test
     * body.
     */
    @Before fun setUp() { Dispatchers.setMain(UnconfinedTestDispatcher()) }
    @After fun tearDown() { db.close(); Dispatchers.resetMain() }

    /**
     * A new view model on each call. The dismissal test builds a second one to show that the
     * removal lives in the store, not only in the first model's state.
     */
    private fun model() = ReviewViewModel(repository, DailyReviewQueueUseCase(repository), CalculateSpacedRepetitionUseCase())

    /**
     * Polls the state every 20 ms for up to 30 s, then returns the current value. Running out of
     * time throws and fails the test.
     */
    private fun ReviewViewModel.await(test: (ReviewUiState) -> Boolean): ReviewUiState =
        runBlocking { withTimeout(30_000) { while (!test(uiState.value)) delay(20) }; uiState.value }

    /**
     * Every item shares the id "w1", a fresh vocabulary word by default: 0 repetitions, a 1-day
     * interval and ease 2.5.
     */
    private fun item(reps: Int = 0, interval: Int = 1, ease: Float = 2.5f) =
        ReviewItem(itemId = "w1", itemType = "vocabulary", koreanText = "사과", englishText = "apple", categoryId = "food",
            easeFactor = ease, interval = interval, repetitions = reps)

    /**
     * The entity is built from positional arguments, so their order must match the entity
     * constructor's parameters.
     */
    private fun ReviewItem.stored() = ReviewItemEntity(itemId, itemType, koreanText, englishText, romanization, categoryId, level,
        easeFactor, interval, repetitions, nextReviewDate, lastReviewDate, lastQuality, totalReviews, totalCorrect, createdAt)

    /** Runs one SM-2 step through the updater and returns the row it stored. */
    private fun step(vm: ReviewViewModel, item: ReviewItem, quality: Int): ReviewItem = runBlocking {
        // The row must exist before the updater runs, since the result is read back from the DAO
        // by id.
        dao.insert(item.stored())
        ReviewItemUpdater(vm).updateReviewItem(item, quality)
        val e = dao.getById(item.itemId).first()!!
        // Copies the stored entity back into a ReviewItem, again by position, so that a later step
        // can start from it.
        ReviewItem(e.itemId, e.itemType, e.koreanText, e.englishText, e.romanization, e.categoryId, e.level, e.easeFactor, e.interval,
            e.repetitions, e.nextReviewDate, e.lastReviewDate, e.lastQuality, e.totalReviews, e.totalCorrect, e.createdAt)
    }

    @Test
    fun theStateJoinsQueueCountsWeakAreasAndMistakesByCategory() {
        runBlocking {
            // The trailing space and capital letter in "Vocabulary " still group with "vocabulary"
            // below, so categories are trimmed and lowercased before they are counted.
            repository.saveMistake(MistakeItem("m1", "Vocabulary ", "사과", "apple", "pear"))
            repository.saveMistake(MistakeItem("m2", "vocabulary", "물", "water", "fire"))
            // w2 has 5 repetitions and a next review at Long.MAX_VALUE, so it is never due. The
            // queue below therefore holds just the two mistakes.
            dao.insert(item(reps = 5).stored().copy(itemId = "w2", nextReviewDate = Long.MAX_VALUE, totalReviews = 6, totalCorrect = 6))
            db.quizAttemptDao().insert(QuizAttemptEntity(quizType = "FillBlank", categoryId = "Grammar", level = "beginner", score = 40f,
                totalQuestions = 5, correctAnswers = 2, timeSpentSeconds = 15))
        }
        // Waits for mistakes, weak areas and the attempt together, because an earlier state could
        // carry only some of them.
        val state = model().await { it.mistakes.size == 2 && it.weakAreas.size == 2 && it.totalAttempts == 1 }
        assertEquals(listOf("m1", "m2"), state.reviewQueue.map { it.itemId }.sorted())
        assertEquals(setOf("m1", "m2"), state.mistakes.map { it.id }.toSet())
        assertEquals("pear", state.mistakes.single { it.id == "m1" }.userAnswer)
        assertEquals(mapOf("vocabulary" to 2), state.mistakesByCategory)
        assertEquals(2, state.totalMistakes)
        // Three rows in all: the two mistakes plus w2.
        assertEquals(3, state.totalCount)
        // Only w2, with its 5 repetitions, counts as mastered.
        assertEquals(1, state.masteredCount)
        // Six reviews, all of them from w2's totalReviews.
        assertEquals(6, state.totalReviews)
        // Accuracy follows the single quiz attempt, scored 40 (2 of 5 correct).
        assertEquals(40, state.accuracy)
        // Grammar's quiz average is under 70; vocabulary has two mistakes and no average (100 - 2 x 12).
        assertEquals(listOf("grammar" to 40, "vocabulary" to 76), state.weakAreas.map { it["id"] to it["accuracy"] })
        // The quiz category "Grammar" becomes the id "grammar", titled Grammar Particles, with no
        // mistakes of its own.
        assertEquals(listOf("Grammar Particles", "grammar", 0), listOf("title", "route", "mistakes").map { state.weakAreas[0][it] })
        assertEquals(listOf("Vocabulary Recall", "vocab", 2), listOf("title", "route", "mistakes").map { state.weakAreas[1][it] })
    }

    @Test
    fun aDismissedMistakeIsRemovedFromTheStore() {
        runBlocking {
            repository.saveMistake(MistakeItem("m1", "grammar", "은", "topic", "subject"))
            repository.saveMistake(MistakeItem("m2", "grammar", "이", "subject", "topic"))
        }
        val vm = model()
        vm.await { it.mistakes.size == 2 }
        vm.dismissMistake("m1")
        assertEquals(listOf("m2"), vm.await { it.mistakes.size == 1 && it.totalMistakes == 1 }.mistakes.map { it.id })
        // The dismissed row is deleted from the DAO, not just hidden from the state.
        assertEquals(listOf("m2"), runBlocking { dao.getByType("mistake").first().map { it.itemId } })
        // A newly built model reads m2 alone from the store.
        assertEquals(listOf("m2"), model().await { it.totalMistakes == 1 }.mistakes.map { it.id })
    }

    @Test
    fun anAnsweredItemLeavesTheQueueUntilItsNextReview() {
        // One repetition already done and a next review date of 0 make the item due at once.
        runBlocking { dao.insert(item(reps = 1).stored().copy(nextReviewDate = 0)) }
        val vm = model()
        val due = vm.await { it.reviewQueue.isNotEmpty() }.reviewQueue.single()
        assertEquals("w1", due.itemId)

        vm.submitReviewResult(due, 5)
        val row = runBlocking {
            // The answer is written asynchronously, so this polls until totalReviews moves off 0.
            withTimeout(30_000) {
                var r = dao.getById("w1").first()!!
                while (r.totalReviews == 0) { delay(20); r = dao.getById("w1").first()!! }
                r
            }
        }
        // A second repetition sets the interval to 6 days.
        assertEquals(2 to 6, row.repetitions to row.interval)
        assertEquals(1, row.totalCorrect)
        // 86,400,000 ms is one day, so the next review lies more than five days ahead.
        assertTrue(row.nextReviewDate > System.currentTimeMillis() + 5 * 86_400_000L)
        assertEquals(0, runBlocking { repository.getReviewQueue().first().size })
    }

    @Test
    fun intervalsRunOneThenSixThenTimesEase() {
        val vm = model()
        // From 0 repetitions, quality 5 gives a 1-day interval and raises the ease by 0.1, from
        // 2.5 to 2.6.
        val first = step(vm, item(), 5)
        assertEquals(1 to 1, first.repetitions to first.interval)
        assertEquals(2.6f, first.easeFactor, 1e-4f)
        // Quality 5 again raises the ease to 2.7, which the third step multiplies by.
        val second = step(vm, first, 5)
        assertEquals(2 to 6, second.repetitions to second.interval)
        val third = step(vm, second, 3)
        // 6 x 2.7 rounds to 16; quality 3 then lowers the ease by 0.14.
        assertEquals(3 to 16, third.repetitions to third.interval)
        assertEquals(2.56f, third.easeFactor, 1e-4f)
    }

    @Test
    fun aFailedAnswerRestartsTheScheduleAndEaseNeverDropsBelowTheFloor() {
        // Quality 2 is below 3, so the schedule restarts. The ease would fall to 1.4 + 0.1 - 3 x
        // 0.14 = 1.08, and it is held at 1.3 instead.
        val failed = step(model(), item(reps = 4, interval = 20, ease = 1.4f), 2)
        assertEquals(0 to 1, failed.repetitions to failed.interval)
        assertEquals(1.3f, failed.easeFactor, 1e-4f)
        // A failed answer adds nothing to totalCorrect.
        assertEquals(0, failed.totalCorrect)
    }

    @Test
    fun qualityIsClampedToZeroToFive() {
        val vm = model()
        // A quality of 9 is stored as 5, and -3 below is stored as 0.
        assertEquals(5, step(vm, item(), 9).lastQuality)
        val low = step(vm, item(ease = 2.5f), -3)
        assertEquals(0, low.lastQuality)
        // Quality 0: 2.5 + 0.1 - 0.18 * 5 = 1.7.
        assertEquals(1.7f, low.easeFactor, 1e-4f)
    }
}
