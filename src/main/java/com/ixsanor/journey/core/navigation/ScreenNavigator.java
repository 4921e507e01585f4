/*
 * Builds a new navigation action for navController, chosen by caseIndex, and hands it to the
 * stored Function1 instead of running it, so the receiving function decides whether and when the
 * navigation happens. Five indexes wrap a ScreenNavigation; the rest wrap a ScreenNavigationLambda
 * with an index of its own. The value returned by action.invoke is ignored and Unit is returned.
 */
package com.ixsanor.journey.core.navigation;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenNavigator implements Function0 {
    public final int caseIndex;
    /**
     * Receives the built action as its only argument; its result is discarded.
     */
    public final Function1 action;
    public final NavHostController navController;

    public ScreenNavigator(Function1 action1, NavHostController navController, int index) {
        this.caseIndex = index;
        this.action = action1;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // caseIndex maps to the wrapped index as follows. ScreenNavigation: 0 to 25, 5 to 29, 7 to
        // 24, 11 to 28, 16 to 27. ScreenNavigationLambda: 1 to 7, 2 to 4, 3 to 5, 4 to 12, 6 to 6,
        // 8 to 10, 9 to 11, 10 to 13, 12 to 0, 13 to 3, 14 to 1, 15 to 8, and any other index to
        // 2.
        switch (this.caseIndex) {
            case 0:
                {
                    // ScreenNavigation 25 falls in its pop cases, so index 0 hands over a back
                    // action. Indexes 29, 24, 28 and 27 used below also pop, 29 by reaching
                    // ScreenNavigation's default.
                    ScreenNavigation navigation = new ScreenNavigation(this.navController, 25);
                    this.action.invoke(navigation);
                    break;
                }
            case 1:
                {
                    // A new object is built on each invoke, so repeated calls hand over distinct
                    // action instances.
                    ScreenNavigationLambda navigation = new ScreenNavigationLambda(this.navController, 7);
                    this.action.invoke(navigation);
                    break;
                }
            case 2:
                {
                    ScreenNavigationLambda navigation = new ScreenNavigationLambda(this.navController, 4);
                    this.action.invoke(navigation);
                    break;
                }
            case 3:
                {
                    ScreenNavigationLambda navigation = new ScreenNavigationLambda(this.navController, 5);
                    this.action.invoke(navigation);
                    break;
                }
            case 4:
                {
                    ScreenNavigationLambda navigation = new ScreenNavigationLambda(this.navController, 12);
                    this.action.invoke(navigation);
                    break;
                }
            case 5:
                {
                    ScreenNavigation navigation = new ScreenNavigation(this.navController, 29);
                    this.action.invoke(navigation);
                    break;
                }
            case 6:
                {
                    ScreenNavigationLambda navigation = new ScreenNavigationLambda(this.navController, 6);
                    this.action.invoke(navigation);
                    break;
                }
            case 7:
                {
                    ScreenNavigation navigation = new ScreenNavigation(this.navController, 24);
                    this.action.invoke(navigation);
                    break;
                }
            case 8:
                {
                    ScreenNavigationLambda navigation = new ScreenNavigationLambda(this.navController, 10);
                    this.action.invoke(navigation);
                    break;
                }
            case 9:
                {
                    ScreenNavigationLambda navigation = new ScreenNavigationLambda(this.navController, 11);
                    this.action.invoke(navigation);
                    break;
                }
            case 10:
                {
                    ScreenNavigationLambda navigation = new ScreenNavigationLambda(this.navController, 13);
                    this.action.invoke(navigation);
                    break;
                }
            case 11:
                {
                    ScreenNavigation navigation = new ScreenNavigation(this.navController, 28);
                    this.action.invoke(navigation);
                    break;
                }
            case 12:
                {
                    ScreenNavigationLambda navigation = new ScreenNavigationLambda(this.navController, 0);
                    this.action.invoke(navigation);
                    break;
                }
            case 13:
                {
                    ScreenNavigationLambda navigation = new ScreenNavigationLambda(this.navController, 3);
                    this.action.invoke(navigation);
                    break;
                }
            case 14:
                {
                    ScreenNavigationLambda navigation = new ScreenNavigationLambda(this.navController, 1);
                    this.action.invoke(navigation);
                    break;
                }
            case 15:
                {
                    ScreenNavigationLambda navigation = new ScreenNavigationLambda(this.navController, 8);
                    this.action.invoke(navigation);
                    break;
                }
            case 16:
                {
                    ScreenNavigation navigation = new ScreenNavigation(this.navController, 27);
                    this.action.invoke(navigation);
                    break;
                }
            default:
                {
                    // Negative indexes and indexes above 16 all use ScreenNavigationLambda 2.
                    ScreenNavigationLambda navigation = new ScreenNavigationLambda(this.navController, 2);
                    this.action.invoke(navigation);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
