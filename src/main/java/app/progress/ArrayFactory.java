/*
 * Supplies, on each call to invoke, a new null-filled Object array whose length equals the stored
 * flow array's length.
 */
package app.progress;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

// Creates an Object array with one slot per flow.
public final class ArrayFactory implements Function0 {
    /**
     * Selects a branch in invoke; every value yields the same array.
     */
    public final int kind;
    public final Flow[] slots;

    public ArrayFactory(Flow[] flowArr, int i) {
        this.kind = i;
        this.slots = flowArr;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new Object[this.slots.length];
            default:
                return new Object[this.slots.length];
        }
    }
}
