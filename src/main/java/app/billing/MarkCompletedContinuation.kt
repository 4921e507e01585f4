package app.billing

/** Companion holder of SubscriptionStatusRepository; the code reads nothing from it. */
class MarkCompletedContinuation
