/*
 * Renders the premium gates and the compact upsell banner against a PremiumViewModel whose
 * repositories use Firebase and an in-memory database, with nothing purchased. Each gate takes a
 * content id, an upgrade callback, a dismiss callback, the model and the gated content. The tests
 * count callback calls and check whether the gated content or the upsell gets composed. A locked
 * mock test must hide its content, and a free mock test and a free lesson must show theirs. The
 * banner's button must reach the upgrade callback.
 */
package app.premium

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingRepository
import app.billing.SubscriptionStatusRepository
import app.lesson.LessonContentRepository
import app.progress.LessonProgressRepositoryImpl
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.ixsanor.journey.core.billing.PremiumViewModel
import com.ixsanor.journey.data.room.HangulPathDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.hosted

/**
 * Premium content while nothing is paid (billing can't reach a store here): a locked mock test shows
 * its upsell instead of the test, the upsell's buttons lead on, free content passes the gates, and
 * the compact banner offers Premium.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PremiumGateRenderTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, HangulPathDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The model is built once per test instance; with no purchase made, the locked-test case
     * expects its isPremium to remain false.
     */
    private val model = PremiumViewModel(
        SubscriptionStatusRepository(FirebaseAuth.getInstance(), FirebaseFirestore.getInstance()),
        BillingRepository(context, FirebaseFunctions.getInstance("asia-south1"), FirebaseAuth.getInstance()),
        LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(FirebaseFirestore.getInstance())),
    )

    @After
    fun close() = db.close()

    @Test
    fun lockedMockTestShowsItsUpsellAndLeadsToThePlans() {
        var upgrades = 0
        var dismissals = 0
        rule.setContent {
            mockTestPremiumGate("topik1_full_1", { upgrades++ }, { dismissals++ }, model) { Text("Test questions") }
        }
        // For the id topik1_full_1 the gate shows its upsell in place of the wrapped content.
        rule.onNodeWithText("This mock test is Premium").assertExists()
        rule.onNodeWithText("You've got 3 free mock tests", substring = true).assertExists()
        rule.onNodeWithText("No ads — learn completely ad-free").assertExists()
        rule.onNodeWithText("Test questions").assertDoesNotExist()
        // Back must call the dismiss callback and See Premium plans the upgrade callback, once
        // each; the plans button is scrolled into view first since the upsell can run past the
        // visible area.
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithText("See Premium plans").performScrollTo().performClick()
        assertEquals(1, upgrades)
        assertEquals(1, dismissals)
        assertFalse(model.isPremium.value)
    }

    @Test
    fun freeContentPassesTheGates() {
        rule.setContent {
            mockTestPremiumGate("topik1_free_1", {}, {}, model) { Text("Free test questions") }
        }
        rule.onNodeWithText("Free test questions").assertExists()
        rule.onNodeWithText("This mock test is Premium").assertDoesNotExist()
    }

    @Test
    fun freeLessonPassesItsGateOnceItsLockStateArrives() {
        rule.setContent {
            lessonPremiumGate("h2", {}, {}, model) { Text("Basic vowels lesson") }
        }
        // The lesson's lock state arrives asynchronously, so the test waits up to 5 seconds for
        // the lesson content to be composed before asserting that the lesson upsell is absent.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Basic vowels lesson").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("This lesson is Premium").assertDoesNotExist()
    }

    @Test
    fun bannerOffersPremiumToAFreeUser() {
        var upgrades = 0
        // The banner takes the upgrade callback first and the model by name; one click on its
        // button must call that callback once.
        rule.setContent { premiumUpsell({ upgrades++ }, model = model) }
        rule.onNodeWithText("No ads · all mock tests · advanced lessons").assertExists()
        rule.onNodeWithText("Go Premium").performClick()
        assertEquals(1, upgrades)
    }
}
