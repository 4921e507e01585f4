/*
 * Advances an int state by one and sets an answer state to null. The two variant branches do
 * exactly the same thing.
 */
package app.practice;

import base.Unit;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import functions.Action0;

public final class ResetAndAdvanceAction implements Action0 {
    public final int variant;
    public final MutableIntState state;

    public final MutableState answer;

    public ResetAndAdvanceAction(MutableIntState state, MutableState answer, int variant) {
        this.variant = variant;
        this.state = state;
        this.answer = answer;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The counter is raised before the answer is cleared, so a state of 2 becomes 3
                // and then the answer is set to null.
                this.state.setIntValue(this.state.getIntValue() + 1);
                this.answer.setValue(null);
                return Unit.INSTANCE;
            default:
                this.state.setIntValue(this.state.getIntValue() + 1);
                this.answer.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
