package com.ixsanor.journey.core.navigation;

import androidx.navigation.j0_2;

import core.UnitValue;

import lambdas.Action0;

/**
 * Navigates to the held screen only when requiresNavigation is false. When it is true, invoke does
 * nothing.
 */
public final class ConditionalNavigation implements Action0 {
    public final boolean requiresNavigation;
    public final j0_2 navController;
    public final NavItem screenHolder;

    public ConditionalNavigation(boolean requiresNavigation, j0_2 navController, NavItem screenHolder) {
        this.requiresNavigation = requiresNavigation;
        this.navController = navController;
        this.screenHolder = screenHolder;
    }

    @Override
    public final Object invoke() {
        if (!this.requiresNavigation) {
            Screen screen = this.screenHolder.screen;
            // NavigateByIndexAction index 7 takes its default branch, which configures the n0_2
            // options for this navigation.
            this.navController.m(new NavigateByIndexAction(this.navController, 7), screen);
        }
        return UnitValue.INSTANCE;
    }
}
