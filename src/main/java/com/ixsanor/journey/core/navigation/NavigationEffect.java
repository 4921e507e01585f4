package com.ixsanor.journey.core.navigation;

import app.onboarding.OnboardingScreens;
import app.premium.PremiumScreenKt;
import app.ui.lambdas.DispatchLambda;

/**
 * Content for two routes. The first constructor sets kind 0 (onboarding), and the second sets kind
 * 1 (premium). $startupViewModel holds a StartupViewModel for kind 0 and a p0.u0_2 state for kind
 * 1.
 */
public final class NavigationEffect implements sc.g_2 {
    public final androidx.navigation.j0_2 $destination;
    public final Object $startupViewModel;
    public final int kind;

    public NavigationEffect(StartupViewModel startupViewModel, androidx.navigation.j0_2 destination) {
        this.kind = 0;
        this.$startupViewModel = startupViewModel;
        this.$destination = destination;
    }

    @Override
    public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object flagsObject) {
        switch (this.kind) {
            case 0: {
                StartupViewModel startupViewModel = (StartupViewModel) this.$startupViewModel;
                p0.p_2 composer = (p0.p_2) composerObject;
                // A cached callback is reused unless one of its inputs changed or the slot still
                // holds p0.l_2.a. Otherwise a new one is built and stored with Z, so its identity
                // stays stable across passes.
                boolean viewModelChanged = composer.h(startupViewModel);
                androidx.navigation.j0_2 destination = this.$destination;
                boolean changed = viewModelChanged | composer.h(destination);
                Object firstCallback = composer.G();
                if (changed || firstCallback == p0.l_2.a) {
                    firstCallback = new OnboardingCompletionAction(startupViewModel, destination, 0);
                    composer.Z(firstCallback);
                }
                sc.a_2 firstAction = (sc.a_2) firstCallback;
                // Same inputs as the first callback; only variant 1 of OnboardingCompletionAction
                // differs.
                boolean changedAgain = composer.h(startupViewModel) | composer.h(destination);
                Object secondCallback = composer.G();
                if (changedAgain || secondCallback == p0.l_2.a) {
                    secondCallback = new OnboardingCompletionAction(startupViewModel, destination, 1);
                    composer.Z(secondCallback);
                }
                OnboardingScreens.OnboardingContent(firstAction, (sc.a_2) secondCallback, composer, 0);
                return ec.z_2.a;
            }
            default: {
                p0.u0_2 state = (p0.u0_2) this.$startupViewModel;
                p0.p_2 composer = (p0.p_2) composerObject;
                androidx.navigation.j0_2 destination = this.$destination;
                boolean destinationChanged = composer.h(destination);
                Object firstCallback = composer.G();
                if (destinationChanged || firstCallback == p0.l_2.a) {
                    firstCallback = new NavigationActions(destination, 5);
                    composer.Z(firstCallback);
                }
                sc.a_2 firstAction = (sc.a_2) firstCallback;
                // The state is compared with composer.f, while the destination uses h.
                boolean stateChanged = composer.f(state) | composer.h(destination);
                Object secondCallback = composer.G();
                if (stateChanged || secondCallback == p0.l_2.a) {
                    secondCallback = new DispatchLambda(4, destination, state);
                    composer.Z(secondCallback);
                }
                sc.a_2 secondAction = (sc.a_2) secondCallback;
                boolean destinationChangedAgain = composer.h(destination);
                Object thirdCallback = composer.G();
                // Depends only on the destination, so a state change keeps this callback.
                if (destinationChangedAgain || thirdCallback == p0.l_2.a) {
                    thirdCallback = new NavigateByIndexAction(destination, 0);
                    composer.Z(thirdCallback);
                }
                // The third callback is passed as sc.c_2, the other two as sc.a_2.
                PremiumScreenKt.PremiumContent(firstAction, secondAction, (sc.c_2) thirdCallback, null, composer, 0);
                return ec.z_2.a;
            }
        }
    }

    public NavigationEffect(androidx.navigation.j0_2 destination, p0.u0_2 state) {
        this.kind = 1;
        this.$destination = destination;
        // Kind 1 keeps the state in the field named for the view model.
        this.$startupViewModel = state;
    }
}
