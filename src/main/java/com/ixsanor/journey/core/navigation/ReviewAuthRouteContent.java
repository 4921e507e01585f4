package com.ixsanor.journey.core.navigation;

import app.di.components.ScreenLambda;
import app.ui.lambdas.LessonScreensKt;
import app.ui.lambdas.ScreenEffectContinuation;
import app.auth2.ComposeScreens;
import app.auth3.AuthUiState;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import b2.e1_2;

import com.ixsanor.journey.core.review.InAppReviewViewModel;
import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import p0.b2_2;
import p0.o0_2;
import p0.u0_2;

/**
 * Route content for two destinations. Kind 0 renders the lesson-complete screen with its effects,
 * and any other kind renders the auth form. Only the two constructors set kind, to 0 or 1.
 */
public final class ReviewAuthRouteContent implements sc.g_2 {
    public final int kind;
    public final ViewModel viewModel;
    public final androidx.navigation.j0_2 navController;
    /**
     * Holds an sc.c_2 navigation callback when kind is 0 and the auth state holder when kind is 1.
     * invoke casts it by kind, so a mismatched value fails there with ClassCastException.
     */
    public final Object callback;
    public final Context context;

    public ReviewAuthRouteContent(final Context context, final InAppReviewViewModel inAppReviewViewModel, final sc.c_2 onNavigate, final androidx.navigation.j0_2 navController) {
        this.kind = 0;
        this.context = context;
        this.viewModel = inAppReviewViewModel;
        this.callback = onNavigate;
        this.navController = navController;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object entryArg, final Object composerArg, final Object flagsArg) {
        switch (this.kind) {
            default: {
                final AuthViewModel authViewModel = (AuthViewModel) this.viewModel;
                // The holder is cast to u0_2 but read through the b2_2 type; only getValue is
                // used.
                final b2_2 authState = (u0_2) this.callback;
                final p.g_2 scope = (p.g_2) scopeArg;
                final androidx.navigation.k_2 entry = (androidx.navigation.k_2) entryArg;
                final p0.p_2 composer = (p0.p_2) composerArg;
                ((Integer) flagsArg).getClass();
                // These calls, and the Integer cast of flagsArg above, only throw on null or
                // wrong-typed arguments. Their values are not read afterwards.
                scope.getClass();
                entry.getClass();
                // State is read once per invocation, and the form gets this snapshot.
                final AuthUiState state = (AuthUiState) authState.getValue();
                final boolean viewModelChanged = composer.h(authViewModel);
                Object stateHandler = composer.G();
                final o0_2 empty = p0.l_2.a;
                // Each handler below is rebuilt only when its input check reports true or the slot
                // still holds empty. Otherwise the stored instance is reused.
                if (viewModelChanged || stateHandler == empty) {
                    stateHandler = new ScreenLambda(authViewModel, 6);
                    composer.Z(stateHandler);
                }
                final sc.e_2 function2 = (sc.e_2) stateHandler;
                final androidx.navigation.j0_2 navController = this.navController;
                final boolean navChanged = composer.h(navController);
                Object firstNavigation = composer.G();
                if (navChanged || firstNavigation == empty) {
                    firstNavigation = new ScreenNavigationLambda(navController, 24);
                    composer.Z(firstNavigation);
                }
                final sc.a_2 action0 = (sc.a_2) firstNavigation;
                final boolean viewModelChanged2 = composer.h(authViewModel);
                final Context context = this.context;
                // Non-short-circuit | keeps the context check running even when the view model
                // check already returned true.
                final boolean signInInputsChanged = viewModelChanged2 | composer.h(context);
                Object signInAction = composer.G();
                if (signInInputsChanged || signInAction == empty) {
                    signInAction = new GoogleSignInAction(authViewModel, context, 1);
                    composer.Z(signInAction);
                }
                final sc.a_2 action2 = (sc.a_2) signInAction;
                final boolean navChanged2 = composer.h(navController);
                Object secondNavigation = composer.G();
                if (navChanged2 || secondNavigation == empty) {
                    // Same navigation class as firstNavigation, but variant 25 instead of 24. The
                    // two are separate objects in separate slots.
                    secondNavigation = new ScreenNavigationLambda(navController, 25);
                    composer.Z(secondNavigation);
                }
                ComposeScreens.FormField(state, function2, action0, action2, (sc.a_2) secondNavigation, composer, 0);
                return ec.z_2.a;
            }
            case 0: {
                final InAppReviewViewModel inAppReviewViewModel = (InAppReviewViewModel) this.viewModel;
                final sc.c_2 onNavigate = (sc.c_2) this.callback;
                final p.g_2 scope = (p.g_2) scopeArg;
                final androidx.navigation.k_2 entry = (androidx.navigation.k_2) entryArg;
                final p0.p_2 composer2 = (p0.p_2) composerArg;
                ((Integer) flagsArg).getClass();
                scope.getClass();
                entry.getClass();
                // A null argument bundle is replaced by an empty one so decoding still runs.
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
                // Throws ClassCastException if the decoded route is not a LessonComplete.
                final Screen.LessonComplete lessonComplete = (Screen.LessonComplete) q4.d_2.b(Screen.LessonComplete.Companion.serializer(),
                        bundle, linkedHashMap);
                Object startEffect = composer2.G();
                final o0_2 empty = p0.l_2.a;
                // There is no input check here, so this block is created on the first pass and
                // then always reused.
                if (startEffect == empty) {
                    startEffect = new e1_2(2, null, 1);
                    composer2.Z(startEffect);
                }
                final sc.e_2 startEffectBlock = (sc.e_2) startEffect;
                final ec.z_2 unit = ec.z_2.a;
                p0.d_2.g(unit, composer2, startEffectBlock);
                final String completedLessonId = lessonComplete.getLessonId();
                // The logger is rebuilt when the check on the whole route object reports true,
                // while the effect itself is given only the lesson id.
                final boolean lessonChanged = composer2.f(lessonComplete);
                Object lessonLogger = composer2.G();
                if (lessonChanged || lessonLogger == empty) {
                    lessonLogger = new LessonCompletedLogger(lessonComplete, null);
                    composer2.Z(lessonLogger);
                }
                p0.d_2.g(completedLessonId, composer2, (sc.e_2) lessonLogger);
                final Context context = this.context;
                // | runs both checks on every pass. The effect captures both the context and the
                // view model.
                final boolean reviewInputsChanged = composer2.h(context) | composer2.h(inAppReviewViewModel);
                Object reviewEffect = composer2.G();
                if (reviewInputsChanged || reviewEffect == empty) {
                    reviewEffect = new ScreenEffectContinuation(context, inAppReviewViewModel, null, 5);
                    composer2.Z(reviewEffect);
                }
                p0.d_2.g(unit, composer2, (sc.e_2) reviewEffect);
                final String lessonId = lessonComplete.getLessonId();
                final int xpEarned = lessonComplete.getXpEarned();
                final boolean callbackChanged = composer2.f(onNavigate);
                final androidx.navigation.j0_2 navController = this.navController;
                // The navigator captures both onNavigate and navController, so a change to either
                // must replace it.
                final boolean navigatorInputsChanged = callbackChanged | composer2.h(navController);
                Object navigator = composer2.G();
                if (navigatorInputsChanged || navigator == empty) {
                    navigator = new ScreenNavigator(onNavigate, navController, 1);
                    composer2.Z(navigator);
                }
                final sc.a_2 action3 = (sc.a_2) navigator;
                final boolean navChanged = composer2.h(navController);
                Object pairHandler = composer2.G();
                if (navChanged || pairHandler == empty) {
                    pairHandler = new NavigationPairHandler(navController, 1, (byte) 0);
                    composer2.Z(pairHandler);
                }
                // lessonId comes from the same getter as completedLessonId above.
                LessonScreensKt.LessonCompleteScreen(lessonId, xpEarned, action3, (sc.e_2) pairHandler, null, composer2, 0);
                return unit;
            }
        }
    }

    public ReviewAuthRouteContent(final AuthViewModel authViewModel, final androidx.navigation.j0_2 navController, final Context context, final u0_2 authState) {
        this.kind = 1;
        this.viewModel = authViewModel;
        this.navController = navController;
        this.context = context;
        this.callback = authState;
    }
}
