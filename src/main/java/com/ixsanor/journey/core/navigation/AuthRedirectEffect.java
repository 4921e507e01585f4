/*
 * Runs as a coroutine body that redirects navigation based on the current auth state and route.
 * The captured State holds an AuthState, the MutableState holds a Boolean paywall-pending flag,
 * and the String is the route now shown. create copies all four values into a new instance with a
 * fresh continuation, and invoke builds that instance and runs invokeSuspend once. Signed-in or
 * guest users on one of the auth routes are sent Home unless the paywall flag says otherwise, and
 * users who need verification are sent to the email verification screen.
 */
package com.ixsanor.journey.core.navigation;

import authstate.AuthState;

import app.di.components.DispatchLambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Arity 2 is passed to the superclass to match the two-argument invoke of Function2.
 */
public final class AuthRedirectEffect extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final State authState;
    public final androidx.navigation.NavHostController navController;
    public final MutableState paywallPending;
    public final String currentRoute;

    public AuthRedirectEffect(String currentRoute, androidx.navigation.NavHostController navController, State authState, MutableState paywallPending, Continuation continuation) {
        super(2, continuation);
        this.authState = authState;
        this.paywallPending = paywallPending;
        this.currentRoute = currentRoute;
        this.navController = navController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AuthRedirectEffect(this.currentRoute, this.navController, this.authState, this.paywallPending, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope but is not otherwise read. The second is
        // the Continuation that the new copy uses.
        return ((AuthRedirectEffect) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so a failed resume never reaches
        // the redirect logic.
        kotlin.ResultKt.throwOnFailure(obj);
        // The state is read once, so every branch below sees the same value even if the State
        // changes while this runs.
        AuthState state = (AuthState) this.authState.getValue();
        androidx.navigation.NavHostController navController = this.navController;
        String str = this.currentRoute;
        // Any state other than these two and NeedsVerification, handled below, leaves navigation
        // unchanged.
        if (state instanceof AuthState.Authenticated || (state instanceof AuthState.Guest)) {
            // The current route is tested against each of the four auth route names. On any other
            // route, a signed-in or guest user is left in place.
            if (bd.l_2.a0("Login", str) || bd.l_2.a0("SignUp", str) || bd.l_2.a0("AuthChoice", str) || bd.l_2.a0("EmailVerification", str)) {
                MutableState paywallState = this.paywallPending;
                boolean zBooleanValue = ((Boolean) paywallState.getValue()).booleanValue();
                // Separates signed-in users from guests, which the two early returns below treat
                // differently.
                boolean z = state instanceof AuthState.Authenticated;
                // A guest sent from the paywall to sign in stays on the ways in.
                if (zBooleanValue && !z) {
                    return Unit.INSTANCE;
                }
                // A pending paywall already on the back stack is kept instead of going home
                if (zBooleanValue && z && androidx.navigation.j0_2.p(navController, Screen.Paywall.INSTANCE)) {
                    // Once the flag is cleared, a later run on the same auth route skips both
                    // early returns and reaches the Home branch.
                    paywallState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                // Example: a guest on SignUp with no paywall pending, or a signed-in user on Login
                // with no paywall pending, reaches this point and is sent Home with
                // DispatchLambda(20) as the navigate options.
                Screen.Home home = Screen.Home.INSTANCE;
                navController.navigate(home, (kotlin.jvm.functions.Function1) new DispatchLambda(20));
            }
        } else if ((state instanceof AuthState.NeedsVerification) && !bd.l_2.a0("EmailVerification", str)) {
            // Skipped when the route is already EmailVerification, so repeated runs do not
            // navigate to it again.
            Screen.EmailVerification emailVerification = Screen.EmailVerification.INSTANCE;
            androidx.navigation.j0_2.n(navController, emailVerification, null, 6);
        }
        return Unit.INSTANCE;
    }
}
