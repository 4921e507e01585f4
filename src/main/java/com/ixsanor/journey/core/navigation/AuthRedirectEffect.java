package com.ixsanor.journey.core.navigation;

import authstate.AuthState;
import authstate.Authenticated;
import authstate.HomeAccess;
import authstate.VerificationPending;

import navoptions.NavOptionsAction;

import p0.u0_2;

/**
 * Each run reads authState once at its start. When signed in, it moves away from the auth routes;
 * while verification is pending, it opens email verification. Any other state does nothing.
 */
public final class AuthRedirectEffect extends kc.i_2 implements sc.e_2 {
    public final u0_2 authState;
    public final androidx.navigation.j0_2 navController;
    public final u0_2 paywallPending;
    public final String currentRoute;

    public AuthRedirectEffect(String currentRoute, androidx.navigation.j0_2 navController, u0_2 authState, u0_2 paywallPending, ic.c_2 continuation) {
        super(2, continuation);
        this.authState = authState;
        this.paywallPending = paywallPending;
        this.currentRoute = currentRoute;
        this.navController = navController;
    }

    @Override
    public final ic.c_2 create(Object obj, ic.c_2 continuation) {
        // Every run gets a new instance holding the same route, controller and states.
        return new AuthRedirectEffect(this.currentRoute, this.navController, this.authState, this.paywallPending, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AuthRedirectEffect) create((ed.b0_2) obj, (ic.c_2) obj2)).invokeSuspend(ec.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ec.a_2.e(obj);
        AuthState state = (AuthState) this.authState.getValue();
        androidx.navigation.j0_2 navController = this.navController;
        String str = this.currentRoute;
        if (state instanceof Authenticated || (state instanceof HomeAccess)) {
            // Only these four routes cause a redirect; a signed-in user on any other route stays
            // there.
            if (bd.l_2.a0("Login", str) || bd.l_2.a0("SignUp", str) || bd.l_2.a0("AuthChoice", str) || bd.l_2.a0("EmailVerification", str)) {
                u0_2 paywallState = this.paywallPending;
                boolean zBooleanValue = ((Boolean) paywallState.getValue()).booleanValue();
                boolean z = state instanceof Authenticated;
                // A pending paywall already on the back stack is kept instead of going home
                if (zBooleanValue && z && androidx.navigation.j0_2.p(navController, Screen.Paywall.INSTANCE)) {
                    paywallState.setValue(Boolean.FALSE);
                    return ec.z_2.a;
                }
                Screen.Home home = Screen.Home.INSTANCE;
                navController.m(new NavOptionsAction(20), home);
            }
        } else if ((state instanceof VerificationPending) && !bd.l_2.a0("EmailVerification", str)) {
            Screen.EmailVerification emailVerification = Screen.EmailVerification.INSTANCE;
            androidx.navigation.j0_2.n(navController, emailVerification, null, 6);
        }
        return ec.z_2.a;
    }
}
