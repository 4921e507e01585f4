/*
 * Holds suspended state for BillingRepository.reconcilePurchases and re-enters that method when
 * resumed.
 */
package app.billing;

import java.util.Iterator;

import kc.ContinuationImpl;

public final class IteratingContinuation extends ContinuationImpl {
    public int count;
    public boolean flag;
    public int index;
    public Iterator iterator;
    public int label;
    public BillingRepository model;
    public Object owner;
    public final BillingRepository repository;

    public IteratingContinuation(BillingRepository billingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.owner = result;
        // Before re-entering, the resume value is kept in owner and the sign bit of label is set;
        // reconcilePurchases is then called with false and this object, and it reads and writes
        // the other fields itself.
        this.label |= Integer.MIN_VALUE;
        BillingRepository billingRepository = this.repository;
        return billingRepository.reconcilePurchases(false, this);
    }
}
