/*
 * Runs one navigation step on the captured NavHostController when invoked, picked by actionId.
 */
package com.ixsanor.journey.core.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NavigationActions implements Function0 {
    public final int actionId;
    public final androidx.navigation.NavHostController navController;

    public NavigationActions(androidx.navigation.NavHostController navController, int actionId) {
        this.actionId = actionId;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 4 both pass the Paywall destination to j0_2.n. Id 2 passes LegalCenter with
        // the same null and 6 arguments. Ids 1, 3 and every other value pop the back stack; for
        // example, actionId 7 lands in default and pops.
        int i = this.actionId;
        androidx.navigation.NavHostController navController = this.navController;
        switch (i) {
            case 0:
                Screen.Paywall paywall = Screen.Paywall.INSTANCE;
                androidx.navigation.j0_2.n(navController, paywall, null, 6);
                break;
            case 1:
                // The Boolean returned by popBackStack is not used; invoke returns Unit either
                // way.
                navController.popBackStack();
                break;
            case 2:
                Screen.LegalCenter legalCenter = Screen.LegalCenter.INSTANCE;
                androidx.navigation.j0_2.n(navController, legalCenter, null, 6);
                break;
            case 3:
                navController.popBackStack();
                break;
            case 4:
                Screen.Paywall paywall3 = Screen.Paywall.INSTANCE;
                androidx.navigation.j0_2.n(navController, paywall3, null, 6);
                break;
            default:
                navController.popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
