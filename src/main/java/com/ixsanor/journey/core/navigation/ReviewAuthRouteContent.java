/*
 * Supplies the body of two destinations, chosen by which constructor built the instance. The first
 * constructor sets kind 0 for a lesson-completed screen, and the second sets kind 1 for an
 * authentication form. The lesson body reads a Screen.LessonComplete route from the back stack
 * entry, runs three remembered effect blocks, records the lesson with the InAppReviewViewModel and
 * shows LessonCompleteScreen. The form body reads the current AuthState and hands it to
 * ComposeScreens.FormField with a state handler, two ScreenNavigationLambda instances and a
 * GoogleSignInAction. The viewModel and callback fields hold different types per kind.
 */
package com.ixsanor.journey.core.navigation;

import app.di.components.ScreenLambda;
import app.ui.lambdas.LessonScreensKt;
import app.ui.lambdas.ScreenEffectContinuation;
import app.auth2.ComposeScreens;
import authstate.AuthState;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import b2.e1_2;

import com.ixsanor.journey.core.review.InAppReviewViewModel;
import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ReviewAuthRouteContent implements Function4 {
    /**
     * Only ever 0 or 1, since each constructor assigns a constant. invoke sends 0 to the lesson
     * body and everything else to the form body.
     */
    public final int kind;
    /**
     * Holds an InAppReviewViewModel for kind 0 and an AuthViewModel for kind 1. invoke casts it
     * without a check.
     */
    public final ViewModel viewModel;
    public final androidx.navigation.NavHostController navController;
    /**
     * Holds a Function1 navigation callback when kind is 0 and the auth state holder when kind is 1.
     * invoke casts it by kind, so a mismatched value fails there with ClassCastException.
     */
    public final Object callback;
    /**
     * Used by both bodies: the review effect captures it in kind 0 and the sign-in action captures
     * it in kind 1.
     */
    public final Context context;

    /**
     * Builds the lesson-completed variant. onNavigate becomes the callback field and later feeds
     * the ScreenNavigator.
     */
    public ReviewAuthRouteContent(final Context context, final InAppReviewViewModel inAppReviewViewModel, final kotlin.jvm.functions.Function1 onNavigate, final androidx.navigation.NavHostController navController) {
        this.kind = 0;
        this.context = context;
        this.viewModel = inAppReviewViewModel;
        this.callback = onNavigate;
        this.navController = navController;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object entryArg, final Object composerArg, final Object flagsArg) {
        // The default branch is written first but runs only when kind is not 0, which with these
        // constructors means kind 1.
        switch (this.kind) {
            default: {
                final AuthViewModel authViewModel = (AuthViewModel) this.viewModel;
                // The holder is read through the State type; only getValue is
                // used.
                final State authState = (State) this.callback;
                final androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) scopeArg;
                final androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) entryArg;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) flagsArg).getClass();
                scope.getClass();
                entry.getClass();
                // The state is read on each composition of this body, so FormField receives the
                // value current at that time.
                final AuthState state = (AuthState) authState.getValue();
                final boolean viewModelChanged = composer.changedInstance(authViewModel);
                Object stateHandler = composer.rememberedValue();
                final Object empty = p0.l_2.a;
                // The state handler is a ScreenLambda over authViewModel and is kept until the
                // view model instance changes.
                if (viewModelChanged || stateHandler == empty) {
                    stateHandler = new ScreenLambda(authViewModel, 6);
                    composer.updateRememberedValue(stateHandler);
                }
                final kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) stateHandler;
                final androidx.navigation.NavHostController navController = this.navController;
                final boolean navChanged = composer.changedInstance(navController);
                Object firstNavigation = composer.rememberedValue();
                if (navChanged || firstNavigation == empty) {
                    // The two ScreenNavigationLambda values sit in separate slots with codes 24
                    // and 25. Each is rebuilt only when navController changes by identity.
                    firstNavigation = new ScreenNavigationLambda(navController, 24);
                    composer.updateRememberedValue(firstNavigation);
                }
                final kotlin.jvm.functions.Function0 action0 = (kotlin.jvm.functions.Function0) firstNavigation;
                final boolean viewModelChanged2 = composer.changedInstance(authViewModel);
                final Context context = this.context;
                // The sign-in action captures both the view model and the context, so a change to
                // either instance rebuilds it.
                final boolean signInInputsChanged = viewModelChanged2 | composer.changedInstance(context);
                Object signInAction = composer.rememberedValue();
                if (signInInputsChanged || signInAction == empty) {
                    signInAction = new GoogleSignInAction(authViewModel, context, 1);
                    composer.updateRememberedValue(signInAction);
                }
                final kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) signInAction;
                final boolean navChanged2 = composer.changedInstance(navController);
                Object secondNavigation = composer.rememberedValue();
                if (navChanged2 || secondNavigation == empty) {
                    secondNavigation = new ScreenNavigationLambda(navController, 25);
                    composer.updateRememberedValue(secondNavigation);
                }
                ComposeScreens.FormField(state, function2, action0, action2, (kotlin.jvm.functions.Function0) secondNavigation, composer, 0);
                return Unit.INSTANCE;
            }
            case 0: {
                final InAppReviewViewModel inAppReviewViewModel = (InAppReviewViewModel) this.viewModel;
                final kotlin.jvm.functions.Function1 onNavigate = (kotlin.jvm.functions.Function1) this.callback;
                final androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) scopeArg;
                final androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) entryArg;
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) flagsArg).getClass();
                scope.getClass();
                entry.getClass();
                Bundle bundle = entry.getArguments();
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // Rebuild the typed route from the back stack entry's arguments
                final Map arguments = MapsKt.toMap(entry.getDestination().getArguments());
                final LinkedHashMap linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(arguments.size()));
                for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
                    linkedHashMap.put(argument.getKey(), ((androidx.navigation.NavArgument) argument.getValue()).getType());
                }
                // The result is cast to Screen.LessonComplete, so the entry must belong to a
                // destination whose route has that type. lessonId and xpEarned are read from this
                // value.
                final Screen.LessonComplete lessonComplete = (Screen.LessonComplete) q4.d_2.b(Screen.LessonComplete.Companion.serializer(),
                        bundle, linkedHashMap);
                Object startEffect = composer2.rememberedValue();
                final Object empty = p0.l_2.a;
                // No input is compared here, so the effect block is created on the first
                // composition, and the same instance is passed with Unit on every later one.
                if (startEffect == empty) {
                    startEffect = new e1_2(2, null, 1);
                    composer2.updateRememberedValue(startEffect);
                }
                final kotlin.jvm.functions.Function2 startEffectBlock = (kotlin.jvm.functions.Function2) startEffect;
                final kotlin.Unit unit = Unit.INSTANCE;
                p0.d_2.g(unit, composer2, startEffectBlock);
                final String completedLessonId = lessonComplete.getLessonId();
                // changed compares with equals rather than identity, so an equal LessonComplete
                // read again on recomposition keeps the stored logger.
                final boolean lessonChanged = composer2.changed(lessonComplete);
                Object lessonLogger = composer2.rememberedValue();
                // recordLessonCompleted runs inside this block, so it counts once per distinct
                // route value. The first composition records one lesson, recompositions with an
                // equal route record nothing, and a route with a different value records again.
                if (lessonChanged || lessonLogger == empty) {
                    // Each completed lesson shown counts toward the review prompt, as the
                    // source-level graph's onLessonCompletedForReview does (the route knows no category).
                    inAppReviewViewModel.recordLessonCompleted("unknown");
                    lessonLogger = new LessonCompletedLogger(lessonComplete, null);
                    composer2.updateRememberedValue(lessonLogger);
                }
                p0.d_2.g(completedLessonId, composer2, (kotlin.jvm.functions.Function2) lessonLogger);
                final Context context = this.context;
                // The review effect depends on the Context and the InAppReviewViewModel by
                // identity and is passed with the same Unit value as the first effect.
                final boolean reviewInputsChanged = composer2.changedInstance(context) | composer2.changedInstance(inAppReviewViewModel);
                Object reviewEffect = composer2.rememberedValue();
                if (reviewInputsChanged || reviewEffect == empty) {
                    reviewEffect = new ScreenEffectContinuation(context, inAppReviewViewModel, null, 5);
                    composer2.updateRememberedValue(reviewEffect);
                }
                p0.d_2.g(unit, composer2, (kotlin.jvm.functions.Function2) reviewEffect);
                final String lessonId = lessonComplete.getLessonId();
                final int xpEarned = lessonComplete.getXpEarned();
                final boolean callbackChanged = composer2.changed(onNavigate);
                final androidx.navigation.NavHostController navController = this.navController;
                // The navigator captures onNavigate and navController. onNavigate is compared with
                // equals, and navController by identity.
                final boolean navigatorInputsChanged = callbackChanged | composer2.changedInstance(navController);
                Object navigator = composer2.rememberedValue();
                if (navigatorInputsChanged || navigator == empty) {
                    navigator = new ScreenNavigator(onNavigate, navController, 1);
                    composer2.updateRememberedValue(navigator);
                }
                final kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) navigator;
                final boolean navChanged = composer2.changedInstance(navController);
                Object pairHandler = composer2.rememberedValue();
                // The pair handler captures only navController, so it survives a change to
                // onNavigate.
                if (navChanged || pairHandler == empty) {
                    pairHandler = new NavigationPairHandler(navController, 1, (byte) 0);
                    composer2.updateRememberedValue(pairHandler);
                }
                LessonScreensKt.LessonCompleteScreen(lessonId, xpEarned, action3, (kotlin.jvm.functions.Function2) pairHandler, null, composer2, 0, 16);
                return unit;
            }
        }
    }

    /**
     * Builds the form variant. The State holder goes into callback, where invoke reads it with
     * getValue.
     */
    public ReviewAuthRouteContent(final AuthViewModel authViewModel, final androidx.navigation.NavHostController navController, final Context context, final State authState) {
        this.kind = 1;
        this.viewModel = authViewModel;
        this.navController = navController;
        this.context = context;
        this.callback = authState;
    }
}
