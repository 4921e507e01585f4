/*
 * Calls BillingRepository's purchase listener directly, with hand-built BillingResult and Purchase
 * objects, and reads the state it publishes. Some outcomes are set before the call returns; others
 * come from coroutines, which awaitStateAfter polls for. With no store or verification server
 * reachable, the tests check the paths that need neither. The last test shows that premium follows
 * only the Firestore entitlement read by SubscriptionStatusRepository, not the purchase itself.
 */
package app.billing

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/** Purchase states of the paywall, through BillingRepository's own listener code; no store is reachable. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingRepositoryTest {
    private lateinit var repository: BillingRepository

    @Before
    fun setUp() {
        // A new repository for each test, so every test starts from Idle.
        repository = BillingRepository(
            ApplicationProvider.getApplicationContext(),
            FirebaseFunctions.getInstance("asia-south1"),
            FirebaseAuth.getInstance(),
        )
    }

    /**
     * Only the response code is set; the code is all the listener is asked to act on here.
     */
    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    /**
     * Per the test names, purchaseState 4 is a pending purchase and 1 a purchased one.
     */
    private fun purchase(state: Int) = Purchase(
        """{"orderId":"GPA.1","packageName":"com.ixsanor.journey","productId":"premium_monthly","purchaseTime":1,"purchaseState":$state,"purchaseToken":"token-1"}""",
        "signature",
    )

    /** Waits for the repository's IO coroutines to publish a state other than [from]. */
    private fun awaitStateAfter(from: BillingState): BillingState {
        val deadline = System.currentTimeMillis() + 30_000
        // Stops once the state leaves from, or after 30 s. On timeout it returns the unchanged
        // state, so the caller's assertEquals fails with that value instead of an exception.
        while (repository.purchaseEventsFlow.value == from && System.currentTimeMillis() < deadline) {
            // Runs work posted to the main looper, then sleeps 20 ms to let the IO threads
            // progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return repository.purchaseEventsFlow.value
    }

    @Test
    fun pendingPurchaseIsShownAsPendingWithoutVerification() {
        // Checked right after the call with no waiting, so the pending state is set synchronously
        // and nothing is verified.
        repository.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase(state = 4)))
        assertEquals(BillingState.Pending, repository.purchaseEventsFlow.value)
    }

    @Test
    fun cancelledPurchaseIsShownAsCancelled() {
        // A cancellation carries no purchases, so null is passed.
        repository.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
        assertEquals(BillingState.Cancelled, repository.purchaseEventsFlow.value)
    }

    @Test
    fun storeErrorsBecomeMessagesByKind() {
        // Each call overwrites the state, so each code's message is checked just after its own
        // call.
        repository.onPurchasesUpdated(result(BillingResponseCode.NETWORK_ERROR), null)
        assertEquals(ErrorResult("Google Play is unavailable right now. Please check your connection and try again."), repository.purchaseEventsFlow.value)
        repository.onPurchasesUpdated(result(BillingResponseCode.BILLING_UNAVAILABLE), null)
        assertEquals(ErrorResult("In-app purchases aren't available on this device or account."), repository.purchaseEventsFlow.value)
        repository.onPurchasesUpdated(result(BillingResponseCode.DEVELOPER_ERROR), null)
        assertEquals(ErrorResult("Something went wrong with the purchase. Please try again."), repository.purchaseEventsFlow.value)
    }

    @Test
    fun okWithoutPurchasesChangesNothing() {
        // OK with no purchase list leaves the state Idle.
        repository.onPurchasesUpdated(result(BillingResponseCode.OK), null)
        assertEquals(BillingState.Idle, repository.purchaseEventsFlow.value)
    }

    @Test
    fun alreadyOwnedRestoresAndReportsWhenTheStoreHasNoActiveSubscription() {
        // An already-owned response starts a restore; with no store it ends in this message, and
        // no active purchase is recorded.
        repository.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED), null)
        assertEquals(ErrorResult("No active subscription found to restore."), awaitStateAfter(BillingState.Idle))
        assertEquals(null, repository.activePurchase)
    }

    @Test
    fun purchasedPurchaseIsNotVerifiedWithoutTheServer() {
        repository.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase(state = 1)))
        var state = awaitStateAfter(BillingState.Idle)
        // The state may pass through Loading before the result, so the wait is repeated from
        // Loading.
        if (state == BillingState.Loading) state = awaitStateAfter(BillingState.Loading)
        // With no server to verify the purchase, the user is asked to restore.
        assertEquals(ErrorResult("Could not verify your purchase. Please try Restore."), state)
    }

    @Test
    fun premiumStaysLockedWithNoStoreAndFollowsOnlyTheEntitlementDocument() {
        val auth = FirebaseAuth.getInstance()
        val firestore = FirebaseFirestore.getInstance()
        // The address is made unique with nanoTime so the account never clashes with one from
        // another test.
        val uid = runBlocking { auth.createUserWithEmailAndPassword("premium-${System.nanoTime()}@example.com", "secret1").await() }.user!!.uid
        val status = SubscriptionStatusRepository(auth, firestore)
        repository.startConnection()
        // The purchase goes through the listener after a connection attempt that reaches no store.
        repository.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase(state = 1)))
        awaitStateAfter(BillingState.Idle)
        shadowOf(Looper.getMainLooper()).idle()
        // Even after a purchase, neither flow shows premium.
        assertFalse(status.isSubscribedFlow.value)
        assertEquals(null, status.subscriptionFlow.value)

        // Only the server-written entitlement document unlocks premium; here the test writes it.
        runBlocking { firestore.document("users/$uid/subscription/status").set(mapOf("isActive" to true, "productId" to "premium_yearly", "expiryTime" to 42L)).await() }
        // Checked right after the write with no polling: the document alone turns premium on.
        assertTrue(status.isSubscribedFlow.value)
        // The info carries the document's product and expiry, with isActive true.
        assertEquals(SubscriptionInfo("premium_yearly", 42L, true, false), status.subscriptionFlow.value)
        auth.signOut()
        // Signing out drops the entitlement: both flows go back to locked and null.
        assertFalse(status.isSubscribedFlow.value)
        assertEquals(null, status.subscriptionFlow.value)
    }
}
