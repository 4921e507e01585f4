/*
 * Lazily iterates first the elements of difference.first, then those elements of difference.second
 * that first does not contain. For first {a, b} and second {b, c}, it yields a, b, c. hasNext
 * computes one element ahead and caches it in nextValue, and next hands that element out.
 */
package collections.immutable;

import failures.Failures;

import java.util.Iterator;

import ordinals.StateOrdinals;

public final class ExcludingIterator extends ReadOnlyIterator {

    public final SingletonCImplBase difference;
    public final Iterator primaryIterator;
    public final Iterator excludeIterator;

    // 1 = value ready, 2 = needs computing, 3 = exhausted, 4 = computing
    public int state;
    public Object nextValue;

    public ExcludingIterator(SingletonCImplBase difference) {

        this.difference = difference;
        state = 2;
        this.primaryIterator = difference.first.iterator();
        this.excludeIterator = difference.second.iterator();
    }

    @Override
    public final boolean hasNext() {
        int current = state;
        if (current != 4) {
            int ordinal = StateOrdinals.ordinal(current);
            if (ordinal != 0) {
                if (ordinal != 2) {
                    // While an element is being computed the state is 4. A nested hasNext call
                    // made during that time takes the final branch instead of computing again.
                    state = 4;
                    Object result;
                    // first is drained completely before second is read.
                    if (!primaryIterator.hasNext()) {
                        do {
                            if (!excludeIterator.hasNext()) {
                                // With both sources exhausted, the state becomes 3 and every later
                                // hasNext returns false.
                                state = 3;
                                result = null;
                                break;
                            }
                            result = excludeIterator.next();
                        } while (difference.first.contains(result)); // skip what the first set already yielded
                    } else {
                        result = primaryIterator.next();
                    }
                    nextValue = result;
                    // A state still at 3 means the loop found no element, so false is returned.
                    if (state != 3) {
                        state = 1;
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        com.google.firebase.remoteconfig.c_2.r();
        return false;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting the state to 2 makes the next hasNext compute a fresh element. Clearing
            // nextValue stops the iterator from holding a reference to the element it handed out.
            state = 2;
            Object value = nextValue;
            nextValue = null;
            return value;
        }
        Failures.noSuchElement();
        return null;
    }

}
