/*
 * When invoked, starts Google sign-in on the AuthViewModel with the stored Context, then returns
 * Unit.
 */
package com.ixsanor.journey.core.navigation;

import android.content.Context;

import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class GoogleSignInAction implements Function0 {
    public final int caseIndex;
    public final AuthViewModel authViewModel;
    public final Context context;

    public GoogleSignInAction(AuthViewModel authViewModel, Context context, int index) {
        this.caseIndex = index;
        this.authViewModel = authViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so every caseIndex value, negative ones included,
        // behaves alike.
        switch (this.caseIndex) {
            case 0: {
                this.authViewModel.signInWithGoogle(this.context);
                break;
            }
            default: {
                this.authViewModel.signInWithGoogle(this.context);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
