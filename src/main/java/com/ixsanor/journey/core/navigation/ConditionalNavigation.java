/*
 * Navigates to the NavItem's route only when requiresNavigation is false, and does nothing when it
 * is true.
 */
package com.ixsanor.journey.core.navigation;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConditionalNavigation implements Function0 {
    public final boolean requiresNavigation;
    public final NavHostController navController;
    public final NavItem screenHolder;

    public ConditionalNavigation(boolean requiresNavigation, NavHostController navController, NavItem screenHolder) {
        this.requiresNavigation = requiresNavigation;
        this.navController = navController;
        this.screenHolder = screenHolder;
    }

    @Override
    public final Object invoke() {
        if (!this.requiresNavigation) {
            Screen screen = this.screenHolder.getRoute();
            // Index 7 matches no case in NavigateByIndexAction, so that action runs its default
            // branch, which configures the NavOptionsBuilder.
            this.navController.navigate(screen, new NavigateByIndexAction(this.navController, 7));
        }
        return Unit.INSTANCE;
    }
}
