/*
 * Turns one argument into a navigation step chosen by caseIndex. For route cases it builds a
 * Screen from the argument and passes it to j0_2.n with null and 6. For case 3 and the default it
 * configures a NavOptionsBuilder that a navigate call hands in. ConditionalNavigation uses index
 * 7, which reaches the default branch; every invoke returns Unit.
 */
package com.ixsanor.journey.core.navigation;

import androidx.navigation.NavHostController;
import androidx.navigation.j0_2;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavigationKt;

import com.ixsanor.journey.domain.models.MockExamType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * One action class for several screens. caseIndex selects the branch and fixes the expected
 * argument type: String for 0, 1, 2, 4 and 6, MockExamType for 5, and NavOptionsBuilder for 3 and the default.
 * Any other argument type throws ClassCastException.
 */
public final class NavigateByIndexAction implements Function1 {

    /**
     * Fixed at construction; negative values and values of 7 and above all go to the default
     * branch.
     */
    public final int caseIndex;
    public final NavHostController navController;

    public NavigateByIndexAction(NavHostController navController, int index) {
        this.caseIndex = index;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                String docId = (String) obj;
                Screen route = new Screen.LegalDocument(docId);
                j0_2.n(this.navController, route, null, 6);
                return Unit.INSTANCE;
            case 1:
                String quizId = (String) obj;
                Screen route2 = new Screen.MockTestPlayer(quizId);
                j0_2.n(this.navController, route2, null, 6);
                return Unit.INSTANCE;
            case 2:
                String lessonId = (String) obj;
                Screen route3 = new Screen.LessonQuiz(lessonId);
                j0_2.n(this.navController, route3, null, 6);
                return Unit.INSTANCE;
            case 3:
                // Cases 3 and default apply the same settings to the NavOptionsBuilder passed in, using the u
                // value read from navController.h().
                NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                // Passes the graph's start destination id to NavigationKt.a, so navController
                // needs a graph set before this runs, or getGraph throws.
                NavigationKt.a(navOptions, this.navController.getGraph().getStartDestinationId());
                NavigationKt.setE(navOptions, false);
                NavigationKt.setF(navOptions, false);
                // Single-top launch keeps a repeated navigation from stacking a second copy of the
                // destination already on top.
                navOptions.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            case 4:
                // Builds the same LegalDocument route as case 0.
                String docId2 = (String) obj;
                Screen route4 = new Screen.LegalDocument(docId2);
                j0_2.n(this.navController, route4, null, 6);
                return Unit.INSTANCE;
            case 5:
                MockExamType examType = (MockExamType) obj;
                // Only the exam type's id goes into the route, not the MockExamType itself.
                Screen route5 = new Screen.MockTestList(examType.getId());
                j0_2.n(this.navController, route5, null, 6);
                return Unit.INSTANCE;
            case 6:
                String route8 = (String) obj;
                // Exact, case-sensitive match on tab names; anything else, such as Settings or
                // home, falls back to Home. A null string throws NullPointerException at the first
                // equals.
                Screen screen2 = route8.equals("Home") ? Screen.Home.INSTANCE : route8.equals("Lessons") ? Screen.Lessons.INSTANCE : route8.equals("Profile") ? Screen.Profile.INSTANCE : route8.equals("Practice") ? Screen.Practice.INSTANCE : route8.equals("Review") ? Screen.Review.INSTANCE : Screen.Home.INSTANCE;
                j0_2.n(this.navController, screen2, null, 6);
                return Unit.INSTANCE;
            default:
                NavOptionsBuilder navOptions2 = (NavOptionsBuilder) obj;
                NavigationKt.a(navOptions2, this.navController.getGraph().getStartDestinationId());
                NavigationKt.setE(navOptions2, false);
                NavigationKt.setF(navOptions2, false);
                navOptions2.setLaunchSingleTop(true);
                return Unit.INSTANCE;
        }
    }
}
