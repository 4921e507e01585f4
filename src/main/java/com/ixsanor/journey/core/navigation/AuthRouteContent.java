/*
 * Supplies the Compose content for one of three screens, chosen by routeId: 0 shows the settings
 * screen, 1 the privacy screen, and any other value the status panel. Each screen receives
 * callbacks built from the captured NavHostController and AuthViewModel. Every callback is held in
 * the composition's remembered slots, so a recomposition reuses it instead of allocating a new
 * one. Within each branch the remember steps run in a fixed order, which Compose relies on to
 * match each call to its slot.
 */
package com.ixsanor.journey.core.navigation;

import app.auth2.ComposeScreens;

import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel;

import app.privacy.PrivacyScreens;
import app.notes.ui.ProfileScreens;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class AuthRouteContent implements Function4 {
    /**
     * Selects the branch in invoke. Values other than 0 and 1 fall through to the default branch.
     */
    public final int routeId;
    public final androidx.navigation.NavHostController navController;
    public final AuthViewModel authViewModel;

    /**
     * Fixes routeId to 2, so instances built with this constructor always render the status panel.
     */
    public AuthRouteContent(AuthViewModel authViewModel, androidx.navigation.NavHostController navController) {
        this.routeId = 2;
        this.authViewModel = authViewModel;
        this.navController = navController;
    }

    public AuthRouteContent(int routeId, androidx.navigation.NavHostController navController, AuthViewModel authViewModel) {
        this.routeId = routeId;
        this.navController = navController;
        this.authViewModel = authViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.routeId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        AuthViewModel authViewModel = this.authViewModel;
        switch (i) {
            case 0:
                androidx.navigation.NavHostController navController = this.navController;
                // Each remember step rebuilds its callback and stores it back when changedInstance
                // reports a new instance or the slot equals p0.l_2.a. Otherwise the stored
                // callback is reused.
                boolean zH = composer.changedInstance(navController);
                Object objG = composer.rememberedValue();
                if (zH || objG == p0.l_2.a) {
                    objG = new ScreenNavigationLambda(navController, 16);
                    composer.updateRememberedValue(objG);
                }
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) objG;
                // Uses | rather than || so both changedInstance calls always run. This callback
                // depends on both the view model and the controller.
                boolean zH2 = composer.changedInstance(authViewModel) | composer.changedInstance(navController);
                Object objG2 = composer.rememberedValue();
                if (zH2 || objG2 == p0.l_2.a) {
                    objG2 = new AuthNavigationAction(3, navController, authViewModel);
                    composer.updateRememberedValue(objG2);
                }
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) objG2;
                boolean zH3 = composer.changedInstance(navController);
                Object objG3 = composer.rememberedValue();
                if (zH3 || objG3 == p0.l_2.a) {
                    objG3 = new ScreenNavigationLambda(navController, 17);
                    composer.updateRememberedValue(objG3);
                }
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) objG3;
                boolean zH4 = composer.changedInstance(navController);
                Object objG4 = composer.rememberedValue();
                if (zH4 || objG4 == p0.l_2.a) {
                    objG4 = new ScreenNavigationLambda(navController, 18);
                    composer.updateRememberedValue(objG4);
                }
                kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) objG4;
                boolean zH5 = composer.changedInstance(navController);
                Object objG5 = composer.rememberedValue();
                if (zH5 || objG5 == p0.l_2.a) {
                    objG5 = new ScreenNavigationLambda(navController, 19);
                    composer.updateRememberedValue(objG5);
                }
                kotlin.jvm.functions.Function0 function05 = (kotlin.jvm.functions.Function0) objG5;
                boolean zH6 = composer.changedInstance(navController);
                Object objG6 = composer.rememberedValue();
                if (zH6 || objG6 == p0.l_2.a) {
                    objG6 = new ScreenNavigationLambda(navController, 20);
                    composer.updateRememberedValue(objG6);
                }
                // The callbacks are passed in the order they were built: index 16, auth action 3,
                // then indices 17 to 20. Reordering these or the remember steps would give the
                // settings screen different callbacks or mismatched slots.
                ProfileScreens.SettingsScreen(function0, function02, function03, function04, function05, (kotlin.jvm.functions.Function0) objG6, null, composer, 0, 64);
                break;
            case 1:
                androidx.navigation.NavHostController navController2 = this.navController;
                // The privacy branch keys its first and last callbacks on the controller only. The
                // middle one, AuthNavigationAction 4, is keyed on both the view model and the
                // controller.
                boolean zH7 = composer.changedInstance(navController2);
                Object objG7 = composer.rememberedValue();
                if (zH7 || objG7 == p0.l_2.a) {
                    objG7 = new ScreenNavigationLambda(navController2, 22);
                    composer.updateRememberedValue(objG7);
                }
                kotlin.jvm.functions.Function0 function06 = (kotlin.jvm.functions.Function0) objG7;
                boolean zH8 = composer.changedInstance(authViewModel) | composer.changedInstance(navController2);
                Object objG8 = composer.rememberedValue();
                if (zH8 || objG8 == p0.l_2.a) {
                    objG8 = new AuthNavigationAction(4, navController2, authViewModel);
                    composer.updateRememberedValue(objG8);
                }
                kotlin.jvm.functions.Function0 function07 = (kotlin.jvm.functions.Function0) objG8;
                boolean zH9 = composer.changedInstance(navController2);
                Object objG9 = composer.rememberedValue();
                if (zH9 || objG9 == p0.l_2.a) {
                    objG9 = new ScreenNavigationLambda(navController2, 23);
                    composer.updateRememberedValue(objG9);
                }
                PrivacyScreens.PrivacyScreen(function06, function07, (kotlin.jvm.functions.Function0) objG9, null, composer, 0, 8);
                break;
            default:
                // The same Composer as obj3, cast again under a new name for this branch.
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
                // The Function1 depends only on the view model, so it is rebuilt only when that
                // instance changes or the slot equals p0.l_2.a.
                boolean zH10 = composer2.changedInstance(authViewModel);
                Object objG10 = composer2.rememberedValue();
                if (zH10 || objG10 == p0.l_2.a) {
                    objG10 = new androidx.room.a_2(authViewModel, 4);
                    composer2.updateRememberedValue(objG10);
                }
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) objG10;
                androidx.navigation.NavHostController navController3 = this.navController;
                boolean zH11 = composer2.changedInstance(navController3);
                Object objG11 = composer2.rememberedValue();
                if (zH11 || objG11 == p0.l_2.a) {
                    // ScreenNavigation is a different class from the ScreenNavigationLambda used
                    // in the privacy branch, even though both take the index 23.
                    objG11 = new ScreenNavigation(navController3, 23);
                    composer2.updateRememberedValue(objG11);
                }
                // StatusPanel takes 0 and the Composer first, then the controller-based Function0
                // and the view-model-based Function1.
                ComposeScreens.StatusPanel(0, composer2, (kotlin.jvm.functions.Function0) objG11, function1);
                break;
        }
        return Unit.INSTANCE;
    }
}
