/*
 * Renders the application root as a two-argument composable function over a Composer and an
 * Integer flags value. It passes the held NavHostController, AuthViewModel and StartupViewModel to
 * AppNavigationKt.AppRoot.
 */
package com.ixsanor.journey.core.navigation;

import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StartupRouteContent implements Function2 {
    public final int kind;
    public final androidx.navigation.NavHostController navController;
    public final AuthViewModel authViewModel;
    public final StartupViewModel startupViewModel;

    /**
     * Stores the three dependencies and kind. Nothing is checked or remembered here.
     */
    public StartupRouteContent(final androidx.navigation.NavHostController navController, final AuthViewModel authViewModel, final StartupViewModel startupViewModel, final int n, final int kind) {
        this.kind = kind;
        this.navController = navController;
        this.authViewModel = authViewModel;
        this.startupViewModel = startupViewModel;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        // Both branches make the same AppRoot call with the same fields and the value from
        // p0.d_2.V(1), so every kind renders identically.
        switch (this.kind) {
            default: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) flagsArg).getClass();
                final int changedFlags = p0.d_2.V(1);
                AppNavigationKt.AppRoot(this.navController, this.authViewModel, this.startupViewModel, composer, changedFlags, 0);
                return Unit.INSTANCE;
            }
            case 0: {
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) flagsArg).getClass();
                final int changedFlags = p0.d_2.V(1);
                AppNavigationKt.AppRoot(this.navController, this.authViewModel, this.startupViewModel, composer2, changedFlags, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
