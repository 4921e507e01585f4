/*
 * Wraps an int and a callback as a no-argument action that boxes the int, passes it to the
 * callback and returns Unit.
 */
package app.ui.lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IntCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final int value;

    public IntCallbackAction(int value, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Integer num = this.value;
        // The callback receives an Integer, so it must accept a boxed value.
        this.callback.invoke(num);
        return Unit.INSTANCE;
    }
}
