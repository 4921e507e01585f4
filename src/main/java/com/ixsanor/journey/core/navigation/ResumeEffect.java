package com.ixsanor.journey.core.navigation;

import com.ixsanor.journey.features.home.viewmodel.ResumeViewModel;

import app.review.ui.ReviewScreens;
import app.practice.PracticeScreensKt;

/**
 * Kind 0 shows the review screen, and any other kind shows the practice arcade section. Both reuse
 * the same view model and destination.
 */
public final class ResumeEffect implements sc.g_2 {
    public final androidx.navigation.j0_2 $destination;
    public final ResumeViewModel $resumeViewModel;
    public final int kind;

    public ResumeEffect(ResumeViewModel resumeViewModel, androidx.navigation.j0_2 destination, int i) {
        this.kind = i;
        this.$resumeViewModel = resumeViewModel;
        this.$destination = destination;
    }

    @Override
    public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object flagsObject) {
        int i = this.kind;
        p.g_2 scope = (p.g_2) scopeObject;
        androidx.navigation.k_2 entry = (androidx.navigation.k_2) entryObject;
        p0.p_2 composer = (p0.p_2) composerObject;
        Integer flags = (Integer) flagsObject;
        switch (i) {
            case 0: {
                // Only kind 0 passes flags, scope and entry to this call; the other branch ignores
                // them.
                com.google.android.gms.internal.ads.e_2.r(flags, scope, entry);
                ResumeViewModel resumeViewModel = this.$resumeViewModel;
                boolean viewModelChanged = composer.h(resumeViewModel);
                androidx.navigation.j0_2 destination = this.$destination;
                boolean destinationChanged = composer.h(destination);
                Object routeCallback = composer.G();
                // A new handler is built only when the view model or destination changed, or
                // nothing is cached yet.
                if ((viewModelChanged | destinationChanged) || routeCallback == p0.l_2.a) {
                    routeCallback = new ResumeRouteHandler(resumeViewModel, destination, 0);
                    composer.Z(routeCallback);
                }
                ReviewScreens.ReviewScreen((sc.c_2) routeCallback, null, composer, 0);
                return ec.z_2.a;
            }
            default: {
                ResumeViewModel resumeViewModel = this.$resumeViewModel;
                boolean viewModelChanged = composer.h(resumeViewModel);
                androidx.navigation.j0_2 destination = this.$destination;
                boolean destinationChanged = composer.h(destination);
                Object routeCallback = composer.G();
                if ((viewModelChanged | destinationChanged) || routeCallback == p0.l_2.a) {
                    // Variant 1 of the handler serves the practice route.
                    routeCallback = new ResumeRouteHandler(resumeViewModel, destination, 1);
                    composer.Z(routeCallback);
                }
                sc.c_2 routeAction = (sc.c_2) routeCallback;
                boolean destinationChangedAgain = composer.h(destination);
                Object navigateCallback = composer.G();
                // Depends only on the destination, so a view model change keeps this callback.
                if (destinationChangedAgain || navigateCallback == p0.l_2.a) {
                    navigateCallback = new NavigationActions(destination, 4);
                    composer.Z(navigateCallback);
                }
                PracticeScreensKt.showArcadeSection(routeAction, (sc.a_2) navigateCallback, null, composer, 0);
                return ec.z_2.a;
            }
        }
    }
}
