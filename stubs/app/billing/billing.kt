// Bridge: SubscriptionStatus is the recovered content's name (ReviewScreenContent) for the
// entitlement the billing code reads, app.billing.SubscriptionInfo (productId, expiry, autoRenewing).
package app.billing

typealias SubscriptionStatus = SubscriptionInfo
