/*
 * Two-argument action picked by caseIndex. Cases 0 and 1 build a LessonDetail route from the
 * lesson and category ids, and the default draws the BottomNavBar for navController inside the
 * given Composer.
 */
package com.ixsanor.journey.core.navigation;

import androidx.navigation.NavHostController;
import androidx.navigation.j0_2;

import app.di.components.DispatchLambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Action taking two arguments. Cases 0 and 1 expect two Strings, a lesson id then a category id.
 * The default case expects a Composer first and ignores the second argument.
 */
public final class NavigationPairHandler implements Function2 {

    public final int caseIndex;
    public final NavHostController navController;

    public NavigationPairHandler(NavHostController navController, int index) {
        // The index parameter is not read: caseIndex is fixed at 2, which the switch handles in
        // its default branch.
        this.caseIndex = 2;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                String lessonId = (String) obj;
                String categoryId = (String) obj2;
                Screen route = new Screen.LessonDetail(lessonId, categoryId);
                // Case 0 opens the route through j0_2.n, while case 1 uses navigate with
                // DispatchLambda 17 as options, so the two differ only in how the same
                // LessonDetail route is opened.
                j0_2.n(this.navController, route, null, 6);
                return Unit.INSTANCE;
            case 1:
                String lessonId2 = (String) obj;
                String categoryId2 = (String) obj2;
                Screen screen = new Screen.LessonDetail(lessonId2, categoryId2);
                this.navController.navigate(screen, (kotlin.jvm.functions.Function1) new DispatchLambda(17));
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                int flags = p0.d_2.V(1);
                BottomNavBarKt.BottomNavBar(this.navController, composer, flags);
                return Unit.INSTANCE;
        }
    }

    public NavigationPairHandler(NavHostController navController, int index, byte marker) {
        // Takes caseIndex as given; the byte marker is not stored and only sets this signature
        // apart from the constructor above.
        this.caseIndex = index;
        this.navController = navController;
    }
}
