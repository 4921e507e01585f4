/*
 * A slot that a shared flow claims and releases: a() succeeds only while owner is null, and b()
 * sets owner back to null.
 */
package app.data.flow;

import java.util.concurrent.atomic.AtomicReference;

import ic.Continuation;
import id.AbstractSharedFlow;
import id.AbstractSharedFlowSlot;

public final class ChannelSlot extends AbstractSharedFlowSlot {
    public final AtomicReference owner = new AtomicReference<>(null);

    @Override
    public final boolean a(AbstractSharedFlow flow) {
        AtomicReference owner = this.owner;
        // A slot that already has an owner refuses the claim and is left unchanged.
        if (owner.get() != null) {
            return false;
        }
        // Marks the slot as taken with s0_2.b, so the next claim returns false until b() runs.
        owner.set(s0_2.b);
        return true;
    }

    @Override
    public final Continuation[] b(AbstractSharedFlow flow) {
        // flow must be an e1_2, or this cast throws ClassCastException before owner is cleared.
        e1_2 stateFlow = (e1_2) flow;
        this.owner.set(null);
        return id.c_2.a;
    }
}
