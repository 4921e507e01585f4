package com.ixsanor.journey.core.navigation;

import androidx.navigation.j0_2;

import app.di.components.DispatchLambda;

import core.UnitValue;

import lambdas.Action0;

/**
 * Zero-argument navigation keyed by caseIndex. Only cases 0, 1, 4 to 11, 13 and 14 open a screen.
 */
public final class ScreenNavigation implements Action0 {
    public final int caseIndex;
    public final j0_2 navController;

    public ScreenNavigation(j0_2 navController, int index) {
        this.caseIndex = index;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                j0_2.n(this.navController, Screen.MockTestHome.INSTANCE, null, 6);
                break;
            case 1:
                // Goes to Home through m with a DispatchLambda, not through j0_2.n.
                this.navController.m(new DispatchLambda(13), Screen.Home.INSTANCE);
                break;
            case 2:
                // Cases 2, 3, 12, 15 to 28, and every other index including 29 and negatives, all
                // just call o().
                this.navController.o();
                break;
            case 3:
                this.navController.o();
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
                this.navController.o();
                break;
            case 13:
                j0_2.n(this.navController, Screen.HangulFlashcards.INSTANCE, null, 6);
                break;
            case 14:
                j0_2.n(this.navController, Screen.VocabFlashcards.INSTANCE, null, 6);
                break;
            case 15:
                this.navController.o();
                break;
            case 16:
                this.navController.o();
                break;
            case 17:
                this.navController.o();
                break;
            case 18:
                this.navController.o();
                break;
            case 19:
                this.navController.o();
                break;
            case 20:
                this.navController.o();
                break;
            case 21:
                this.navController.o();
                break;
            case 22:
                this.navController.o();
                break;
            case 23:
                this.navController.o();
                break;
            case 24:
                this.navController.o();
                break;
            case 25:
                this.navController.o();
                break;
            case 26:
                this.navController.o();
                break;
            case 27:
                this.navController.o();
                break;
            case 28:
                this.navController.o();
                break;
            default:
                this.navController.o();
                break;
        }
        return UnitValue.INSTANCE;
    }
}
