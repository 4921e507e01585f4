/*
 * Wraps the Play Billing client: it connects, loads subscription offers into plansFlow, and turns
 * purchase callbacks into BillingState values on a single stream that restore also uses. Completed
 * purchases, and active subscriptions found on connect or restore, are sent to the backend
 * verifyPurchase callable, whose outcome becomes Verified or Error. startConnection must be called
 * first; a successful setup then queries products and silently reconciles owned subscriptions. The
 * connecting flag stops overlapping connection attempts, and background work runs on an IO scope
 * owned by this object.
 */
package app.billing

import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.resume

class BillingRepository(
    context: Context,
    private val functions: FirebaseFunctions,
    val auth: FirebaseAuth
) : PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * SupervisorJob keeps one failed launch, such as a verification, from cancelling the others
     * started in this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()
    /**
     * True between a startConnection call and its setup or disconnect callback; startConnection
     * returns early while it is set, so only one connection attempt runs at a time.
     */
    private var connecting = false

    private val plans = MutableStateFlow<List<PremiumPlan>>(emptyList())
    val plansFlow: StateFlow<List<PremiumPlan>> = plans.asStateFlow()

    private val purchaseEvents = MutableStateFlow<BillingState>(BillingState.Idle)
    val purchaseEventsFlow: StateFlow<BillingState> = purchaseEvents.asStateFlow()
    /** The paywall's restore status is the same stream as the purchase events. */
    val restoreEvents: MutableStateFlow<BillingState> get() = purchaseEvents
    val restoreEventsFlow: StateFlow<BillingState> get() = purchaseEventsFlow

    /**
     * On failure setup only clears the flag and logs; no retry is made here, so a later
     * startConnection call is needed.
     */
    override fun onBillingSetupFinished(result: BillingResult) {
        connecting = false
        if (result.responseCode == BillingResponseCode.OK) {
            queryProductDetails()
            scope.launch { reconcilePurchases(interactive = false) }
        } else {
            Log.w("BillingRepository", "billing setup failed: ${result.debugMessage}")
        }
    }

    /**
     * Only clears the flag; reconnecting is left to the next startConnection call, which then sees
     * isReady false.
     */
    override fun onBillingServiceDisconnected() {
        connecting = false
    }

    /**
     * Pending purchases only post Pending and are not verified here; every other purchase in an OK
     * result gets its own verification coroutine.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        when (result.responseCode) {
            BillingResponseCode.OK -> {
                purchases?.forEach { purchase ->
                    if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                        purchaseEvents.value = BillingState.Pending
                    } else {
                        scope.launch { verifyAndAcknowledge(purchase) }
                    }
                }
            }
            BillingResponseCode.USER_CANCELED -> {
                purchaseEvents.value = BillingState.Cancelled
            }
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // Reconcile the subscription the user already owns.
                scope.launch { reconcilePurchases(interactive = true) }
            }
            else -> {
                // Known error codes map to user-facing text; any code not listed falls through to
                // the generic message.
                val msg = when (result.responseCode) {
                    BillingResponseCode.SERVICE_DISCONNECTED,
                    BillingResponseCode.SERVICE_UNAVAILABLE,
                    BillingResponseCode.NETWORK_ERROR -> "Google Play is unavailable right now. Please check your connection and try again."
                    BillingResponseCode.BILLING_UNAVAILABLE -> "In-app purchases aren't available on this device or account."
                    BillingResponseCode.ITEM_UNAVAILABLE -> "This subscription isn't available right now. Please try again later."
                    BillingResponseCode.ITEM_NOT_OWNED -> "You don't currently own this subscription."
                    else -> "Something went wrong with the purchase. Please try again."
                }
                purchaseEvents.value = BillingState.Error(msg)
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────
    // Product details
    // ─────────────────────────────────────────────────────────────────

    fun queryProductDetails() {
        // Every id in productIds is queried as a subscription in one request.
        val products = productIds.map { id ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        scope.launch {
            // Plans are replaced only on an OK result; a failed query leaves the previous list,
            // empty at first, in place.
            billingClient.queryProductDetailsAsync(params) { result, details ->
                if (result.responseCode == BillingResponseCode.OK) {
                    plans.value = details.mapNotNull { toPlan(it) }
                }
            }
        }
    }

    /**
     * Returns null, dropping the product from plans, when it has no subscription offers or the
     * chosen offer has no pricing phases.
     */
    private fun toPlan(details: ProductDetails): PremiumPlan? {
        val offers = details.subscriptionOfferDetails ?: emptyList()
        if (offers.isEmpty()) return null
        // Prefer the base plan (no offer id) over other offers.
        val offer = offers.firstOrNull { it.offerId == null } ?: offers.first()
        val phases = offer.pricingPhases.pricingPhaseList
        if (phases.isEmpty()) return null
        // The last phase is the one that follows any introductory phases, so its price and period
        // are what is shown; a base plan billed P1M yields periodLabel "month" at its recurring
        // price.
        val phase = phases.last()
        // billingPeriod is an ISO 8601 duration; any period not listed, such as P2W, gets the
        // label "period".
        val periodLabel = when (phase.billingPeriod) {
            "P1M" -> "month"
            "P1W" -> "week"
            "P1Y" -> "year"
            "P3M" -> "3 months"
            "P6M" -> "6 months"
            else -> "period"
        }
        return PremiumPlan(details.productId, phase.formattedPrice, periodLabel, details, offer.offerToken)
    }

    // ─────────────────────────────────────────────────────────────────
    // Restore + entitlement reconciliation
    // ─────────────────────────────────────────────────────────────────

    suspend fun queryPurchases(params: QueryPurchasesParams): List<Purchase> =
        suspendCancellableCoroutine { cont ->
            billingClient.queryPurchasesAsync(params) { _, purchases -> cont.resume(purchases) }
        }

    /**
     * Set by each reconcile to the token and first product id of the first PURCHASED subscription,
     * or null when none is active; Volatile because it is written from the IO scope.
     */
    @Volatile
    var activePurchase: OwnedSub? = null
        private set

    /**
     * interactive is true from restore and ITEM_ALREADY_OWNED and posts errors to the stream; it
     * is false from setup and startConnection, which only log.
     */
    private suspend fun reconcilePurchases(interactive: Boolean) {
        try {
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            val subs = queryPurchases(params)
            // Pending and other states are dropped, so a subscription still awaiting payment
            // neither restores nor sets activePurchase.
            val active = subs.filter {
                it.purchaseState == Purchase.PurchaseState.PURCHASED
            }
            val first = active.firstOrNull()
            activePurchase = first?.products?.firstOrNull()?.let { productId ->
                OwnedSub(first.purchaseToken, productId)
            }

            if (active.isEmpty() && interactive) {
                purchaseEvents.value = BillingState.Error("No active subscription found to restore.")
                return
            }
            // Purchases are verified one after another, each setting Loading then Verified or
            // Error, so the stream ends on the last one's outcome.
            active.forEach { verifyAndAcknowledge(it) }
        } catch (t: Throwable) {
            Log.w("BillingRepository", "reconcilePurchases failed", t)
            if (interactive) {
                purchaseEvents.value = BillingState.Error("Could not restore purchases.")
            }
        }
    }

    /** Restore from the paywall: an interactive reconcile, so finding nothing shows an error. */
    suspend fun restorePurchases() = reconcilePurchases(interactive = true)

    /** Connects to Google Play, or refreshes products and purchases when already connected. */
    fun startConnection() {
        // When already connected, no new connection is made; products and owned subscriptions are
        // simply refreshed.
        if (billingClient.isReady) {
            queryProductDetails()
            scope.launch { reconcilePurchases(interactive = false) }
            return
        }
        if (connecting) return
        connecting = true
        try {
            billingClient.startConnection(this)
        } catch (t: Throwable) {
            // Without this reset a throwing startConnection would leave connecting set and block
            // every later attempt.
            connecting = false
            Log.w("BillingRepository", "startConnection failed", t)
        }
    }

    // ─────────────────────────────────────────────────────────────────
    // Server verification
    // ─────────────────────────────────────────────────────────────────

    /**
     * Verifies the purchase token with the backend (`verifyPurchase`).
     */
    private suspend fun verifyAndAcknowledge(purchase: Purchase) {
        // A purchase without products is skipped without touching the stream.
        val productId = purchase.products.firstOrNull() ?: return

        purchaseEvents.value = BillingState.Loading

        try {
            val callable = functions.getHttpsCallable("verifyPurchase")
            // await suspends until the callable finishes; any thrown exception, including a
            // backend rejection, becomes the Error below.
            callable.call(
                mapOf(
                    "purchaseToken" to purchase.purchaseToken,
                    "productId" to productId
                )
            ).await()

            purchaseEvents.value = BillingState.Verified
        } catch (t: Exception) {
            Log.w("BillingRepository", "server verification failed", t)
            purchaseEvents.value = BillingState.Error(
                "Could not verify your purchase. Please try Restore."
            )
        }
    }

    companion object {
        /**
         * These ids drive the product details query; only products returned for them can become
         * plans.
         */
        val productIds = listOf("premium_monthly", "premium_yearly")
    }
}
