package app.billing

/**
 * Purchase and restore status of the paywall, as BillingRepository publishes it. The failure
 * state carrying a message is [ErrorResult].
 */
interface BillingState {
    object Idle : BillingState
    object Pending : BillingState
    object Cancelled : BillingState
    object Loading : BillingState
    object Verified : BillingState

    companion object {
        fun Error(message: String): BillingState = ErrorResult(message)
    }
}

/** The paywall screen's name for the status type. */
typealias LoadingState = BillingState
typealias IdleState = BillingState.Idle
