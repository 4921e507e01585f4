/*
 * Returns the captured float as a Float: mode 0 passes it through j0.b_2.l with bounds 0 and 1,
 * and any other mode returns it unchanged.
 */
package app.quiz;

import kotlin.jvm.functions.Function0;

public final class ClampedValueSupplier implements Function0 {
    public final int mode;
    public final float value;

    public ClampedValueSupplier(float value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Float.valueOf(j0.b_2.l(value, 0.0f, 1.0f));
            default:
                return Float.valueOf(value);
        }
    }
}
