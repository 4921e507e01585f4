/*
 * Shows the TOPIK II test list with a PremiumViewModel assembled from the Firebase instances and
 * an in-memory Room database. It checks that tapping a free test reports its id and that tapping
 * the premium hint calls the unlock callback once. The database is built per test instance and
 * closed after each test.
 */
package app.mocktest.ui

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import com.ixsanor.journey.domain.models.MockExamType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.hosted

/** The mock-test list of one exam, with the real premium view model (nothing is paid for here). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MockTestListScreenTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * In memory, so lesson progress starts empty for each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HangulPathDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun aFreeTestOpensFromItsExamListAndTheUpgradeHintShows() {
        // Built by hand rather than through Hilt, from the subscription status, billing and lesson
        // progress repositories. Nothing in the test completes a purchase.
        val premium = PremiumViewModel(
            SubscriptionStatusRepository(FirebaseAuth.getInstance(), FirebaseFirestore.getInstance()),
            BillingRepository(context, FirebaseFunctions.getInstance("asia-south1"), FirebaseAuth.getInstance()),
            LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(FirebaseFirestore.getInstance())),
        )
        val opened = mutableListOf<String>()
        var upgrades = 0
        rule.setContent {
            // onOpenTest records the id of the test clicked, and upgrades counts taps on the
            // premium hint.
            showExamScreen(MockExamType.TOPIK_II, onBack = {}, onOpenTest = { opened += it }, onUnlockPremium = { upgrades++ }, vm = premium)
        }
        // A test's summary line, giving its question count and writing count.
        rule.onNodeWithText("2 questions · 1 writing").assertExists()
        rule.onNodeWithText("TOPIK II Practice 1").performClick()
        // The click hands back the test's id, not its visible title.
        assertEquals(listOf("topik2_free_1"), opened)

        rule.onNodeWithText("Some tests need Premium — tap to unlock them all.").performClick()
        assertEquals(1, upgrades)
    }
}
