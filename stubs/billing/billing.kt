// Stands for the project's billing.PremiumManager: the premium state is app.billing.SubscriptionStatusRepository, which the DI graph passes.
package billing

typealias PremiumManager = app.billing.SubscriptionStatusRepository
