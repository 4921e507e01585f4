/*
 * Supplies the Compose content for one of three screens, chosen by routeId: 0 shows the mock test
 * home, 1 the exam screen for an exam type read from the route's arguments, and any other value
 * the lessons screen. The captured Function0 is handed unchanged to whichever screen is shown. The
 * other callbacks are built from the NavHostController and kept in remembered composition slots.
 * Only the exam branch reads the back stack entry, decoding it into a Screen.MockTestList before
 * choosing the exam type.
 */
package com.ixsanor.journey.core.navigation;

import android.os.Bundle;

import com.ixsanor.journey.domain.models.MockExamType;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import app.ui.lambdas.LessonScreensKt;
import app.mocktest.ui.MockTestScreensKt;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ScreenRouteContent implements Function4 {
    public final int routeId;
    public final androidx.navigation.NavHostController navController;
    /**
     * Passed as-is to every screen; this class never calls it itself.
     */
    public final kotlin.jvm.functions.Function0 callback;

    /**
     * routeId has no range check, so any value other than 0 or 1 renders the lessons screen.
     */
    public ScreenRouteContent(androidx.navigation.NavHostController navController, kotlin.jvm.functions.Function0 callback, int routeId) {
        this.routeId = routeId;
        this.navController = navController;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first and fourth arguments are never read, and the second is read only in case 1.
        int i = this.routeId;
        androidx.navigation.NavHostController navController = this.navController;
        kotlin.jvm.functions.Function0 function0 = this.callback;
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                // Remembered lambdas are rebuilt only when the controller changes
                boolean zH = composer.changedInstance(navController);
                Object objG = composer.rememberedValue();
                if (zH || objG == p0.l_2.a) {
                    objG = new ScreenNavigationLambda(navController, 27);
                    composer.updateRememberedValue(objG);
                }
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) objG;
                boolean zH2 = composer.changedInstance(navController);
                Object objG2 = composer.rememberedValue();
                if (zH2 || objG2 == p0.l_2.a) {
                    // The Function1 given to showMockTestHome is a NavigateByIndexAction with
                    // index 5, remembered in the same way as the Function0 above.
                    objG2 = new NavigateByIndexAction(navController, 5);
                    composer.updateRememberedValue(objG2);
                }
                MockTestScreensKt.showMockTestHome(function02, (kotlin.jvm.functions.Function1) objG2, function0, composer, 0);
                break;
            case 1:
                androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj2;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
                Bundle bundleA = navBackStackEntry.getArguments();
                // A missing arguments Bundle is replaced by an empty one, so decoding still runs,
                // just with no values.
                if (bundleA == null) {
                    bundleA = new Bundle();
                }
                // Argument types of the destination, keyed by argument name
                Map mapW = MapsKt.toMap(navBackStackEntry.getDestination().getArguments());
                // The map is sized with mapCapacity from the source size, so it holds every entry
                // without resizing. LinkedHashMap keeps the destination's argument order.
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(mapW.size()));
                Iterator it2 = mapW.entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry entry = (Map.Entry) it2.next();
                    // Keeps only the NavType of each NavArgument and drops its other fields, such
                    // as nullability and default value.
                    linkedHashMap.put(entry.getKey(), ((androidx.navigation.NavArgument) entry.getValue()).getType());
                }
                // The serializer, the bundle and the name-to-type map are passed to q4.d_2.b. Its
                // result is cast to Screen.MockTestList, and that object's exam type is passed to
                // MockExamType.Companion.fromId.
                MockExamType mockExamType = MockExamType.Companion.fromId(((Screen.MockTestList) q4.d_2.b(Screen.MockTestList.Companion.serializer(), bundleA, linkedHashMap)).getExamType());
                boolean zH3 = composer2.changedInstance(navController);
                Object objG3 = composer2.rememberedValue();
                if (zH3 || objG3 == p0.l_2.a) {
                    // This branch uses ScreenNavigation 19 and NavigateByIndexAction 1. Each is
                    // rebuilt only when the controller changes or the slot equals p0.l_2.a.
                    objG3 = new ScreenNavigation(navController, 19);
                    composer2.updateRememberedValue(objG3);
                }
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) objG3;
                boolean zH4 = composer2.changedInstance(navController);
                Object objG4 = composer2.rememberedValue();
                if (zH4 || objG4 == p0.l_2.a) {
                    objG4 = new NavigateByIndexAction(navController, 1);
                    composer2.updateRememberedValue(objG4);
                }
                // The exam type is not remembered; it is decoded from the arguments again on every
                // run of invoke.
                MockTestScreensKt.showExamScreen(mockExamType, function03, (kotlin.jvm.functions.Function1) objG4, function0, null, composer2, 0, 16);
                break;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj3;
                boolean zH5 = composer3.changedInstance(navController);
                Object objG5 = composer3.rememberedValue();
                if (zH5 || objG5 == p0.l_2.a) {
                    // The lessons screen gets a Function2 from NavigationPairHandler built with
                    // index 0 and byte 0, followed by two ScreenNavigation callbacks with indices
                    // 0 and 1.
                    objG5 = new NavigationPairHandler(navController, 0, (byte) 0);
                    composer3.updateRememberedValue(objG5);
                }
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) objG5;
                boolean zH6 = composer3.changedInstance(navController);
                Object objG6 = composer3.rememberedValue();
                if (zH6 || objG6 == p0.l_2.a) {
                    objG6 = new ScreenNavigation(navController, 0);
                    composer3.updateRememberedValue(objG6);
                }
                kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) objG6;
                boolean zH7 = composer3.changedInstance(navController);
                Object objG7 = composer3.rememberedValue();
                if (zH7 || objG7 == p0.l_2.a) {
                    objG7 = new ScreenNavigation(navController, 1);
                    composer3.updateRememberedValue(objG7);
                }
                LessonScreensKt.LessonsScreen(function2, function04, (kotlin.jvm.functions.Function0) objG7, function0, null, null, composer3, 0, 48);
                break;
        }
        return Unit.INSTANCE;
    }
}
