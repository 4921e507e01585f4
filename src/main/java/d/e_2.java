/*
 * Subclass of x_2 whose b() reads the u0_2 state on every call, so the Function0 current at that
 * moment runs, not one fixed at construction.
 */
package d;

import c.x_2;

import kotlin.jvm.functions.Function0;
import p0.u0_2;

public final class e_2 extends x_2 {
    public final u0_2 d;

    public e_2(boolean enabled, u0_2 callbackState) {
        super(enabled);
        d = callbackState;
    }

    @Override
    public final void b() {
        ((Function0) d.getValue()).invoke();
    }
}
