// Stands for the project's premium.PremiumManager: the premium state is app.billing.SubscriptionStatusRepository, which the DI graph passes.
package premium

typealias PremiumManager = app.billing.SubscriptionStatusRepository
