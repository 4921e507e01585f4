package com.ixsanor.journey.core.navigation;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteQuery;
import android.os.Bundle;

import app.support.AboutSection;
import help.HelpSupportScreenKt;
import app.home.ui.HomeScreenUtilsKt;
import app.journey.home.JourneyContent;
import app.legal.LegalScreens;
import p0.o0_2;
import app.practice.PracticeScreensKt;
import app.notes.ui.ProfileScreens;
import settings.SettingsScreenKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Composable content of the navigation graph's destinations, selected by {@link #caseIndex}.
 * The last case is a cursor factory that binds the captured query before creating the cursor.
 */
public final class NavRouteLambda implements sc.g_2 {

  /**
   * Values 0 to 12 pick a destination. Every other value, negative ones included, runs the
   * cursor-factory branch, which casts the captured object to g5.g_2 and throws ClassCastException
   * if it holds a nav controller.
   */
  public final int caseIndex;
  /**
   * Typed as Object because the same field holds a nav controller for cases 0 to 12 and a g5.g_2
   * for the default branch.
   */
  public final Object capturedNavController;

  public NavRouteLambda(Object capturedNavController, int caseIndex) {
    this.caseIndex = caseIndex;
    this.capturedNavController = capturedNavController;
  }

  @Override
  public final Object invoke(Object first, Object second, Object third, Object fourth) {
    return switch (caseIndex) {
      case 0 -> {
        androidx.navigation.j0_2 navController = (androidx.navigation.j0_2) capturedNavController;
        p0.p_2 composer = (p0.p_2) third;
        // Each callback is remembered and only recreated when the nav controller changes.
        boolean changed = composer.h(navController);
        Object firstAction = composer.G();
        // Stored values are compared with this object by identity (==), and a fresh callback is
        // built whenever the stored value is this object.
        o0_2 empty = p0.l_2.a;
        if (changed || firstAction == empty) {
          firstAction = new ScreenNavigation(navController, 5);
          composer.Z(firstAction);
        }
        sc.a_2 onFirst = (sc.a_2) firstAction;
        boolean changed1 = composer.h(navController);
        Object secondAction = composer.G();
        if (changed1 || secondAction == empty) {
          secondAction = new ScreenNavigation(navController, 6);
          composer.Z(secondAction);
        }
        sc.a_2 onSecond = (sc.a_2) secondAction;
        boolean changed2 = composer.h(navController);
        Object thirdAction = composer.G();
        if (changed2 || thirdAction == empty) {
          thirdAction = new ScreenNavigation(navController, 7);
          composer.Z(thirdAction);
        }
        sc.a_2 onThird = (sc.a_2) thirdAction;
        boolean changed3 = composer.h(navController);
        Object fourthAction = composer.G();
        if (changed3 || fourthAction == empty) {
          fourthAction = new ScreenNavigation(navController, 8);
          composer.Z(fourthAction);
        }
        sc.a_2 onFourth = (sc.a_2) fourthAction;
        boolean changed4 = composer.h(navController);
        Object fifthAction = composer.G();
        if (changed4 || fifthAction == empty) {
          fifthAction = new ScreenNavigation(navController, 9);
          composer.Z(fifthAction);
        }
        sc.a_2 onFifth = (sc.a_2) fifthAction;
        boolean changed5 = composer.h(navController);
        Object sixthAction = composer.G();
        if (changed5 || sixthAction == empty) {
          sixthAction = new ScreenNavigation(navController, 10);
          composer.Z(sixthAction);
        }
        sc.a_2 onSixth = (sc.a_2) sixthAction;
        boolean changed6 = composer.h(navController);
        Object seventhAction = composer.G();
        if (changed6 || seventhAction == empty) {
          seventhAction = new ScreenNavigation(navController, 11);
          composer.Z(seventhAction);
        }
        // Callbacks are passed by position: ScreenNavigation indexes 5 to 11 fill the first seven
        // parameters, then null, the composer and 0.
        ProfileScreens.ProfileDashboard(onFirst, onSecond, onThird, onFourth, onFifth, onSixth, (sc.a_2) seventhAction, null, composer, 0);
        // Every destination case returns ec.z_2.a; only the default branch returns something else.
        yield ec.z_2.a;
      }
      case 1 -> {
        androidx.navigation.j0_2 navController = (androidx.navigation.j0_2) capturedNavController;
        p0.p_2 composer = (p0.p_2) third;
        boolean changed = composer.h(navController);
        Object firstAction = composer.G();
        o0_2 empty = p0.l_2.a;
        if (changed || firstAction == empty) {
          firstAction = new ScreenNavigation(navController, 13);
          composer.Z(firstAction);
        }
        sc.a_2 onFirst = (sc.a_2) firstAction;
        boolean changed1 = composer.h(navController);
        Object secondAction = composer.G();
        if (changed1 || secondAction == empty) {
          secondAction = new ScreenNavigation(navController, 14);
          composer.Z(secondAction);
        }
        sc.a_2 onSecond = (sc.a_2) secondAction;
        boolean changed2 = composer.h(navController);
        Object thirdAction = composer.G();
        if (changed2 || thirdAction == empty) {
          thirdAction = new ScreenNavigation(navController, 15);
          composer.Z(thirdAction);
        }
        // ScreenNavigation indexes 13, 14 and 15 fill the three callback parameters in that order.
        PracticeScreensKt.showFlashcardsMenu(onFirst, onSecond, (sc.a_2) thirdAction, composer, 0);
        yield ec.z_2.a;
      }
      case 2 -> {
        androidx.navigation.j0_2 navController = (androidx.navigation.j0_2) capturedNavController;
        p0.p_2 composer = (p0.p_2) third;
        boolean changed = composer.h(navController);
        Object action = composer.G();
        if (changed || action == p0.l_2.a) {
          action = new ScreenNavigation(navController, 22);
          composer.Z(action);
        }
        ProfileScreens.EditProfileScreen((sc.a_2) action, null, composer, 0);
        yield ec.z_2.a;
      }
      case 3 -> {
        androidx.navigation.j0_2 navController = (androidx.navigation.j0_2) capturedNavController;
        p0.p_2 composer = (p0.p_2) third;
        boolean changed = composer.h(navController);
        Object onBack = composer.G();
        if (changed || onBack == p0.l_2.a) {
          // This is ScreenNavigationLambda, not ScreenNavigation, and its index 15 calls
          // navController.o(). The two classes number their callbacks separately, so an index
          // cannot be moved from one class to the other.
          onBack = new ScreenNavigationLambda(navController, 15);
          composer.Z(onBack);
        }
        ProfileScreens.ProfileScreen((sc.a_2) onBack, null, composer, 0);
        yield ec.z_2.a;
      }
      case 4 -> {
        androidx.navigation.j0_2 navController = (androidx.navigation.j0_2) capturedNavController;
        p0.p_2 composer = (p0.p_2) third;
        boolean changed = composer.h(navController);
        Object action = composer.G();
        if (changed || action == p0.l_2.a) {
          action = new ScreenNavigation(navController, 2);
          composer.Z(action);
        }
        HelpSupportScreenKt.HelpSupportScreen((sc.a_2) action, null, composer, 0);
        yield ec.z_2.a;
      }
      case 5 -> {
        androidx.navigation.j0_2 navController = (androidx.navigation.j0_2) capturedNavController;
        p0.p_2 composer = (p0.p_2) third;
        boolean changed = composer.h(navController);
        Object action = composer.G();
        if (changed || action == p0.l_2.a) {
          action = new ScreenNavigation(navController, 20);
          composer.Z(action);
        }
        ProfileScreens.FavoritesScreen((sc.a_2) action, null, composer, 0);
        yield ec.z_2.a;
      }
      case 6 -> {
        androidx.navigation.j0_2 navController = (androidx.navigation.j0_2) capturedNavController;
        p0.p_2 composer = (p0.p_2) third;
        boolean changed = composer.h(navController);
        Object action = composer.G();
        if (changed || action == p0.l_2.a) {
          action = new ScreenNavigation(navController, 17);
          composer.Z(action);
        }
        ProfileScreens.NotesScreen((sc.a_2) action, null, composer, 0);
        yield ec.z_2.a;
      }
      case 7 -> {
        androidx.navigation.j0_2 navController = (androidx.navigation.j0_2) capturedNavController;
        p0.p_2 composer = (p0.p_2) third;
        boolean changed = composer.h(navController);
        Object firstAction = composer.G();
        o0_2 empty = p0.l_2.a;
        if (changed || firstAction == empty) {
          firstAction = new ScreenNavigation(navController, 3);
          composer.Z(firstAction);
        }
        sc.a_2 onFirst = (sc.a_2) firstAction;
        boolean changed1 = composer.h(navController);
        Object secondAction = composer.G();
        if (changed1 || secondAction == empty) {
          secondAction = new ScreenNavigation(navController, 4);
          composer.Z(secondAction);
        }
        SettingsScreenKt.SettingsScreen(onFirst, (sc.a_2) secondAction, composer, 0);
        yield ec.z_2.a;
      }
      case 8 -> {
        androidx.navigation.j0_2 navController = (androidx.navigation.j0_2) capturedNavController;
        p0.p_2 composer = (p0.p_2) third;
        boolean changed = composer.h(navController);
        Object onBack = composer.G();
        o0_2 empty = p0.l_2.a;
        if (changed || onBack == empty) {
          // ScreenNavigationLambda index 26 calls navController.o().
          onBack = new ScreenNavigationLambda(navController, 26);
          composer.Z(onBack);
        }
        sc.a_2 onBackAction = (sc.a_2) onBack;
        boolean changed1 = composer.h(navController);
        Object onSelect = composer.G();
        if (changed1 || onSelect == empty) {
          // This slot is cast to sc.c_2, not sc.a_2, so it holds a NavigateByIndexAction rather
          // than a ScreenNavigation.
          onSelect = new NavigateByIndexAction(navController, 4);
          composer.Z(onSelect);
        }
        // The argument order differs from the other screens: the 0 comes first, then the composer,
        // then the two callbacks.
        LegalScreens.LegalCenterScreen(0, composer, onBackAction, (sc.c_2) onSelect);
        yield ec.z_2.a;
      }
      case 9 -> {
        androidx.navigation.j0_2 navController = (androidx.navigation.j0_2) capturedNavController;
        androidx.navigation.k_2 entry = (androidx.navigation.k_2) second;
        p0.p_2 composer = (p0.p_2) third;
        Bundle bundle = entry.a();
        // An entry without arguments is decoded from an empty Bundle instead of failing here on
        // null.
        if (bundle == null) {
          bundle = new Bundle();
        }
        // Decode the route from its arguments using the destination's declared argument types.
        Map arguments = fc.z_2.W(entry.b.e);
        // Keys keep the iteration order of arguments. Each value is the a field of that argument's
        // androidx.navigation.g_2, and a value of any other type throws ClassCastException.
        LinkedHashMap typeMap = new LinkedHashMap<>(fc.z_2.R(arguments.size()));
        for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
          typeMap.put(argument.getKey(), ((androidx.navigation.g_2) argument.getValue()).a);
        }
        String documentId = ((Screen.LegalDocument) q4.d_2.b(Screen.LegalDocument.Companion.serializer(),
            bundle, typeMap)).getDocumentId();
        boolean changed = composer.h(navController);
        Object action = composer.G();
        if (changed || action == p0.l_2.a) {
          action = new ScreenNavigation(navController, 16);
          composer.Z(action);
        }
        LegalScreens.LegalDocumentScreen(documentId, (sc.a_2) action, composer, 0);
        yield ec.z_2.a;
      }
      case 10 -> {
        androidx.navigation.j0_2 navController = (androidx.navigation.j0_2) capturedNavController;
        p0.p_2 composer = (p0.p_2) third;
        boolean changed = composer.h(navController);
        Object firstAction = composer.G();
        o0_2 empty = p0.l_2.a;
        if (changed || firstAction == empty) {
          firstAction = new NavigationActions(navController, 1);
          composer.Z(firstAction);
        }
        sc.a_2 onFirst = (sc.a_2) firstAction;
        boolean changed1 = composer.h(navController);
        Object secondAction = composer.G();
        if (changed1 || secondAction == empty) {
          secondAction = new NavigationActions(navController, 2);
          composer.Z(secondAction);
        }
        AboutSection.showAbout(onFirst, (sc.a_2) secondAction, composer, 0);
        yield ec.z_2.a;
      }
      case 11 -> {
        androidx.navigation.j0_2 navController = (androidx.navigation.j0_2) capturedNavController;
        p0.p_2 composer = (p0.p_2) third;
        boolean changed = composer.h(navController);
        Object action = composer.G();
        if (changed || action == p0.l_2.a) {
          action = new NavigationActions(navController, 3);
          composer.Z(action);
        }
        JourneyContent.ActionBar((sc.a_2) action, composer, 0);
        yield ec.z_2.a;
      }
      case 12 -> {
        androidx.navigation.j0_2 navController = (androidx.navigation.j0_2) capturedNavController;
        p0.p_2 composer = (p0.p_2) third;
        boolean changed = composer.h(navController);
        Object navigate = composer.G();
        o0_2 empty = p0.l_2.a;
        if (changed || navigate == empty) {
          // This case mixes callback types: one sc.f_2, one sc.c_2 and three sc.a_2. Each stored
          // value is cast to the type of the parameter it feeds, so slots cannot be swapped.
          navigate = new NavigationScreenLambda(navController, 1);
          composer.Z(navigate);
        }
        sc.f_2 onNavigate = (sc.f_2) navigate;
        boolean changed1 = composer.h(navController);
        Object select = composer.G();
        if (changed1 || select == empty) {
          select = new NavigateByIndexAction(navController, 6);
          composer.Z(select);
        }
        sc.c_2 onSelect = (sc.c_2) select;
        boolean changed2 = composer.h(navController);
        Object dailyChallenge = composer.G();
        if (changed2 || dailyChallenge == empty) {
          // ScreenNavigationLambda index 28 opens DailyChallenge. Index 29 falls into that class's
          // default branch and opens Guide.
          dailyChallenge = new ScreenNavigationLambda(navController, 28);
          composer.Z(dailyChallenge);
        }
        sc.a_2 onShowDailyChallenge = (sc.a_2) dailyChallenge;
        boolean changed3 = composer.h(navController);
        Object guide = composer.G();
        if (changed3 || guide == empty) {
          guide = new ScreenNavigationLambda(navController, 29);
          composer.Z(guide);
        }
        sc.a_2 onShowGuide = (sc.a_2) guide;
        boolean changed4 = composer.h(navController);
        Object action = composer.G();
        if (changed4 || action == empty) {
          action = new NavigationActions(navController, 0);
          composer.Z(action);
        }
        // Five callbacks go in first, then null, the composer and 0.
        HomeScreenUtilsKt.homeScreen(onNavigate, onSelect, onShowDailyChallenge, onShowGuide, (sc.a_2) action, null, composer, 0);
        yield ec.z_2.a;
      }
      default -> {
        // Cursor-factory branch: here the captured object is a g5.g_2, not a nav controller.
        g5.g_2 frameworkSQLiteDatabase = (g5.g_2) capturedNavController;
        SQLiteCursorDriver driver = (SQLiteCursorDriver) second;
        String editTable = (String) third;
        SQLiteQuery query = (SQLiteQuery) fourth;
        // requireNonNull throws NullPointerException on a null query before n is called, so a null
        // query gets neither that call nor a cursor.
        frameworkSQLiteDatabase.n(new h5.h_2(Objects.requireNonNull(query)));
        // Unlike the destination cases, this branch returns the new cursor instead of ec.z_2.a.
        yield new SQLiteCursor(driver, editTable, query);
      }
    };
  }
}
