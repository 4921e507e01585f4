/*
 * Lowers a MutableState counter by one, never below zero, starting from an Integer captured when
 * the lambda is built. All three kinds run the same check and write.
 */
package app.ui.lambdas;

import kotlin.Unit;
import functions.Action0;
import androidx.compose.runtime.MutableState;

public final
class DecrementCounterLambda implements Action0 {
    // Selects which body invoke runs.
    public final int kind;
    /**
     * This is a snapshot taken at construction. invoke decrements from it rather than from
     * target's current value, so two calls on one instance both write value - 1.
     */
    public final Integer value;
    public final MutableState target;

    public DecrementCounterLambda(Integer value, MutableState target, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Nothing is written at zero or below; for example, value 3 writes 2, and value 0
                // leaves target untouched.
                if (value.intValue() > 0) {
                    target.setValue(value.intValue() - 1);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                Integer it2 = value.intValue();
                if (it2 > 0) {
                    this.target.setValue(value.intValue() - 1);
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            }
            default: {
                Integer it = value.intValue();
                if (it > 0) {
                    this.target.setValue(value.intValue() - 1);
                }
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            }
        }
    }

}
