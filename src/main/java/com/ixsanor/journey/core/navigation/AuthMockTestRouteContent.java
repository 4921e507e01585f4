package com.ixsanor.journey.core.navigation;

import app.ui.lambdas.ScreenLambda2;
import app.premium.PremiumComposablesKt;
import app.auth2.ComposeScreens;

import android.content.Context;
import android.os.Bundle;

import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import p0.o0_2;

/**
 * Kind 0 renders the auth action bar, and every other kind renders the mock-test player behind the
 * premium gate. The fields are typed Object because what they hold depends on kind.
 */
public final class AuthMockTestRouteContent implements sc.g_2 {
    public final int kind;
    public final androidx.navigation.j0_2 navController;
    /**
     * This holds an AuthViewModel for kind 0 and an sc.a_2 action otherwise. callback holds a
     * Context for kind 0 and an sc.c_2 otherwise. A mismatched pair is caught only by the casts in
     * invoke.
     */
    public final Object viewModel;
    public final Object callback;

    public AuthMockTestRouteContent(
        final Object viewModel,
        final androidx.navigation.j0_2 navController,
        final Object callback,
        final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.navController = navController;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object entryArg, final Object composerArg, final Object flagsArg) {
        switch (this.kind) {
            case 0: {
                final AuthViewModel viewModel = (AuthViewModel) this.viewModel;
                final Context context = (Context) this.callback;
                final p.g_2 scope = (p.g_2) scopeArg;
                final androidx.navigation.k_2 entry = (androidx.navigation.k_2) entryArg;
                final p0.p_2 composer = (p0.p_2) composerArg;
                ((Integer) flagsArg).getClass();
                scope.getClass();
                entry.getClass();
                final boolean viewModelChanged = composer.h(viewModel);
                final androidx.navigation.j0_2 navController = this.navController;
                // Each AuthNavigationAction captures both the view model and navController. So
                // both checks run via |, and a change in either replaces the action.
                final boolean firstChanged = viewModelChanged | composer.h(navController);
                Object firstAction = composer.G();
                final o0_2 emptyValue = p0.l_2.a;
                if (firstChanged || firstAction == emptyValue) {
                    // Variants 0, 1 and 2 are three distinct actions in three slots. They reach
                    // ActionBar in that order.
                    firstAction = new AuthNavigationAction(0, navController, viewModel);
                    composer.Z(firstAction);
                }
                final sc.a_2 action = (sc.a_2) firstAction;
                final boolean secondChanged = composer.h(viewModel) | composer.h(navController);
                Object secondAction = composer.G();
                if (secondChanged || secondAction == emptyValue) {
                    secondAction = new AuthNavigationAction(1, navController, viewModel);
                    composer.Z(secondAction);
                }
                final sc.a_2 action2 = (sc.a_2) secondAction;
                final boolean thirdChanged = composer.h(viewModel) | composer.h(navController);
                Object thirdAction = composer.G();
                if (thirdChanged || thirdAction == emptyValue) {
                    thirdAction = new AuthNavigationAction(2, navController, viewModel);
                    composer.Z(thirdAction);
                }
                final sc.a_2 action3 = (sc.a_2) thirdAction;
                final boolean signInChanged = composer.h(viewModel) | composer.h(context);
                Object signInAction = composer.G();
                if (signInChanged || signInAction == emptyValue) {
                    signInAction = new GoogleSignInAction(viewModel, context, 0);
                    composer.Z(signInAction);
                }
                ComposeScreens.ActionBar(action, action2, action3, (sc.a_2) signInAction, composer, 0);
                return ec.z_2.a;
            }
            default: {
                final sc.a_2 action0 = (sc.a_2) this.viewModel;
                final sc.c_2 onNavigate = (sc.c_2) this.callback;
                final p.g_2 scope = (p.g_2) scopeArg;
                final androidx.navigation.k_2 entry = (androidx.navigation.k_2) entryArg;
                final p0.p_2 composer2 = (p0.p_2) composerArg;
                ((Integer) flagsArg).getClass();
                scope.getClass();
                entry.getClass();
                // A null argument bundle becomes an empty one so the route can still be decoded.
                Bundle bundle = entry.a();
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // Rebuild the typed route from the back stack entry's arguments
                final Map arguments = fc.z_2.W(entry.b.e);
                final LinkedHashMap linkedHashMap = new LinkedHashMap<>(fc.z_2.R(arguments.size()));
                for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
                    linkedHashMap.put(argument.getKey(), ((androidx.navigation.g_2) argument.getValue()).a);
                }
                // Throws ClassCastException if the decoded route is not a MockTestPlayer. Only
                // testId is kept.
                final String testId = ((Screen.MockTestPlayer) q4.d_2.b(Screen.MockTestPlayer.Companion.serializer(),
                        bundle, linkedHashMap)).getTestId();
                final androidx.navigation.j0_2 navController = this.navController;
                final boolean navChanged = composer2.h(navController);
                Object navigation = composer2.G();
                if (navChanged || navigation == p0.l_2.a) {
                    navigation = new ScreenNavigation(navController, 21);
                    composer2.Z(navigation);
                }
                // action0 is passed through without caching. The content lambda captures
                // onNavigate and navController.
                PremiumComposablesKt.mockTestPremiumGate(testId, action0, (sc.a_2) navigation, null, x0.f_2.c(1992720088, new ScreenLambda2(8, onNavigate, navController), composer2), composer2, 24576);
                return ec.z_2.a;
            }
        }
    }
}
