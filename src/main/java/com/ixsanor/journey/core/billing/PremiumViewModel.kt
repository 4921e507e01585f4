/*
 * Exposes the store's subscription state and plans to the UI and drives the purchase flow for a
 * chosen plan. The billing connection is started when the ViewModel is created, and purchase needs
 * it to be ready. Failures and restore progress are written to billingRepository.restoreEvents,
 * and clearStatus resets that state to IdleState. lessonLocked joins a lesson's progress with the
 * premium flag to decide whether that lesson is gated.
 */
package com.ixsanor.journey.core.billing

import android.app.Activity
import android.util.Log
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.BillingFlowParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.progress.LessonRepository
import app.billing.BillingRepository
import app.billing.ErrorResult
import app.billing.BillingState
import app.billing.IdleState
import app.billing.requiresPremium
import app.billing.PremiumPlan
import app.billing.SubscriptionStatusRepository

@HiltViewModel
class PremiumViewModel @Inject constructor(
    private val premiumManager: SubscriptionStatusRepository,
    private val billingRepository: BillingRepository,
    private val lessonRepository: LessonRepository,
) : ViewModel() {

    val isPremium = premiumManager.isSubscribedFlow
    /** The owned subscription's product + expiry, for the account/renewal sheet. Null = free. */
    val subscription = premiumManager.subscriptionFlow
    val isSignedIn = premiumManager.isSignedInFlow
    val plans = billingRepository.plansFlow
    val status = billingRepository.restoreEventsFlow

    /**
     * Starting here gives the client time to connect before the first purchase; purchase starts
     * the connection again if the client is still not ready.
     */
    init { billingRepository.startConnection() }

    fun purchase(activity: Activity, plan: PremiumPlan?) {
        // No purchase is queued while disconnected or before the store has listed the plan.
        // Reconnection is started and an error is shown so the user can tap again.
        if (!billingRepository.billingClient.isReady || plan == null) {
            billingRepository.startConnection()
            billingRepository.restoreEvents.value = ErrorResult("Store not ready yet. Please try again.")
            return
        }
        val flowParams = BillingFlowParams.newBuilder()
        // Attaches the signed-in uid, cut to at most 64 characters, as the account id; with no
        // signed-in user the builder gets none.
        billingRepository.auth.currentUser?.uid?.take(64)?.let { flowParams.setObfuscatedAccountId(it) }
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(plan.productDetails)
            .setOfferToken(plan.offerToken)
            .build()
        flowParams.setProductDetailsParamsList(listOf(productParams))
        // Switching from another owned plan: yearly upgrades prorate, anything else waits for renewal.
        val owned = billingRepository.activePurchase
        // Update params are added only when a different product is already owned; with no owned
        // purchase, or with the same product, a plain purchase is launched. Example: owning a
        // monthly plan and picking premium_yearly gives WITH_TIME_PRORATION, while owning
        // premium_yearly and picking any other plan gives DEFERRED.
        if (owned != null && owned.productId != plan.productId) {
            val replacementMode = if (plan.productId == "premium_yearly") {
                BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION
            } else {
                BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED
            }
            flowParams.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(owned.token)
                    .setSubscriptionReplacementMode(replacementMode)
                    .build()
            )
        }
        val params = flowParams.build()
        // A throwing launch is logged and shown as an error state instead of crashing the screen.
        try {
            billingRepository.billingClient.launchBillingFlow(activity, params)
        } catch (e: Throwable) {
            Log.w("BillingRepository", "launchBillingFlow failed", e)
            billingRepository.restoreEvents.value = ErrorResult("Could not open the purchase sheet.")
        }
    }

    fun retryConnection() = billingRepository.startConnection()
    fun restore() {
        // Loading is set at once, before the restore coroutine starts on the repository's scope.
        billingRepository.restoreEvents.value = BillingState.Loading
        billingRepository.scope.launch { billingRepository.restorePurchases() }
    }
    fun clearStatus() { billingRepository.restoreEvents.value = IdleState }

    /**
     * The result is true only for a non-premium user on a lesson whose progress requiresPremium.
     * It is recomputed whenever either flow emits, so it is false whenever isPremium is true.
     */
    fun lessonLocked(lessonId: String): Flow<Boolean> {
        val progress = lessonRepository.observeProgress(lessonId)
        return progress.combine(isPremium) { lessonProgress, premium ->
            !premium && lessonProgress.requiresPremium
        }
    }
}
