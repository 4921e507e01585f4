package com.ixsanor.journey.core.navigation;

import app.auth2.ComposeScreens;

import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel;

import app.privacy.PrivacyScreens;
import app.notes.ui.ProfileScreens;

/**
 * Chooses the screen by routeId: 0 shows settings, 1 shows privacy, and any other value shows the
 * status panel.
 */
public final class AuthRouteContent implements sc.g_2 {
    public final int routeId;
    public final androidx.navigation.j0_2 navController;
    public final AuthViewModel authViewModel;

    /**
     * This constructor always sets routeId to 2, which falls to the default branch and so always
     * shows the status panel.
     */
    public AuthRouteContent(AuthViewModel authViewModel, androidx.navigation.j0_2 navController) {
        this.routeId = 2;
        this.authViewModel = authViewModel;
        this.navController = navController;
    }

    /**
     * Here the argument order differs from the other constructor: routeId first, then the
     * controller, then the view model.
     */
    public AuthRouteContent(int routeId, androidx.navigation.j0_2 navController, AuthViewModel authViewModel) {
        this.routeId = routeId;
        this.navController = navController;
        this.authViewModel = authViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.routeId;
        p0.p_2 composer = (p0.p_2) obj3;
        AuthViewModel authViewModel = this.authViewModel;
        switch (i) {
            case 0:
                androidx.navigation.j0_2 navController = this.navController;
                boolean zH = composer.h(navController);
                Object objG = composer.G();
                if (zH || objG == p0.l_2.a) {
                    objG = new ScreenNavigationLambda(navController, 16);
                    composer.Z(objG);
                }
                sc.a_2 function0 = (sc.a_2) objG;
                // The bitwise | makes both checks run every time. With || the second check would
                // be skipped whenever the first is true. The action is rebuilt if either the view
                // model or the controller changes.
                boolean zH2 = composer.h(authViewModel) | composer.h(navController);
                Object objG2 = composer.G();
                if (zH2 || objG2 == p0.l_2.a) {
                    objG2 = new AuthNavigationAction(3, navController, authViewModel);
                    composer.Z(objG2);
                }
                sc.a_2 function02 = (sc.a_2) objG2;
                boolean zH3 = composer.h(navController);
                Object objG3 = composer.G();
                if (zH3 || objG3 == p0.l_2.a) {
                    objG3 = new ScreenNavigationLambda(navController, 17);
                    composer.Z(objG3);
                }
                sc.a_2 function03 = (sc.a_2) objG3;
                boolean zH4 = composer.h(navController);
                Object objG4 = composer.G();
                if (zH4 || objG4 == p0.l_2.a) {
                    objG4 = new ScreenNavigationLambda(navController, 18);
                    composer.Z(objG4);
                }
                sc.a_2 function04 = (sc.a_2) objG4;
                boolean zH5 = composer.h(navController);
                Object objG5 = composer.G();
                if (zH5 || objG5 == p0.l_2.a) {
                    objG5 = new ScreenNavigationLambda(navController, 19);
                    composer.Z(objG5);
                }
                sc.a_2 function05 = (sc.a_2) objG5;
                boolean zH6 = composer.h(navController);
                Object objG6 = composer.G();
                if (zH6 || objG6 == p0.l_2.a) {
                    objG6 = new ScreenNavigationLambda(navController, 20);
                    composer.Z(objG6);
                }
                ProfileScreens.SettingsScreen(function0, function02, function03, function04, function05, (sc.a_2) objG6, null, composer, 0);
                break;
            case 1:
                androidx.navigation.j0_2 navController2 = this.navController;
                boolean zH7 = composer.h(navController2);
                Object objG7 = composer.G();
                if (zH7 || objG7 == p0.l_2.a) {
                    objG7 = new ScreenNavigationLambda(navController2, 22);
                    composer.Z(objG7);
                }
                sc.a_2 function06 = (sc.a_2) objG7;
                boolean zH8 = composer.h(authViewModel) | composer.h(navController2);
                Object objG8 = composer.G();
                if (zH8 || objG8 == p0.l_2.a) {
                    objG8 = new AuthNavigationAction(4, navController2, authViewModel);
                    composer.Z(objG8);
                }
                sc.a_2 function07 = (sc.a_2) objG8;
                boolean zH9 = composer.h(navController2);
                Object objG9 = composer.G();
                if (zH9 || objG9 == p0.l_2.a) {
                    objG9 = new ScreenNavigationLambda(navController2, 23);
                    composer.Z(objG9);
                }
                PrivacyScreens.PrivacyScreen(function06, function07, (sc.a_2) objG9, null, composer, 0);
                break;
            default:
                // This is the same obj3 as composer above, cast again for this branch.
                p0.p_2 composer2 = (p0.p_2) obj3;
                // This action depends only on the view model, so a new controller alone never
                // rebuilds it.
                boolean zH10 = composer2.h(authViewModel);
                Object objG10 = composer2.G();
                if (zH10 || objG10 == p0.l_2.a) {
                    objG10 = new androidx.room.a_2(authViewModel, 4);
                    composer2.Z(objG10);
                }
                sc.c_2 function1 = (sc.c_2) objG10;
                androidx.navigation.j0_2 navController3 = this.navController;
                boolean zH11 = composer2.h(navController3);
                Object objG11 = composer2.G();
                if (zH11 || objG11 == p0.l_2.a) {
                    objG11 = new ScreenNavigation(navController3, 23);
                    composer2.Z(objG11);
                }
                // The leading 0 and the composer come before the two actions here, unlike the
                // argument order of the other screens.
                ComposeScreens.StatusPanel(0, composer2, (sc.a_2) objG11, function1);
                break;
        }
        return ec.z_2.a;
    }
}
