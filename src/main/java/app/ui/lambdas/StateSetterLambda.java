/*
 * Acts as a one-argument callback that writes each received value into one captured MutableState.
 * The mode decides the expected type: Integer for modes 0 and 1, String for every other mode. Only
 * mode 5 adds a condition, a length limit; every other mode writes unconditionally. Every path
 * returns Unit.INSTANCE.
 */
package app.ui.lambdas;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Writes the received value into a captured mutable state.
 */
public final class StateSetterLambda implements Function1 {

    public final int mode;
    public final androidx.compose.runtime.MutableState state;

    /**
     * Here the mode comes first in the parameter list, unlike the other classes shown here, which
     * take it last.
     */
    public StateSetterLambda(int mode, androidx.compose.runtime.MutableState state) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0: {
                // The cast only checks the type, so a null value passes and is written as null; a
                // String in modes 0 or 1 throws ClassCastException.
                Integer integer = (Integer) value;
                state.setValue(integer);
                break;
            }
            case 1: {
                Integer integer = (Integer) value;
                state.setValue(integer);
                break;
            }
            case 2: {
                String text = (String) value;
                state.setValue(text);
                break;
            }
            case 3: {
                String text = (String) value;
                state.setValue(text);
                break;
            }
            case 4: {
                String text = (String) value;
                state.setValue(text);
                break;
            }
            case 5: {
                // A 30-character string is stored, while a 31-character one leaves the previous
                // state value in place; a null value throws NullPointerException at length().
                String text = (String) value;
                // Input longer than 30 characters is ignored
                if (text.length() <= 30) {
                    state.setValue(text);
                }
                // Returns directly instead of breaking, which yields the same Unit.INSTANCE as the
                // shared return below.
                return Unit.INSTANCE;
            }
            case 6: {
                String text = (String) value;
                state.setValue(text);
                break;
            }
            case 7: {
                String text = (String) value;
                state.setValue(text);
                break;
            }
            case 8: {
                String text = (String) value;
                state.setValue(text);
                break;
            }
            case 9: {
                String text = (String) value;
                state.setValue(text);
                break;
            }
            case 10: {
                String text = (String) value;
                state.setValue(text);
                break;
            }
            case 11: {
                String text = (String) value;
                state.setValue(text);
                break;
            }
            case 12: {
                String text = (String) value;
                state.setValue(text);
                break;
            }
            case 13: {
                String text = (String) value;
                state.setValue(text);
                break;
            }
            default: {
                String text = (String) value;
                state.setValue(text);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
