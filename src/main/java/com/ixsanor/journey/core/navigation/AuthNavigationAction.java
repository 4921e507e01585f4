/*
 * Runs one of several auth-screen actions chosen by caseIndex, each updating AuthViewModel first
 * and then navigating. Indexes 0 and 1 clear the error and open Login or SignUp through j0_2.n.
 * Index 2 enters guest mode and opens Home. Indexes 3 and 4, and every other index, sign out and
 * open AuthChoice, differing only in the DispatchLambda number (16, 12 or 14) passed as navigation
 * options.
 */
package com.ixsanor.journey.core.navigation;

import androidx.navigation.NavHostController;
import androidx.navigation.j0_2;

import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel;

import app.di.components.DispatchLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AuthNavigationAction implements Function0 {
    public final int caseIndex;
    public final AuthViewModel authViewModel;
    public final NavHostController navController;

    public AuthNavigationAction(int index, NavHostController navController, AuthViewModel authViewModel) {
        this.caseIndex = index;
        this.authViewModel = authViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // In every branch the view model call comes before navigation. For example, index 7 lands
        // in default: it signs out, then opens AuthChoice with DispatchLambda 14.
        switch (this.caseIndex) {
            case 0: {
                this.authViewModel.clearError();
                j0_2.n(this.navController, Screen.Login.INSTANCE, null, 6);
                break;
            }
            case 1: {
                this.authViewModel.clearError();
                j0_2.n(this.navController, Screen.SignUp.INSTANCE, null, 6);
                break;
            }
            case 2: {
                this.authViewModel.enterGuestMode();
                this.navController.navigate(Screen.Home.INSTANCE, (kotlin.jvm.functions.Function1) new DispatchLambda(18));
                break;
            }
            case 3: {
                this.authViewModel.signOut();
                this.navController.navigate(Screen.AuthChoice.INSTANCE, (kotlin.jvm.functions.Function1) new DispatchLambda(16));
                break;
            }
            case 4: {
                this.authViewModel.signOut();
                this.navController.navigate(Screen.AuthChoice.INSTANCE, (kotlin.jvm.functions.Function1) new DispatchLambda(12));
                break;
            }
            default: {
                this.authViewModel.signOut();
                this.navController.navigate(Screen.AuthChoice.INSTANCE, (kotlin.jvm.functions.Function1) new DispatchLambda(14));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
