/*
 * No-argument navigation action picked by caseIndex. It either opens a fixed Screen through j0_2.n
 * with null and 6, opens Home through navigate with options, or steps back through popBackStack.
 * Indexes 0, 4 to 11, 13 and 14 open screens; 1 opens Home; 2, 3, 12, 15 to 28 and every other
 * index pop. ScreenNavigator builds this class with 24, 25, 27, 28 and 29, and all of these pop,
 * 29 through the default branch.
 */
package com.ixsanor.journey.core.navigation;

import androidx.navigation.NavHostController;
import androidx.navigation.j0_2;

import app.di.components.DispatchLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ScreenNavigation implements Function0 {
    public final int caseIndex;
    public final NavHostController navController;

    public ScreenNavigation(NavHostController navController, int index) {
        this.caseIndex = index;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Any index not listed, such as 29 or -1, pops the back stack, so a new screen needs its
        // own case ahead of default.
        switch (this.caseIndex) {
            case 0:
                // The fixed screens are singleton INSTANCE routes, so these branches take no
                // arguments from the caller.
                j0_2.n(this.navController, Screen.MockTestHome.INSTANCE, null, 6);
                break;
            case 1:
                // Goes to Home through m with a DispatchLambda, not through NavHostController.n.
                this.navController.navigate(Screen.Home.INSTANCE, (kotlin.jvm.functions.Function1) new DispatchLambda(13));
                break;
            case 2:
                // The result of popBackStack is discarded, so a call with nothing to pop passes
                // silently and the action still returns Unit.
                this.navController.popBackStack();
                break;
            case 3:
                this.navController.popBackStack();
                break;
            case 4:
                j0_2.n(this.navController, Screen.Guide.INSTANCE, null, 6);
                break;
            case 5:
                j0_2.n(this.navController, Screen.Settings.INSTANCE, null, 6);
                break;
            case 6:
                j0_2.n(this.navController, Screen.Achievements.INSTANCE, null, 6);
                break;
            case 7:
                j0_2.n(this.navController, Screen.EditProfile.INSTANCE, null, 6);
                break;
            case 8:
                j0_2.n(this.navController, Screen.Favorites.INSTANCE, null, 6);
                break;
            case 9:
                j0_2.n(this.navController, Screen.Notes.INSTANCE, null, 6);
                break;
            case 10:
                j0_2.n(this.navController, Screen.NotificationCenter.INSTANCE, null, 6);
                break;
            case 11:
                j0_2.n(this.navController, Screen.Paywall.INSTANCE, null, 6);
                break;
            case 12:
                this.navController.popBackStack();
                break;
            case 13:
                j0_2.n(this.navController, Screen.HangulFlashcards.INSTANCE, null, 6);
                break;
            case 14:
                j0_2.n(this.navController, Screen.VocabFlashcards.INSTANCE, null, 6);
                break;
            case 15:
                this.navController.popBackStack();
                break;
            case 16:
                this.navController.popBackStack();
                break;
            case 17:
                this.navController.popBackStack();
                break;
            case 18:
                this.navController.popBackStack();
                break;
            case 19:
                this.navController.popBackStack();
                break;
            case 20:
                this.navController.popBackStack();
                break;
            case 21:
                this.navController.popBackStack();
                break;
            case 22:
                this.navController.popBackStack();
                break;
            case 23:
                this.navController.popBackStack();
                break;
            case 24:
                this.navController.popBackStack();
                break;
            case 25:
                this.navController.popBackStack();
                break;
            case 26:
                this.navController.popBackStack();
                break;
            case 27:
                this.navController.popBackStack();
                break;
            case 28:
                this.navController.popBackStack();
                break;
            default:
                this.navController.popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
