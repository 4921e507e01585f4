/*
 * Provides the composable content for two destinations, chosen by kind: kind 0 shows ReviewScreen,
 * and any other kind shows the arcade section of the practice screens. Each branch remembers a
 * ResumeRouteHandler built from the captured ResumeViewModel and controller, passing its own kind
 * through. The arcade branch also remembers a NavigationActions callback with code 4. A callback
 * is rebuilt when a captured instance changes by identity or the remembered slot holds p0.l_2.a,
 * and the calls must keep their order between compositions.
 */
package com.ixsanor.journey.core.navigation;

import com.ixsanor.journey.features.home.viewmodel.ResumeViewModel;

import app.review.ui.ReviewScreens;
import app.practice.PracticeScreensKt;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ResumeEffect implements Function4 {
    public final androidx.navigation.NavHostController $destination;
    public final ResumeViewModel $resumeViewModel;
    public final int kind;

    /**
     * kind is stored exactly as given. Only 0 is handled separately, and every other value takes
     * the arcade branch.
     */
    public ResumeEffect(ResumeViewModel resumeViewModel, androidx.navigation.NavHostController destination, int i) {
        this.kind = i;
        this.$resumeViewModel = resumeViewModel;
        this.$destination = destination;
    }

    @Override
    public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object flagsObject) {
        int i = this.kind;
        androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) scopeObject;
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) entryObject;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        Integer flags = (Integer) flagsObject;
        switch (i) {
            case 0: {
                // Only kind 0 passes flags, scope and entry to this call. The default branch reads
                // none of them.
                com.google.android.gms.internal.ads.e_2.r(flags, scope, entry);
                ResumeViewModel resumeViewModel = this.$resumeViewModel;
                boolean viewModelChanged = composer.changedInstance(resumeViewModel);
                androidx.navigation.NavHostController destination = this.$destination;
                boolean destinationChanged = composer.changedInstance(destination);
                Object routeCallback = composer.rememberedValue();
                if ((viewModelChanged | destinationChanged) || routeCallback == p0.l_2.a) {
                    routeCallback = new ResumeRouteHandler(resumeViewModel, destination, 0);
                    composer.updateRememberedValue(routeCallback);
                }
                // The handler is passed as a Function1, the same callback type that the arcade
                // branch hands to showArcadeSection.
                ReviewScreens.ReviewScreen((kotlin.jvm.functions.Function1) routeCallback, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            default: {
                ResumeViewModel resumeViewModel = this.$resumeViewModel;
                boolean viewModelChanged = composer.changedInstance(resumeViewModel);
                androidx.navigation.NavHostController destination = this.$destination;
                boolean destinationChanged = composer.changedInstance(destination);
                Object routeCallback = composer.rememberedValue();
                if ((viewModelChanged | destinationChanged) || routeCallback == p0.l_2.a) {
                    routeCallback = new ResumeRouteHandler(resumeViewModel, destination, 1);
                    composer.updateRememberedValue(routeCallback);
                }
                kotlin.jvm.functions.Function1 routeAction = (kotlin.jvm.functions.Function1) routeCallback;
                // The navigate callback depends only on the controller, so a new view-model alone
                // rebuilds the route handler but not this callback.
                boolean destinationChangedAgain = composer.changedInstance(destination);
                Object navigateCallback = composer.rememberedValue();
                if (destinationChangedAgain || navigateCallback == p0.l_2.a) {
                    navigateCallback = new NavigationActions(destination, 4);
                    composer.updateRememberedValue(navigateCallback);
                }
                PracticeScreensKt.showArcadeSection(routeAction, (kotlin.jvm.functions.Function0) navigateCallback, null, composer, 0, 4);
                return Unit.INSTANCE;
            }
        }
    }
}
