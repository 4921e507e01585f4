/*
 * Resets two z0.p_2 collections used during matching. Variant 0 clears both. Any other variant
 * first adds the c of $options.k() to $matched when $options holds more than one entry, then
 * clears only $options.
 */
package app.practice;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class MatchingStateReset implements Function0 {
    public final int variant;
    public final z0.p_2 $options;
    public final z0.p_2 $matched;

    public MatchingStateReset(z0.p_2 trackedList, z0.p_2 trackedList2, int i) {
        this.variant = i;
        this.$options = trackedList;
        this.$matched = trackedList2;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                this.$options.clear();
                this.$matched.clear();
                break;
            default:
                // With one or zero entries nothing is added. The add must come before clear, since
                // clearing first leaves nothing to read.
                if (this.$options.size() > 1) {
                    final t0.c_2 lastSelection = this.$options.k().c;
                    this.$matched.add(lastSelection);
                }
                this.$options.clear();
                break;
        }
        return Unit.INSTANCE;
    }
}
