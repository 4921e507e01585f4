package com.ixsanor.journey.core.navigation;

import app.auth2.ComposeScreens;
import app.auth3.AuthUiState;
import app.auth3.AuthUiStateWithText;

import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel;

import p0.o0_2;
import p0.u0_2;

/**
 * Kind 0 shows the password field, and any other kind shows the labeled field with verification
 * actions. Both read the holder's current value on every invocation.
 */
public final class AuthStateRouteContent implements sc.g_2 {
    public final int kind;
    public final AuthViewModel authViewModel;
    public final androidx.navigation.j0_2 navController;
    public final u0_2 stateFlow;

    public AuthStateRouteContent(final AuthViewModel authViewModel, final androidx.navigation.j0_2 navController, final u0_2 stateFlow, final int kind) {
        this.kind = kind;
        this.authViewModel = authViewModel;
        this.navController = navController;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object entryArg, final Object composerArg, final Object flagsArg) {
        final int kind = this.kind;
        final p.g_2 scope = (p.g_2) scopeArg;
        final androidx.navigation.k_2 entry = (androidx.navigation.k_2) entryArg;
        switch (kind) {
            case 0: {
                final p0.p_2 composer = (p0.p_2) composerArg;
                ((Integer) flagsArg).getClass();
                scope.getClass();
                entry.getClass();
                final AuthUiState state = (AuthUiState) this.stateFlow.getValue();
                final AuthViewModel authViewModel = this.authViewModel;
                final boolean viewModelChanged = composer.h(authViewModel);
                Object stateHandler = composer.G();
                final o0_2 emptyValue = p0.l_2.a;
                if (viewModelChanged || stateHandler == emptyValue) {
                    stateHandler = new NavigationScreenLambda(authViewModel, 0);
                    composer.Z(stateHandler);
                }
                final sc.f_2 function3 = (sc.f_2) stateHandler;
                final androidx.navigation.j0_2 navController = this.navController;
                final boolean navChanged = composer.h(navController);
                Object navigation = composer.G();
                if (navChanged || navigation == emptyValue) {
                    navigation = new ScreenNavigation(navController, 12);
                    composer.Z(navigation);
                }
                ComposeScreens.PasswordField(state, function3, (sc.a_2) navigation, composer, 0);
                return ec.z_2.a;
            }
            default: {
                final p0.p_2 composer2 = (p0.p_2) composerArg;
                ((Integer) flagsArg).getClass();
                scope.getClass();
                entry.getClass();
                final AuthUiState state = (AuthUiState) this.stateFlow.getValue();
                // Only states that carry text provide it; everything else shows an empty value
                final AuthUiStateWithText textState;
                if (state instanceof AuthUiStateWithText) {
                    textState = (AuthUiStateWithText) state;
                } else {
                    textState = null;
                }
                String text;
                // A text-carrying state whose text is null also yields "". A plain AuthUiState
                // does too, so the field never receives null.
                if (textState == null || (text = textState.text) == null) {
                    text = "";
                }
                final AuthViewModel authViewModel = this.authViewModel;
                final boolean viewModelChanged = composer2.h(authViewModel);
                Object firstAction = composer2.G();
                final o0_2 emptyValue2 = p0.l_2.a;
                // VerificationActions 0 and 1 capture only the view model, so only its check
                // decides whether they are rebuilt.
                if (viewModelChanged || firstAction == emptyValue2) {
                    firstAction = new VerificationActions(authViewModel, 0);
                    composer2.Z(firstAction);
                }
                final sc.a_2 action = (sc.a_2) firstAction;
                final boolean viewModelChanged2 = composer2.h(authViewModel);
                Object secondAction = composer2.G();
                if (viewModelChanged2 || secondAction == emptyValue2) {
                    secondAction = new VerificationActions(authViewModel, 1);
                    composer2.Z(secondAction);
                }
                final sc.a_2 action2 = (sc.a_2) secondAction;
                final boolean viewModelChanged3 = composer2.h(authViewModel);
                final androidx.navigation.j0_2 navController = this.navController;
                // The navigation action also captures navController. | keeps both checks running
                // on every pass.
                final boolean navigationChanged = viewModelChanged3 | composer2.h(navController);
                Object navigationAction = composer2.G();
                if (navigationChanged || navigationAction == emptyValue2) {
                    // Variant 5 of AuthNavigationAction, distinct from variants 0 to 2 used by the
                    // action bar route.
                    navigationAction = new AuthNavigationAction(5, navController, authViewModel);
                    composer2.Z(navigationAction);
                }
                ComposeScreens.LabeledField(text, action, action2, (sc.a_2) navigationAction, composer2, 0);
                return ec.z_2.a;
            }
        }
    }
}
