/*
 * Writes to one MutableState, with kind choosing the write. Kinds 0, 2 and 3 clear it to null.
 * Kinds 1, 4, 6 and any kind above 12 flip a Boolean. Kinds 5, 9, 10 and 12 set false, and kind 11
 * sets true. Kinds 7 and 8 store one of two plan identifier strings. Many kinds share a body, so
 * editing one case leaves the matching cases unchanged.
 */
package app.ui.lambdas;

import kotlin.Unit;
import functions.Action0;
import androidx.compose.runtime.MutableState;

public final
class ToggleStateLambda implements Action0 {
    // Selects which body invoke runs.
    public final int kind;
    public final MutableState state;

    public ToggleStateLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        boolean value;
        switch (kind) {
            case 0: {
                // The state must accept null for this kind.
                state.setValue(null);
                break;
            }
            case 1: {
                MutableState composeState = state;
                // The value is read at click time, so repeated presses alternate. A null or
                // non-Boolean value throws on the cast or on unboxing.
                value = ((Boolean) composeState.getValue()).booleanValue();
                composeState.setValue(Boolean.valueOf(!value));
                break;
            }
            case 2: {
                state.setValue(null);
                break;
            }
            case 3: {
                state.setValue(null);
                break;
            }
            case 4: {
                MutableState composeState = state;
                value = ((Boolean) composeState.getValue()).booleanValue();
                composeState.setValue(Boolean.valueOf(!value));
                break;
            }
            case 5: {
                state.setValue(false);
                break;
            }
            case 6: {
                MutableState composeState = state;
                value = ((Boolean) composeState.getValue()).booleanValue();
                composeState.setValue(Boolean.valueOf(!value));
                break;
            }
            case 7: {
                // The state must accept String values for kinds 7 and 8.
                state.setValue("premium_monthly");
                break;
            }
            case 8: {
                state.setValue("premium_yearly");
                break;
            }
            case 9: {
                state.setValue(false);
                break;
            }
            case 10: {
                state.setValue(false);
                break;
            }
            case 11: {
                state.setValue(true);
                break;
            }
            case 12: {
                state.setValue(false);
                break;
            }
            default: {
                MutableState composeState = state;
                value = ((Boolean) composeState.getValue()).booleanValue();
                composeState.setValue(Boolean.valueOf(!value));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
