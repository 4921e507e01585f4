/*
 * Subscription details copied from the entitlement document while it is active.
 */
package app.billing

data class SubscriptionInfo(
    val productId: String?,
    val expiryTimeMillis: Long,
    val autoRenewing: Boolean,
    val inGracePeriod: Boolean
)
