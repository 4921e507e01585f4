/*
 * Renders the content of a navigation destination as a four-argument composable lambda, of which
 * only the composer is read. Each branch remembers its callbacks in the composition. A callback is
 * rebuilt only when a captured input changes or the remembered slot holds p0.l_2.a. The callbacks
 * then go to OnboardingScreen as two OnboardingCompletionAction instances, or to PremiumContent as
 * NavigationActions, DispatchLambda and NavigateByIndexAction instances. The order of the changed
 * and rememberedValue calls must stay the same across recompositions, because the composer matches
 * them to slots by position.
 */
package com.ixsanor.journey.core.navigation;

import app.onboarding.OnboardingScreens;
import app.premium.PremiumScreenKt;
import app.ui.lambdas.DispatchLambda;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

/**
 * Content for two routes. The first constructor sets kind 0 (onboarding), and the second sets kind
 * 1 (premium). $startupViewModel holds a StartupViewModel for kind 0 and a androidx.compose.runtime.MutableState state for kind
 * 1.
 */
public final class NavigationEffect implements Function4 {
    /**
     * Every callback built here captures this controller, so a different controller instance
     * forces all of them to be rebuilt on the next composition.
     */
    public final androidx.navigation.NavHostController $destination;
    /**
     * Despite its name, this field holds a MutableState for kind 1. Each branch casts it to the
     * type its constructor stored.
     */
    public final Object $startupViewModel;
    public final int kind;

    public NavigationEffect(StartupViewModel startupViewModel, androidx.navigation.NavHostController destination) {
        this.kind = 0;
        this.$startupViewModel = startupViewModel;
        this.$destination = destination;
    }

    @Override
    public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object flagsObject) {
        switch (this.kind) {
            case 0: {
                StartupViewModel startupViewModel = (StartupViewModel) this.$startupViewModel;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // changedInstance compares by identity, so a new view-model or controller object
                // rebuilds the callback even if it is equal to the old one.
                boolean viewModelChanged = composer.changedInstance(startupViewModel);
                androidx.navigation.NavHostController destination = this.$destination;
                boolean changed = viewModelChanged | composer.changedInstance(destination);
                Object firstCallback = composer.rememberedValue();
                if (changed || firstCallback == p0.l_2.a) {
                    firstCallback = new OnboardingCompletionAction(startupViewModel, destination, 0);
                    composer.updateRememberedValue(firstCallback);
                }
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) firstCallback;
                // The inputs are checked again before the second slot so that each remembered
                // callback tracks its own inputs. The two callbacks differ only in the kind
                // argument, 0 or 1.
                boolean changedAgain = composer.changedInstance(startupViewModel) | composer.changedInstance(destination);
                Object secondCallback = composer.rememberedValue();
                if (changedAgain || secondCallback == p0.l_2.a) {
                    secondCallback = new OnboardingCompletionAction(startupViewModel, destination, 1);
                    composer.updateRememberedValue(secondCallback);
                }
                OnboardingScreens.OnboardingScreen(firstAction, (kotlin.jvm.functions.Function0) secondCallback, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.$startupViewModel;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                androidx.navigation.NavHostController destination = this.$destination;
                boolean destinationChanged = composer.changedInstance(destination);
                Object firstCallback = composer.rememberedValue();
                if (destinationChanged || firstCallback == p0.l_2.a) {
                    firstCallback = new NavigationActions(destination, 5);
                    composer.updateRememberedValue(firstCallback);
                }
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) firstCallback;
                // The state is compared with changed, which uses equality, while the controller
                // uses changedInstance, which uses identity. Either change rebuilds the
                // DispatchLambda that captures both.
                boolean stateChanged = composer.changed(state) | composer.changedInstance(destination);
                Object secondCallback = composer.rememberedValue();
                if (stateChanged || secondCallback == p0.l_2.a) {
                    secondCallback = new DispatchLambda(4, destination, state);
                    composer.updateRememberedValue(secondCallback);
                }
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) secondCallback;
                // The third callback depends only on the controller, so a change to the state
                // alone leaves it as it is.
                boolean destinationChangedAgain = composer.changedInstance(destination);
                Object thirdCallback = composer.rememberedValue();
                if (destinationChangedAgain || thirdCallback == p0.l_2.a) {
                    thirdCallback = new NavigateByIndexAction(destination, 0);
                    composer.updateRememberedValue(thirdCallback);
                }
                // The third callback is passed as Function1, the other two as Function0.
                PremiumScreenKt.PremiumContent(firstAction, secondAction, (kotlin.jvm.functions.Function1) thirdCallback, null, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor sets kind 1 and stores the state in the shared Object field.
     */
    public NavigationEffect(androidx.navigation.NavHostController destination, androidx.compose.runtime.MutableState state) {
        this.kind = 1;
        this.$destination = destination;
        this.$startupViewModel = state;
    }
}
