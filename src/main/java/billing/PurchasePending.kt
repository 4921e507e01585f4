package billing

/** The paywall screen's name for the pending purchase state. */
typealias PurchasePending = app.billing.BillingState.Pending
