/*
 * Wraps one Action0 so that a composable taking it can be re-run with a Composer, with kind
 * choosing among five composables. invoke casts its arguments to a Composer and an Integer, builds
 * changed flags through RecomposeScopeImplKt.updateChangedFlags, calls the chosen composable with
 * the stored action, and returns Unit. The first constructor supplies kinds 0 to 3, and the second
 * always sets kind 4, which falls to the default branch.
 */
package app.ui.lambdas;

import app.mocktest.ui.MockTestScreensKt;
import common.Unit;
import functions.Action0;
import functions.Function2;
import app.notes.ui.ProfileScreens;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final
class ComposableClickLambda implements Function2 {
    // Selects which body invoke runs.
    public final int kind;
    /**
     * For kinds 0 to 3 this holds changed bits used to build the flags; for kind 4 it holds the
     * count handed to NotificationBell.
     */
    public final int value;
    public final Action0 action;

    public ComposableClickLambda(Action0 action, int changed, int kind) {
        this.kind = kind;
        this.action = action;
        this.value = changed;
    }

    public ComposableClickLambda(int count, Action0 action, int changed) {
        kind = 4;
        this.value = count;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue;
        Composer input = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        switch (kind) {
            case 0: {
                intValue = changedValue.intValue();
                // The lowest bit is set before updateChangedFlags, and cases 1 to 3 repeat this;
                // for example, value 6 becomes 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(value | 1);
                LessonScreensKt.BackButton(this.action, input, changedFlags);
                break;
            }
            case 1: {
                intValue = changedValue.intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(value | 1);
                MockTestScreensKt.showBackButton(this.action, input, changedFlags);
                break;
            }
            case 2: {
                intValue = changedValue.intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(value | 1);
                MockTestScreensKt.showLoadError(this.action, input, changedFlags);
                break;
            }
            case 3: {
                intValue = changedValue.intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(value | 1);
                ProfileScreens.RoundedActionButton(this.action, input, changedFlags);
                break;
            }
            default: {
                // getClass throws NullPointerException on a null Integer. Flags are built from 1
                // alone because value holds a count here, not changed bits.
                changedValue.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ProfileScreens.NotificationBell(this.value, this.action, input, changedFlags);
                break;
            }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }

}
