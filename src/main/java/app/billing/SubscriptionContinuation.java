/*
 * Holds continuation state for BillingRepository.verifyPurchase and re-enters that method when
 * resumed.
 */
package app.billing;

import kc.ContinuationImpl;

public final class SubscriptionContinuation extends ContinuationImpl {
    public int label;
    public final BillingRepository owner;
    public Object result;

    public SubscriptionContinuation(BillingRepository billingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The resume value is kept in result and the sign bit of label is set before
        // verifyPurchase is called again with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyPurchase(null, this);
    }
}
