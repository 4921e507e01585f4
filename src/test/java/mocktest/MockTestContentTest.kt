/*
 * Tests MockTestRepository, MockTestAssets and the billing helpers. It checks that a free test
 * loads and an unknown id gives null, and that the manifest summaries match the free tests they
 * name. It also checks that each exam type has a free test, and that only free tests open without
 * a subscription.
 */
package mocktest

import android.app.Application
import app.billing.countAvailableMockExams
import app.billing.isMockTestLocked
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.domain.models.MockExamType
import com.ixsanor.journey.domain.models.MockTestSummary
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MockTestContentTest {
    private val repository = MockTestRepository(FirebaseFirestore.getInstance())

    @Test
    fun freeMockTestLoadsFromTheBundle() = runBlocking {
        val test = repository.observeMockTest("topik1_free_1").first()!!
        assertEquals(MockExamType.TOPIK_I, test.examType)
        assertTrue(test.objectiveQuestionCount > 0)
        // An unknown id yields null rather than an error.
        assertNull(repository.observeMockTest("no_such_test").first())
    }

    @Test
    fun manifestDescribesEachFreeTestAndEveryExamTypeHasOne() {
        val tests = MockTestAssets.freeTests.associateBy { it.id }
        MockTestAssets.summaries.filter { it.free }.forEach { summary ->
            assertEquals(MockTestSummary.from(tests.getValue(summary.id), free = true), summary)
        }
        MockExamType.entries.forEach { type -> assertTrue(MockTestAssets.testsFor(type).any { it.free }) }
        // The available count equals the number of exam types.
        assertEquals(MockExamType.entries.size, countAvailableMockExams())
    }

    @Test
    fun onlyFreeTestsAreOpenWithoutPremium() {
        assertFalse(isMockTestLocked("topik2_free_1", isSubscribed = false))
        // An unknown id counts as locked without a subscription and as open with one.
        assertTrue(isMockTestLocked("no_such_test", isSubscribed = false))
        assertFalse(isMockTestLocked("no_such_test", isSubscribed = true))
    }
}
