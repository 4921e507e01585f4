/*
 * Exercises the mock test player view model through its phases: taking, results, review and error.
 * One test loads a test through the Firestore-backed repository. The others use a fixture test
 * served by a one-method stub repository and looked up under the testId key of SavedStateHandle. A
 * StandardTestDispatcher is installed as Main and shared with runTest, so launched coroutines wait
 * until the test advances the scheduler. The countdown also runs on that virtual time, which
 * advanceTimeBy controls exactly.
 */
package com.ixsanor.journey.features.mocktest

import androidx.lifecycle.SavedStateHandle
import app.mockplayer.MockPlayerPhase
import com.google.firebase.firestore.FirebaseFirestore
import mocktest.MockTestRepository
import com.ixsanor.journey.domain.models.MockExamType
import com.ixsanor.journey.domain.models.MockOption
import com.ixsanor.journey.domain.models.MockQuestion
import com.ixsanor.journey.domain.models.MockQuestionType
import com.ixsanor.journey.domain.models.MockSection
import com.ixsanor.journey.domain.models.MockSectionType
import com.ixsanor.journey.domain.models.MockTest
import com.ixsanor.journey.features.mocktest.viewmodel.MockTestPlayerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MockTestPlayerViewModelTest {
    private val dispatcher = StandardTestDispatcher()
    @Before fun setUp() { Dispatchers.setMain(dispatcher) }
    @After fun tearDown() { Dispatchers.resetMain() }

    /**
     * Builds a two-option multiple-choice reading question whose correct option is a.
     */
    private fun mcq(id: String) = MockQuestion(
        id = id, type = MockQuestionType.MULTIPLE_CHOICE, sectionType = MockSectionType.READING, prompt = id,
        options = listOf(MockOption("a", "A"), MockOption("b", "B")), correctOptionId = "a",
    )

    /**
     * One practice minute gives a 60-second timer; the fixture holds two multiple-choice reading
     * questions and one writing question.
     */
    private val test = MockTest(
        id = "topik1-free-1", examType = MockExamType.TOPIK_I, title = "Free test", subtitle = "", practiceMinutes = 1,
        sections = listOf(
            MockSection(MockSectionType.READING, "Reading", "Choose", listOf(mcq("r1"), mcq("r2")), 1),
            MockSection(MockSectionType.WRITING, "Writing", "Write", listOf(MockQuestion(
                id = "w1", type = MockQuestionType.WRITING_SHORT, sectionType = MockSectionType.WRITING, prompt = "w")), 1),
        ),
    )

    private val repository = object : com.ixsanor.journey.data.repository.MockTestRepository {
        // Serves the fixture for its own id and null for any other, which is how an unknown test
        // is simulated.
        override fun observeMockTest(id: String) = flowOf(if (id == test.id) test else null)
    }

    /**
     * A null id leaves testId out of the saved state altogether.
     */
    private fun player(id: String?) =
        MockTestPlayerViewModel(SavedStateHandle(if (id == null) emptyMap() else mapOf("testId" to id)), repository)

    @Test
    fun loadsAnswersAndScoresTheBundledFreeTest() = runTest(dispatcher) {
        val vm = MockTestPlayerViewModel(SavedStateHandle(mapOf("testId" to "topik2_free_1")), MockTestRepository(FirebaseFirestore.getInstance()))
        // Nothing is loaded until the queued coroutines are run here.
        advanceUntilIdle()
        assertEquals(MockPlayerPhase.TAKING, vm.uiState.value.phase)
        assertEquals(listOf("t2_r1", "t2_r2", "t2_w1"), vm.uiState.value.items.map { it.question.id })
        assertEquals("Writing", vm.uiState.value.items[2].sectionTitle)

        vm.setAnswer("t2_r1", MockOption("a", "A"))
        vm.selectOption("t2_r2", "a")
        // Selecting again replaces the earlier choice, so t2_r2 ends on b.
        vm.selectOption("t2_r2", "b")
        vm.setAnswer("t2_w1", "저는 학생입니다")
        // jumpTo sets currentIndex directly to the writing item.
        vm.jumpTo(2)
        assertEquals(2, vm.uiState.value.currentIndex)
        vm.requestSubmit()
        vm.submit()

        val state = vm.uiState.value
        assertEquals(MockPlayerPhase.RESULTS, state.phase)
        // Of the two multiple-choice answers one counts as correct and one as incorrect; the
        // writing answer is not scored as either, only reported through hasWriting.
        assertEquals(1, state.result!!.correct)
        assertEquals(1, state.result!!.incorrect)
        assertTrue(state.result!!.hasWriting)
        vm.setAnswer("t2_r2", MockOption("a", "A"))
        assertEquals("answers are frozen after submitting", "b", vm.uiState.value.mcqAnswers["t2_r2"])
        // Review opens from the results phase.
        vm.openReview()
        assertEquals(MockPlayerPhase.REVIEW, vm.uiState.value.phase)
    }

    @Test
    fun timerCountsDownAndSubmitsWhenTimeRunsOut() = runTest(dispatcher) {
        val vm = player(test.id)
        advanceUntilIdle()
        // Before startTimer the full 60 s remain; loading alone does not start the countdown.
        assertEquals(60, vm.uiState.value.remainingSeconds)
        vm.startTimer()
        // 10.5 s of virtual time must leave 50: ten whole seconds have passed, and the extra half
        // second keeps the check clear of the next tick.
        advanceTimeBy(10_500)
        assertEquals(50, vm.uiState.value.remainingSeconds)
        // Running the scheduler dry lets the timer reach zero, which marks the time expired and
        // submits the test.
        advanceUntilIdle()
        assertTrue(vm.uiState.value.timeExpired)
        assertEquals(MockPlayerPhase.RESULTS, vm.uiState.value.phase)
        // Nothing was answered, so both reading questions count as unanswered; the writing item is
        // not among them.
        assertEquals(2, vm.uiState.value.result!!.unanswered)
    }

    @Test
    fun missingOrUnknownTestShowsTheErrorPhase() = runTest(dispatcher) {
        // Without a testId the error phase is already set before the dispatcher is advanced.
        assertEquals(MockPlayerPhase.ERROR, player(null).uiState.value.phase)
        val unknown = player("nope")
        // An unknown id reaches the error phase only after the stub's null has been collected.
        advanceUntilIdle()
        assertEquals(MockPlayerPhase.ERROR, unknown.uiState.value.phase)
    }
}
