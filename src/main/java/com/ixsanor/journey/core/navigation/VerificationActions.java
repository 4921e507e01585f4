/*
 * Forwards one verification action to the captured AuthViewModel when invoked, chosen by actionId.
 */
package com.ixsanor.journey.core.navigation;

import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class VerificationActions implements Function0 {
    public final int actionId;
    public final AuthViewModel authViewModel;

    public VerificationActions(AuthViewModel authViewModel, int actionId) {
        this.actionId = actionId;
        this.authViewModel = authViewModel;
    }

    @Override
    public final Object invoke() {
        // Id 0 calls refreshVerification, and any other id, for example 1 or 5, calls
        // resendVerification. invoke always returns Unit.
        int i = this.actionId;
        AuthViewModel authViewModel = this.authViewModel;
        switch (i) {
            case 0:
                authViewModel.refreshVerification();
                break;
            default:
                authViewModel.resendVerification();
                break;
        }
        return Unit.INSTANCE;
    }
}
