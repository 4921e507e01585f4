/*
 * Supplies the body of two navigation destinations as a four-argument function that receives an
 * animated content scope, a back stack entry, a Composer and an Integer flags value. The kind
 * field picks the body. Kind 0 remembers three AuthNavigationAction instances and a
 * GoogleSignInAction and hands them to ComposeScreens.ActionBar. Any other kind reads a
 * Screen.MockTestPlayer route from the entry and shows the mock test premium gate for its testId.
 * The two Object fields change meaning with kind, so the constructor arguments must match the
 * branch that invoke will take.
 */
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
import kotlin.jvm.functions.Function4;

import kotlin.collections.MapsKt;
import kotlin.Unit;

public final class AuthMockTestRouteContent implements Function4 {
    /**
     * Fixed at construction and read once per invoke. 0 selects the action bar body and every
     * other value selects the mock test gate.
     */
    public final int kind;
    /**
     * Shared by both bodies. The navigation actions capture it in kind 0, and ScreenNavigation and
     * the content lambda capture it otherwise.
     */
    public final androidx.navigation.NavHostController navController;
    /**
     * This holds an AuthViewModel for kind 0 and a Function0 action otherwise. callback holds a
     * Context for kind 0 and a Function1 otherwise. A mismatched pair is caught only by the casts in
     * invoke.
     */
    public final Object viewModel;
    public final Object callback;

    /**
     * Stores the four values as given with no checks, so a wrong type only shows up as a
     * ClassCastException when invoke runs.
     */
    public AuthMockTestRouteContent(
        final Object viewModel,
        final androidx.navigation.NavHostController navController,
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
                final androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) scopeArg;
                final androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) entryArg;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // These getClass calls, with the one on the flags above, only force the casts and
                // throw NullPointerException on a null argument. Neither scope nor entry is used
                // further in this body.
                scope.getClass();
                entry.getClass();
                // The first action is rebuilt when viewModel or navController is a different
                // instance, compared by identity, or when the next slot still holds emptyValue, as
                // on the first composition. Otherwise the stored action is reused, so ActionBar
                // keeps receiving the same lambda.
                final boolean viewModelChanged = composer.changedInstance(viewModel);
                final androidx.navigation.NavHostController navController = this.navController;
                // The single | runs both changedInstance checks even when the first is true, so
                // every check executes on every composition.
                final boolean firstChanged = viewModelChanged | composer.changedInstance(navController);
                Object firstAction = composer.rememberedValue();
                final Object emptyValue = p0.l_2.a;
                if (firstChanged || firstAction == emptyValue) {
                    firstAction = new AuthNavigationAction(0, navController, viewModel);
                    composer.updateRememberedValue(firstAction);
                }
                final kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) firstAction;
                // Each remembered action reads the composer's next slot in sequence. These four
                // blocks must therefore keep this order and run on every composition, or one block
                // would read another's stored value.
                final boolean secondChanged = composer.changedInstance(viewModel) | composer.changedInstance(navController);
                Object secondAction = composer.rememberedValue();
                if (secondChanged || secondAction == emptyValue) {
                    secondAction = new AuthNavigationAction(1, navController, viewModel);
                    composer.updateRememberedValue(secondAction);
                }
                final kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) secondAction;
                final boolean thirdChanged = composer.changedInstance(viewModel) | composer.changedInstance(navController);
                Object thirdAction = composer.rememberedValue();
                if (thirdChanged || thirdAction == emptyValue) {
                    thirdAction = new AuthNavigationAction(2, navController, viewModel);
                    composer.updateRememberedValue(thirdAction);
                }
                final kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) thirdAction;
                // The sign-in action depends on the view model and the context rather than
                // navController, so a new NavHostController leaves it in place.
                final boolean signInChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
                Object signInAction = composer.rememberedValue();
                if (signInChanged || signInAction == emptyValue) {
                    signInAction = new GoogleSignInAction(viewModel, context, 0);
                    composer.updateRememberedValue(signInAction);
                }
                ComposeScreens.ActionBar(action, action2, action3, (kotlin.jvm.functions.Function0) signInAction, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                final kotlin.jvm.functions.Function0 action0 = (kotlin.jvm.functions.Function0) this.viewModel;
                final kotlin.jvm.functions.Function1 onNavigate = (kotlin.jvm.functions.Function1) this.callback;
                final androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) scopeArg;
                final androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) entryArg;
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) flagsArg).getClass();
                scope.getClass();
                entry.getClass();
                Bundle bundle = entry.getArguments();
                // A destination reached without arguments still yields a non-null, empty Bundle
                // for the route read below.
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // Rebuild the typed route from the back stack entry's arguments
                final Map arguments = MapsKt.toMap(entry.getDestination().getArguments());
                // Maps each declared argument name to its NavType, sized from the argument count
                // and filled in the order the destination's arguments iterate. The map, the bundle
                // and the MockTestPlayer serializer go into the call whose cast result supplies
                // testId.
                final LinkedHashMap linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(arguments.size()));
                for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
                    linkedHashMap.put(argument.getKey(), ((androidx.navigation.NavArgument) argument.getValue()).getType());
                }
                final String testId = ((Screen.MockTestPlayer) q4.d_2.b(Screen.MockTestPlayer.Companion.serializer(),
                        bundle, linkedHashMap)).getTestId();
                final androidx.navigation.NavHostController navController = this.navController;
                // The back navigation is rebuilt only when navController changes by identity.
                // action0 is passed through as stored in the viewModel field.
                final boolean navChanged = composer2.changedInstance(navController);
                Object navigation = composer2.rememberedValue();
                if (navChanged || navigation == p0.l_2.a) {
                    navigation = new ScreenNavigation(navController, 21);
                    composer2.updateRememberedValue(navigation);
                }
                // onNavigate reaches the gate only through the ScreenLambda2 built here together
                // with navController.
                PremiumComposablesKt.mockTestPremiumGate(testId, action0, (kotlin.jvm.functions.Function0) navigation, null, (kotlin.jvm.functions.Function2) x0.f_2.c(1992720088, new ScreenLambda2(8, onNavigate, navController), composer2), composer2, 24576, 8);
                return Unit.INSTANCE;
            }
        }
    }
}
