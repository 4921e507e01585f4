/*
 * Callback that passes the collection currently held in listState, together with the stored int,
 * to fc.k_2.l0, then stores that call's result back in listState as its new value.
 */
package app.practice;

import java.util.Collection;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RemoveItemAction implements Function0 {
    public final int item;
    public final p0.u0_2 listState;

    public RemoveItemAction(int item, p0.u0_2 listState) {
        this.item = item;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        int i = this.item;
        p0.u0_2 state = this.listState;
        state.setValue(fc.k_2.l0((Collection) state.getValue(), i));
        return Unit.INSTANCE;
    }
}
