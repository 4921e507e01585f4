/*
 * Click action that writes a captured index into a shared state holder: kind 0 stores the index as
 * the single selection, and any other kind adds the index to a set of selected indexes or removes
 * it. The state must hold an Integer for kind 0 and a Set for the other kinds.
 */
package app.ui.lambdas;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;

import kotlin.collections.SetsKt;
import kotlin.Unit;

public final class StateUpdateAction implements Function0 {
    /**
     * Anything but 0 takes the set branch, which casts the state value to Set and fails if it is
     * not one.
     */
    public final int kind;
    public final int index;
    public final p0.u0_2 state;

    public StateUpdateAction(int index, p0.u0_2 state, int kind) {
        this.kind = kind;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        p0.u0_2 state = this.state;
        switch (this.kind) {
            case 0: {
                Integer selected = index;
                List options = ChoiceScreen.options;
                // Overwrites the previous selection, so selecting the same index twice leaves the
                // value unchanged.
                state.setValue(selected);
                return unit;
            }
            default: {
                // For a set {1, 3}, index 3 takes the minus branch and index 2 the plus branch.
                List options = app.journey.home.SelectionScreen.options;
                // Toggles the index in the selected set.
                state.setValue(((Set) state.getValue()).contains(Integer.valueOf(index))
                        ? SetsKt.minus((Set) state.getValue(), Integer.valueOf(index))
                        : SetsKt.plus((Set) state.getValue(), Integer.valueOf(index)));
                // The holder receives a new set built by minus or plus, so the old set is never
                // written to.
                return unit;
            }
        }
    }
}
