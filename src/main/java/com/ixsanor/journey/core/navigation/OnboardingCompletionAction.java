/*
 * When invoked, marks onboarding complete on the StartupViewModel and then opens AuthChoice.
 */
package com.ixsanor.journey.core.navigation;

import androidx.navigation.NavHostController;

import app.di.components.DispatchLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class OnboardingCompletionAction implements Function0 {
    public final int caseIndex;
    public final StartupViewModel startupViewModel;
    public final NavHostController navController;

    public OnboardingCompletionAction(StartupViewModel startupViewModel, NavHostController navController, int index) {
        this.caseIndex = index;
        this.startupViewModel = startupViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // The two branches differ only in the DispatchLambda number passed as navigation options:
        // 11 for index 0 and 15 for any other index. completeOnboarding always runs before
        // navigate.
        switch (this.caseIndex) {
            case 0: {
                this.startupViewModel.completeOnboarding();
                this.navController.navigate(Screen.AuthChoice.INSTANCE, (kotlin.jvm.functions.Function1) new DispatchLambda(11));
                break;
            }
            default: {
                this.startupViewModel.completeOnboarding();
                this.navController.navigate(Screen.AuthChoice.INSTANCE, (kotlin.jvm.functions.Function1) new DispatchLambda(15));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
