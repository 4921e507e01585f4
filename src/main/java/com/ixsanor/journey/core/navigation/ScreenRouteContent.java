package com.ixsanor.journey.core.navigation;

import android.os.Bundle;

import com.ixsanor.journey.domain.models.MockExamType;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.lambdas.LessonScreensKt;
import app.mocktest.ui.MockTestScreensKt;

/**
 * Chooses the screen by routeId: 0 shows the mock-test home, 1 shows the exam screen for the exam
 * type in the route, and any other value shows the lessons screen.
 */
public final class ScreenRouteContent implements sc.g_2 {
    public final int routeId;
    public final androidx.navigation.j0_2 navController;
    public final sc.a_2 callback;

    public ScreenRouteContent(androidx.navigation.j0_2 navController, sc.a_2 callback, int routeId) {
        this.routeId = routeId;
        this.navController = navController;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only obj2 (used when routeId is 1) and obj3 are read here; obj and obj4 are ignored by
        // every branch.
        int i = this.routeId;
        androidx.navigation.j0_2 navController = this.navController;
        sc.a_2 function0 = this.callback;
        switch (i) {
            case 0:
                p0.p_2 composer = (p0.p_2) obj3;
                // Remembered lambdas are rebuilt only when the controller changes
                boolean zH = composer.h(navController);
                Object objG = composer.G();
                if (zH || objG == p0.l_2.a) {
                    objG = new ScreenNavigationLambda(navController, 27);
                    composer.Z(objG);
                }
                sc.a_2 function02 = (sc.a_2) objG;
                boolean zH2 = composer.h(navController);
                Object objG2 = composer.G();
                if (zH2 || objG2 == p0.l_2.a) {
                    objG2 = new ScreenNavigationWithArgument(navController, 5);
                    composer.Z(objG2);
                }
                MockTestScreensKt.showMockTestHome(function02, (sc.c_2) objG2, function0, composer, 0);
                break;
            case 1:
                androidx.navigation.k_2 navBackStackEntry = (androidx.navigation.k_2) obj2;
                p0.p_2 composer2 = (p0.p_2) obj3;
                // A null bundle becomes an empty one, so decoding below always gets a Bundle, even
                // for an entry with no arguments.
                Bundle bundleA = navBackStackEntry.a();
                if (bundleA == null) {
                    bundleA = new Bundle();
                }
                // Argument types of the destination, keyed by argument name
                Map mapW = fc.z_2.W(navBackStackEntry.b.e);
                // The map keeps the iteration order of the source map and holds exactly one type
                // per argument name.
                LinkedHashMap linkedHashMap = new LinkedHashMap(fc.z_2.R(mapW.size()));
                Iterator it2 = mapW.entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry entry = (Map.Entry) it2.next();
                    linkedHashMap.put(entry.getKey(), ((androidx.navigation.g_2) entry.getValue()).a);
                }
                // The exam type comes from the decoded route's id through MockExamType.fromId, so
                // the same id always picks the same exam.
                MockExamType mockExamType = MockExamType.Companion.fromId(((Screen.MockTestList) q4.d_2.b(Screen.MockTestList.Companion.serializer(), bundleA, linkedHashMap)).getExamType());
                boolean zH3 = composer2.h(navController);
                Object objG3 = composer2.G();
                if (zH3 || objG3 == p0.l_2.a) {
                    objG3 = new ScreenNavigation(navController, 19);
                    composer2.Z(objG3);
                }
                sc.a_2 function03 = (sc.a_2) objG3;
                boolean zH4 = composer2.h(navController);
                Object objG4 = composer2.G();
                if (zH4 || objG4 == p0.l_2.a) {
                    objG4 = new ScreenNavigationWithArgument(navController, 1);
                    composer2.Z(objG4);
                }
                // The callback given at construction goes to each screen unchanged, beside the
                // cached navigation actions.
                MockTestScreensKt.showExamScreen(mockExamType, function03, (sc.c_2) objG4, function0, null, composer2, 0);
                break;
            default:
                p0.p_2 composer3 = (p0.p_2) obj3;
                boolean zH5 = composer3.h(navController);
                Object objG5 = composer3.G();
                if (zH5 || objG5 == p0.l_2.a) {
                    // Each of the three actions is cached in its own slot and checked on its own,
                    // so each block must stay paired with its cast below.
                    objG5 = new ScreenNavigationWithTwoArguments(navController, 0, (byte) 0);
                    composer3.Z(objG5);
                }
                sc.e_2 function2 = (sc.e_2) objG5;
                boolean zH6 = composer3.h(navController);
                Object objG6 = composer3.G();
                if (zH6 || objG6 == p0.l_2.a) {
                    objG6 = new ScreenNavigation(navController, 0);
                    composer3.Z(objG6);
                }
                sc.a_2 function04 = (sc.a_2) objG6;
                boolean zH7 = composer3.h(navController);
                Object objG7 = composer3.G();
                if (zH7 || objG7 == p0.l_2.a) {
                    objG7 = new ScreenNavigation(navController, 1);
                    composer3.Z(objG7);
                }
                LessonScreensKt.LessonsScreen(function2, function04, (sc.a_2) objG7, function0, null, null, composer3, 0);
                break;
        }
        return ec.z_2.a;
    }
}
