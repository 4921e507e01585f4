/*
 * Supplies the body of two authentication destinations as a four-argument function over scope,
 * back stack entry, Composer and flags. Each invocation reads the current AuthState from the State
 * holder during composition. Kind 0 passes that state to ComposeScreens.PasswordField along with a
 * sign-up handler and a ScreenNavigation. Any other kind extracts an email string for
 * ComposeScreens.LabeledField and adds two VerificationActions and an AuthNavigationAction. Every
 * handler is kept in the composer's remembered slots and rebuilt only when an object it captures
 * changes.
 */
package com.ixsanor.journey.core.navigation;

import app.auth2.ComposeScreens;
import authstate.AuthState;

import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class AuthStateRouteContent implements Function4 {
    /**
     * 0 selects the password field body and any other value selects the labeled field body.
     */
    public final int kind;
    public final AuthViewModel authViewModel;
    public final androidx.navigation.NavHostController navController;
    /**
     * Read with getValue on every invoke and never written here.
     */
    public final State stateFlow;

    public AuthStateRouteContent(final AuthViewModel authViewModel, final androidx.navigation.NavHostController navController, final State stateFlow, final int kind) {
        this.kind = kind;
        this.authViewModel = authViewModel;
        this.navController = navController;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object entryArg, final Object composerArg, final Object flagsArg) {
        // The scope and entry casts run before the switch, so a wrong argument type fails the same
        // way for both kinds.
        final int kind = this.kind;
        final androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) scopeArg;
        final androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) entryArg;
        switch (kind) {
            case 0: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) flagsArg).getClass();
                scope.getClass();
                entry.getClass();
                // The value is cast to AuthState without a check, so the holder must only contain
                // AuthState values.
                final AuthState state = (AuthState) this.stateFlow.getValue();
                final AuthViewModel authViewModel = this.authViewModel;
                final boolean viewModelChanged = composer.changedInstance(authViewModel);
                Object stateHandler = composer.rememberedValue();
                final Object emptyValue = p0.l_2.a;
                // The sign-up handler comes from signUpAction and is replaced only when
                // authViewModel is a different instance or the slot still holds emptyValue.
                if (viewModelChanged || stateHandler == emptyValue) {
                    stateHandler = NavigationScreenLambdaKt.signUpAction(authViewModel);
                    composer.updateRememberedValue(stateHandler);
                }
                final kotlin.jvm.functions.Function3 function3 = (kotlin.jvm.functions.Function3) stateHandler;
                final androidx.navigation.NavHostController navController = this.navController;
                final boolean navChanged = composer.changedInstance(navController);
                Object navigation = composer.rememberedValue();
                // The navigation lambda depends only on navController, so a new view model leaves
                // it in place.
                if (navChanged || navigation == emptyValue) {
                    navigation = new ScreenNavigation(navController, 12);
                    composer.updateRememberedValue(navigation);
                }
                ComposeScreens.PasswordField(state, function3, (kotlin.jvm.functions.Function0) navigation, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) flagsArg).getClass();
                scope.getClass();
                entry.getClass();
                final AuthState state = (AuthState) this.stateFlow.getValue();
                // Only states that carry text provide it; everything else shows an empty value
                final AuthState.NeedsVerification textState;
                if (state instanceof AuthState.NeedsVerification) {
                    textState = (AuthState.NeedsVerification) state;
                } else {
                    textState = null;
                }
                String text;
                // A text-carrying state whose text is null also yields "". Any other AuthState
                // does too, so the field never receives null.
                if (textState == null || (text = textState.getEmail()) == null) {
                    text = "";
                }
                final AuthViewModel authViewModel = this.authViewModel;
                // The two VerificationActions differ only in their second argument, and each
                // depends on authViewModel alone. Both are rebuilt together when that instance
                // changes.
                final boolean viewModelChanged = composer2.changedInstance(authViewModel);
                Object firstAction = composer2.rememberedValue();
                final Object emptyValue2 = p0.l_2.a;
                if (viewModelChanged || firstAction == emptyValue2) {
                    firstAction = new VerificationActions(authViewModel, 0);
                    composer2.updateRememberedValue(firstAction);
                }
                final kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) firstAction;
                final boolean viewModelChanged2 = composer2.changedInstance(authViewModel);
                Object secondAction = composer2.rememberedValue();
                if (viewModelChanged2 || secondAction == emptyValue2) {
                    secondAction = new VerificationActions(authViewModel, 1);
                    composer2.updateRememberedValue(secondAction);
                }
                final kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) secondAction;
                final boolean viewModelChanged3 = composer2.changedInstance(authViewModel);
                final androidx.navigation.NavHostController navController = this.navController;
                // Only the navigation action also checks navController, since it captures both
                // objects. A new NavHostController rebuilds it and leaves the two verification
                // actions untouched.
                final boolean navigationChanged = viewModelChanged3 | composer2.changedInstance(navController);
                Object navigationAction = composer2.rememberedValue();
                if (navigationChanged || navigationAction == emptyValue2) {
                    navigationAction = new AuthNavigationAction(5, navController, authViewModel);
                    composer2.updateRememberedValue(navigationAction);
                }
                // text, which the checks above keep non-null, and the three remembered actions are
                // passed in this order.
                ComposeScreens.LabeledField(text, action, action2, (kotlin.jvm.functions.Function0) navigationAction, composer2, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
