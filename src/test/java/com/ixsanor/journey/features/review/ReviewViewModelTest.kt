package com.ixsanor.journey.features.review

import app.error.Result
import app.progress.ReviewRepository
import app.review.ReviewItemUpdater
import com.ixsanor.journey.domain.models.MistakeItem
import com.ixsanor.journey.domain.models.ReviewItem
import com.ixsanor.journey.features.review.viewmodel.ReviewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import usecase.CalculateSpacedRepetitionUseCase
import usecase.DailyReviewQueueUseCase

@OptIn(ExperimentalCoroutinesApi::class)
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class ReviewViewModelTest {
    private class FakeRepository : ReviewRepository {
        val queue = MutableStateFlow<List<ReviewItem>>(emptyList())
        val updated = mutableListOf<ReviewItem>()
        override suspend fun saveMistake(mistake: MistakeItem): Result<Unit> = Result.Success(Unit)
        override suspend fun updateReviewItem(item: ReviewItem): Result<Unit> { updated += item; return Result.Success(Unit) }
        override fun getReviewQueue() = queue
        override fun getRecentReviews() = flowOf(emptyList<ReviewItem>())
    }

    private val repository = FakeRepository()
    private lateinit var vm: ReviewViewModel

    @Before fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        vm = ReviewViewModel(repository, DailyReviewQueueUseCase(repository), CalculateSpacedRepetitionUseCase())
    }
    @After fun tearDown() { Dispatchers.resetMain() }

    private fun item(reps: Int = 0, interval: Int = 1, ease: Float = 2.5f) =
        ReviewItem(itemId = "w1", itemType = "vocabulary", koreanText = "사과", englishText = "apple", categoryId = "food",
            easeFactor = ease, interval = interval, repetitions = reps)

    /** Runs one SM-2 step through the updater and returns what it stored. */
    private fun step(item: ReviewItem, quality: Int): ReviewItem = runBlocking {
        ReviewItemUpdater(vm).updateReviewItem(item, quality)
        repository.updated.last()
    }

    @Test
    fun queueFollowsTheRepositoryAndAnAnswerReschedulesTheItem() {
        val due = item(reps = 1, interval = 1)
        repository.queue.value = listOf(due)
        assertEquals(listOf(due), vm.uiState.value.reviewQueue)

        val before = System.currentTimeMillis()
        vm.submitReviewResult(due, 4)
        val saved = repository.updated.single()
        assertEquals(2, saved.repetitions)
        assertEquals(6, saved.interval)
        assertTrue(saved.nextReviewDate >= before + 6 * 86_400_000L)
        assertEquals(1, saved.totalReviews)
        assertEquals(1, saved.totalCorrect)
    }

    @Test
    fun intervalsRunOneThenSixThenTimesEase() {
        val first = step(item(), 5)
        assertEquals(1 to 1, first.repetitions to first.interval)
        assertEquals(2.6f, first.easeFactor, 1e-4f)
        val second = step(first, 5)
        assertEquals(2 to 6, second.repetitions to second.interval)
        val third = step(second, 3)
        // 6 x 2.7 rounds to 16; quality 3 then lowers the ease by 0.14.
        assertEquals(3 to 16, third.repetitions to third.interval)
        assertEquals(2.56f, third.easeFactor, 1e-4f)
    }

    @Test
    fun aFailedAnswerRestartsTheScheduleAndEaseNeverDropsBelowTheFloor() {
        val failed = step(item(reps = 4, interval = 20, ease = 1.4f), 2)
        assertEquals(0 to 1, failed.repetitions to failed.interval)
        assertEquals(1.3f, failed.easeFactor, 1e-4f)
        assertEquals(0, failed.totalCorrect)
    }

    @Test
    fun qualityIsClampedToZeroToFive() {
        assertEquals(5, step(item(), 9).lastQuality)
        val low = step(item(ease = 2.5f), -3)
        assertEquals(0, low.lastQuality)
        // Quality 0: 2.5 + 0.1 - 0.18 * 5 = 1.7.
        assertEquals(1.7f, low.easeFactor, 1e-4f)
    }
}

/** The review tab over Room: the due queue comes from review_items, and an answer reschedules the row. */
@OptIn(ExperimentalCoroutinesApi::class)
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class ReviewViewModelRoomTest {
    private val db = androidx.room.Room.inMemoryDatabaseBuilder(
        androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>(),
        com.ixsanor.journey.data.room.HangulPathDatabase::class.java).build()

    @Before fun setUp() { Dispatchers.setMain(UnconfinedTestDispatcher()) }
    @After fun tearDown() { db.close(); Dispatchers.resetMain() }

    @Test
    fun anAnsweredItemLeavesTheQueueUntilItsNextReview() {
        val dao = db.reviewItemDao()
        runBlocking {
            dao.insert(com.ixsanor.journey.data.room.entities.ReviewItemEntity("w1", "vocabulary", "사과", "apple", categoryId = "food", repetitions = 1, nextReviewDate = 0))
        }
        val repository = app.progress.ReviewRepositoryImpl(dao, db.quizAttemptDao())
        val vm = ReviewViewModel(repository, DailyReviewQueueUseCase(repository), CalculateSpacedRepetitionUseCase())
        val due = runBlocking { kotlinx.coroutines.withTimeout(30_000) { while (vm.uiState.value.reviewQueue.isEmpty()) kotlinx.coroutines.delay(20) }; vm.uiState.value.reviewQueue.single() }
        assertEquals("w1", due.itemId)

        vm.submitReviewResult(due, 5)
        val row = runBlocking {
            kotlinx.coroutines.withTimeout(30_000) {
                var r = dao.getById("w1").first()!!
                while (r.totalReviews == 0) { kotlinx.coroutines.delay(20); r = dao.getById("w1").first()!! }
                r
            }
        }
        assertEquals(2 to 6, row.repetitions to row.interval)
        assertTrue(row.nextReviewDate > System.currentTimeMillis() + 5 * 86_400_000L)
        assertEquals(0, runBlocking { repository.getReviewQueue().first().size })
    }
}
