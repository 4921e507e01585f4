package com.ixsanor.journey.core.navigation;

import androidx.navigation.j0_2;

import app.di.components.DispatchLambda;

import core.UnitValue;

import lambdas.Action0;

/**
 * Marks onboarding complete and then goes to AuthChoice.
 */
public final class OnboardingCompletionAction implements Action0 {
    public final int caseIndex;
    public final StartupViewModel startupViewModel;
    public final j0_2 navController;

    public OnboardingCompletionAction(StartupViewModel startupViewModel, j0_2 navController, int index) {
        this.caseIndex = index;
        this.startupViewModel = startupViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // The two branches differ only in the DispatchLambda argument, 11 or 15.
                // completeOnboarding is always called before navigating.
                this.startupViewModel.completeOnboarding();
                this.navController.m(new DispatchLambda(11), Screen.AuthChoice.INSTANCE);
                break;
            }
            default: {
                this.startupViewModel.completeOnboarding();
                this.navController.m(new DispatchLambda(15), Screen.AuthChoice.INSTANCE);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
