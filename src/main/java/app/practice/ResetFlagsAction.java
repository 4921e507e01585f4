/*
 * Callback over two mutable states whose meaning depends on variant: 0 shuffles a list, 1 sets a
 * flag for non-guest users, and any other value clears the stored value and raises the flag.
 */
package app.practice;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.privacy.PrivacyUiState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResetFlagsAction implements Function0 {
    public final MutableState valueState;
    public final MutableState flagState;
    public final int variant;

    public ResetFlagsAction(MutableState valueState, MutableState flagState, int variant) {
        this.variant = variant;
        this.valueState = valueState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        MutableState flagState = this.flagState;
        MutableState valueState = this.valueState;
        switch (i) {
            case 0:
                // An empty list, or a flag that PracticeScreenKt.isChecked reports as set, leaves
                // the list untouched; shuffled returns a new list, so the state receives a fresh
                // value.
                if (!((Collection) valueState.getValue()).isEmpty() && !PracticeScreenKt.isChecked(flagState)) {
                    valueState.setValue(CollectionsKt.shuffled((List) valueState.getValue()));
                }
                break;
            case 1:
                // In this variant valueState must hold a PrivacyUiState, or the cast fails.
                if (!((PrivacyUiState) valueState.getValue()).isGuest) {
                    flagState.setValue(Boolean.TRUE);
                }
                break;
            default:
                valueState.setValue(null);
                flagState.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
