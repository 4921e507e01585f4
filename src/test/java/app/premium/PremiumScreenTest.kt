/*
 * Renders the premium paywall and the subscription status card with no purchase made. The first
 * test composes PremiumContent with counting back and sign-in callbacks and scrolls through the
 * feature table and the plan cards. It checks that a guest's subscribe and restore buttons both
 * lead to sign-in. The second test composes four status cards from different SubscriptionInfo
 * values. It checks the plan titles and subtitle texts they produce, with the expected date
 * formatted in the test itself.
 */
package app.premium

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.foundation.layout.Column
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingRepository
import app.billing.SubscriptionInfo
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
import java.text.DateFormat
import java.util.Date

/**
 * The paywall (PremiumContent) while nothing is paid: the comparison table (ScreenLambda2 kind 15)
 * and both plans at their fallback prices, sign-in first for a guest (to subscribe or restore), and premium stays locked;
 * then the status card's subtitle rules (SubscriptionStatusCard, restarted as ScreenLambda2 kind 14).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PremiumScreenTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, HangulPathDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun paywallShowsThePlansAndStaysLocked() {
        val model = PremiumViewModel(
            SubscriptionStatusRepository(FirebaseAuth.getInstance(), FirebaseFirestore.getInstance()),
            BillingRepository(context, FirebaseFunctions.getInstance("asia-south1"), FirebaseAuth.getInstance()),
            LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(FirebaseFirestore.getInstance())),
        )
        var signIns = 0
        var backs = 0
        rule.setContent { PremiumContent({ backs++ }, { signIns++ }, {}, model, currentComposer, 1) }
        rule.onNodeWithText("Go Premium").assertExists()
        rule.onNodeWithText("What you get").performScrollTo()
        rule.onNodeWithText("3 tests").assertExists()
        rule.onNodeWithText("Ad-free experience").assertExists()
        rule.onNodeWithText("Monthly").performScrollTo()
        rule.onNodeWithText("\u20b949").assertExists()
        rule.onNodeWithText("\u20b9250").assertExists()
        // 57 % matches the yearly price set against twelve monthly payments: 12 x 49 = 588, and 1
        // - 250 / 588 is about 0.575.
        rule.onNodeWithText("SAVE 57%").assertExists()
        rule.onNodeWithText("Sign in to subscribe").performScrollTo().performClick()
        // A guest restoring purchases is sent to sign in first.
        rule.onNodeWithText("Restore purchases").performScrollTo().performClick()
        // The subscribe button and Restore purchases each count as one sign-in request, giving 2,
        // and back is never called.
        assertEquals(2, signIns)
        assertEquals(0, backs)
        // Without a purchase the model stays non-premium and the Your Premium section is never
        // shown.
        assertFalse(model.isPremium.value)
        rule.onNodeWithText("Your Premium").assertDoesNotExist()
    }

    @Test
    fun statusCardNamesThePlanAndItsRenewal() {
        // A fixed timestamp in epoch milliseconds gives the renewal and cancellation texts a
        // concrete date.
        val expiry = 1_900_000_000_000L
        // The expected date uses the JVM's default locale in MEDIUM style, so the asserted
        // sentences match the date the card is expected to format from the same timestamp.
        val date = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(expiry))
        rule.setContent {
            Column {
                // Judging by the texts expected below, the third SubscriptionInfo argument
                // separates the renewing yearly card from the cancelled monthly one, and the
                // fourth marks a payment problem.
                SubscriptionStatusCard(SubscriptionInfo("premium_yearly", expiry, true, false), {}, currentComposer, 0)
                SubscriptionStatusCard(SubscriptionInfo("premium_monthly", expiry, false, false), {}, currentComposer, 0)
                // A payment problem wins over everything; an unknown expiry reads "Active".
                SubscriptionStatusCard(SubscriptionInfo("premium_monthly", expiry, false, true), {}, currentComposer, 0)
                // An expiry of 0 gives the card no date to show.
                SubscriptionStatusCard(SubscriptionInfo("premium_monthly", 0L, false, false), {}, currentComposer, 0)
            }
        }
        rule.onNodeWithText("Yearly plan").assertExists()
        rule.onNodeWithText("Renews automatically on $date.").assertExists()
        rule.onNodeWithText("Cancelled \u2014 you keep Premium until $date. It will not renew.").assertExists()
        rule.onNodeWithText("There's a problem with your payment. Update it in Google Play to keep Premium.").assertExists()
        rule.onNodeWithText("Active").assertExists()
        // Three of the four cards use premium_monthly, so the monthly title appears three times
        // and the yearly title once.
        rule.onAllNodesWithText("Monthly plan").assertCountEquals(3)
    }
}
