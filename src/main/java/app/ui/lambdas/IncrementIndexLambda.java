/*
 * Advances a MutableState index to the next list item, or calls onFinish once the captured index
 * reaches the last item. Kinds 0 and 1 run identical code comparing with size - 1. Other kinds
 * compare with ListsKt.lastIndex(items).
 */
package app.ui.lambdas;

import java.util.List;

import collections.ListsKt;
import kotlin.Unit;
import functions.Action0;
import androidx.compose.runtime.MutableState;

public final
class IncrementIndexLambda implements Action0 {
    // Selects which body invoke runs.
    public final int kind;
    /**
     * This index is captured at construction; the new value is computed from it, not read back
     * from indexState.
     */
    public final Integer index;
    public final List items;
    public final Action0 onFinish;
    public final MutableState indexState;

    public IncrementIndexLambda(Integer index, List items, Action0 onFinish, MutableState indexState, int kind) {
        this.kind = kind;
        this.index = index;
        this.items = items;
        this.onFinish = onFinish;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (kind) {
            case 0: {
                // With three items, index 0 writes 1, index 1 writes 2, and index 2 calls
                // onFinish. With an empty list, size - 1 is -1, so any non-negative index calls
                // onFinish.
                if (index.intValue() < this.items.size() - 1) {
                    this.indexState.setValue(index.intValue() + 1);
                } else {
                    this.onFinish.invoke();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                if (index.intValue() < this.items.size() - 1) {
                    this.indexState.setValue(index.intValue() + 1);
                } else {
                    this.onFinish.invoke();
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            }
            default: {
                if (index.intValue() < ListsKt.lastIndex(this.items)) {
                    this.indexState.setValue(index.intValue() + 1);
                } else {
                    this.onFinish.invoke();
                }
                result = Unit.INSTANCE;
                return result;
            }
        }
    }

}
