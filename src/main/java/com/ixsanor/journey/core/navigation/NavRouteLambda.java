/*
 * Supplies the composable content for thirteen destinations of the navigation graph, chosen by
 * caseIndex 0 to 12, and reuses the same four-argument shape as a SQLite cursor factory for every
 * other index. In the destination cases the third argument is the Composer, only case 9 reads the
 * second argument (as a NavBackStackEntry), and the first and fourth are ignored. Each destination
 * case remembers callbacks built from the captured nav controller with ScreenNavigation,
 * ScreenNavigationLambda, NavigationActions, NavigateByIndexAction or resumeNavigation, and passes
 * them to one screen composable. The cursor branch binds the captured query into the SQLiteQuery
 * and returns a new SQLiteCursor.
 */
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
import app.practice.PracticeScreensKt;
import app.notes.ui.ProfileScreens;
import kotlin.jvm.functions.Function4;
import settings.SettingsScreenKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.Unit;

/**
 * Composable content of the navigation graph's destinations, selected by {@link #caseIndex}.
 * The last case is a cursor factory that binds the captured query before creating the cursor.
 */
public final class NavRouteLambda implements Function4 {

  /**
   * Values 0 to 12 pick a destination. Every other value, negative ones included, runs the
   * cursor-factory branch, which casts the captured object to a SupportSQLiteQuery and throws ClassCastException
   * if it holds a nav controller.
   */
  public final int caseIndex;
  /**
   * Typed as Object because the same field holds a nav controller for cases 0 to 12 and a query
   * for the default branch.
   */
  public final Object capturedNavController;

  /**
   * The captured object is stored without any check, so its type is tested only by the cast in
   * whichever branch caseIndex selects when invoke runs.
   */
  public NavRouteLambda(Object capturedNavController, int caseIndex) {
    this.caseIndex = caseIndex;
    this.capturedNavController = capturedNavController;
  }

  @Override
  public final Object invoke(Object first, Object second, Object third, Object fourth) {
    // Compose matches remembered values by call order, so within a case the sequence of remember
    // blocks must stay the same on every composition. Each block's cast must also match the type
    // stored in its slot.
    return switch (caseIndex) {
      case 0 -> {
        // Every destination case starts with these two casts, so a captured object that is not a
        // NavHostController throws ClassCastException here, before anything is remembered.
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) capturedNavController;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) third;
        // Each callback is remembered and only recreated when the nav controller changes.
        boolean changed = composer.changedInstance(navController);
        // The seven callbacks take ScreenNavigation indexes 5 to 11 in order and fill
        // ProfileDashboard's first seven parameters by position, so swapping two blocks swaps
        // which parameter gets which index.
        Object firstAction = composer.rememberedValue();
        Object empty = p0.l_2.a;
        if (changed || firstAction == empty) {
          firstAction = new ScreenNavigation(navController, 5);
          composer.updateRememberedValue(firstAction);
        }
        kotlin.jvm.functions.Function0 onFirst = (kotlin.jvm.functions.Function0) firstAction;
        // changedInstance is called again for each block because every call reads and stores the
        // controller in a slot of its own; reusing the first result would leave the later slots
        // out of step.
        boolean changed1 = composer.changedInstance(navController);
        Object secondAction = composer.rememberedValue();
        if (changed1 || secondAction == empty) {
          secondAction = new ScreenNavigation(navController, 6);
          composer.updateRememberedValue(secondAction);
        }
        kotlin.jvm.functions.Function0 onSecond = (kotlin.jvm.functions.Function0) secondAction;
        boolean changed2 = composer.changedInstance(navController);
        Object thirdAction = composer.rememberedValue();
        if (changed2 || thirdAction == empty) {
          thirdAction = new ScreenNavigation(navController, 7);
          composer.updateRememberedValue(thirdAction);
        }
        kotlin.jvm.functions.Function0 onThird = (kotlin.jvm.functions.Function0) thirdAction;
        boolean changed3 = composer.changedInstance(navController);
        Object fourthAction = composer.rememberedValue();
        if (changed3 || fourthAction == empty) {
          fourthAction = new ScreenNavigation(navController, 8);
          composer.updateRememberedValue(fourthAction);
        }
        kotlin.jvm.functions.Function0 onFourth = (kotlin.jvm.functions.Function0) fourthAction;
        boolean changed4 = composer.changedInstance(navController);
        Object fifthAction = composer.rememberedValue();
        if (changed4 || fifthAction == empty) {
          fifthAction = new ScreenNavigation(navController, 9);
          composer.updateRememberedValue(fifthAction);
        }
        kotlin.jvm.functions.Function0 onFifth = (kotlin.jvm.functions.Function0) fifthAction;
        boolean changed5 = composer.changedInstance(navController);
        Object sixthAction = composer.rememberedValue();
        if (changed5 || sixthAction == empty) {
          sixthAction = new ScreenNavigation(navController, 10);
          composer.updateRememberedValue(sixthAction);
        }
        kotlin.jvm.functions.Function0 onSixth = (kotlin.jvm.functions.Function0) sixthAction;
        boolean changed6 = composer.changedInstance(navController);
        Object seventhAction = composer.rememberedValue();
        if (changed6 || seventhAction == empty) {
          seventhAction = new ScreenNavigation(navController, 11);
          composer.updateRememberedValue(seventhAction);
        }
        ProfileScreens.ProfileDashboard(onFirst, onSecond, onThird, onFourth, onFifth, onSixth, (kotlin.jvm.functions.Function0) seventhAction, null, composer, 0, 128);
        // Every destination case returns Unit.INSTANCE; only the default branch returns something else.
        yield Unit.INSTANCE;
      }
      case 1 -> {
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) capturedNavController;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) third;
        // This case has three slots, holding ScreenNavigation indexes 13, 14 and 15 in that order,
        // and they become showFlashcardsMenu's first three arguments.
        boolean changed = composer.changedInstance(navController);
        Object firstAction = composer.rememberedValue();
        Object empty = p0.l_2.a;
        if (changed || firstAction == empty) {
          firstAction = new ScreenNavigation(navController, 13);
          composer.updateRememberedValue(firstAction);
        }
        kotlin.jvm.functions.Function0 onFirst = (kotlin.jvm.functions.Function0) firstAction;
        boolean changed1 = composer.changedInstance(navController);
        Object secondAction = composer.rememberedValue();
        if (changed1 || secondAction == empty) {
          secondAction = new ScreenNavigation(navController, 14);
          composer.updateRememberedValue(secondAction);
        }
        kotlin.jvm.functions.Function0 onSecond = (kotlin.jvm.functions.Function0) secondAction;
        boolean changed2 = composer.changedInstance(navController);
        Object thirdAction = composer.rememberedValue();
        if (changed2 || thirdAction == empty) {
          thirdAction = new ScreenNavigation(navController, 15);
          composer.updateRememberedValue(thirdAction);
        }
        PracticeScreensKt.showFlashcardsMenu(onFirst, onSecond, (kotlin.jvm.functions.Function0) thirdAction, composer, 0);
        yield Unit.INSTANCE;
      }
      case 2 -> {
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) capturedNavController;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) third;
        boolean changed = composer.changedInstance(navController);
        Object action = composer.rememberedValue();
        // One-callback cases compare with p0.l_2.a inline instead of through a local named empty;
        // the test is the same as in the multi-callback cases.
        if (changed || action == p0.l_2.a) {
          action = new ScreenNavigation(navController, 22);
          composer.updateRememberedValue(action);
        }
        ProfileScreens.EditProfileScreen((kotlin.jvm.functions.Function0) action, null, composer, 0, 2);
        yield Unit.INSTANCE;
      }
      case 3 -> {
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) capturedNavController;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) third;
        boolean changed = composer.changedInstance(navController);
        Object onBack = composer.rememberedValue();
        if (changed || onBack == p0.l_2.a) {
          // This is ScreenNavigationLambda, not ScreenNavigation, and its index 15 calls
          // navController.popBackStack(). The two classes number their callbacks separately, so an index
          // cannot be moved from one class to the other.
          onBack = new ScreenNavigationLambda(navController, 15);
          composer.updateRememberedValue(onBack);
        }
        // Among the one-callback cases (2 to 6, 9 and 11), only this one builds its callback with
        // ScreenNavigationLambda.
        ProfileScreens.ProfileScreen((kotlin.jvm.functions.Function0) onBack, null, composer, 0, 2);
        yield Unit.INSTANCE;
      }
      case 4 -> {
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) capturedNavController;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) third;
        boolean changed = composer.changedInstance(navController);
        Object action = composer.rememberedValue();
        if (changed || action == p0.l_2.a) {
          action = new ScreenNavigation(navController, 2);
          composer.updateRememberedValue(action);
        }
        // Cases 2, 4, 5 and 6 share one pattern and differ only in the screen and the
        // ScreenNavigation index, which is 22, 2, 20 and 17 in that order.
        HelpSupportScreenKt.HelpSupportScreen((kotlin.jvm.functions.Function0) action, null, composer, 0, 2);
        yield Unit.INSTANCE;
      }
      case 5 -> {
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) capturedNavController;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) third;
        boolean changed = composer.changedInstance(navController);
        Object action = composer.rememberedValue();
        if (changed || action == p0.l_2.a) {
          action = new ScreenNavigation(navController, 20);
          composer.updateRememberedValue(action);
        }
        ProfileScreens.FavoritesScreen((kotlin.jvm.functions.Function0) action, null, composer, 0, 2);
        yield Unit.INSTANCE;
      }
      case 6 -> {
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) capturedNavController;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) third;
        boolean changed = composer.changedInstance(navController);
        Object action = composer.rememberedValue();
        if (changed || action == p0.l_2.a) {
          action = new ScreenNavigation(navController, 17);
          composer.updateRememberedValue(action);
        }
        ProfileScreens.NotesScreen((kotlin.jvm.functions.Function0) action, null, composer, 0, 2);
        yield Unit.INSTANCE;
      }
      case 7 -> {
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) capturedNavController;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) third;
        boolean changed = composer.changedInstance(navController);
        Object firstAction = composer.rememberedValue();
        Object empty = p0.l_2.a;
        // Both blocks compare against the same local empty; the index 3 callback becomes
        // SettingsScreen's first argument and the index 4 callback its second.
        if (changed || firstAction == empty) {
          firstAction = new ScreenNavigation(navController, 3);
          composer.updateRememberedValue(firstAction);
        }
        kotlin.jvm.functions.Function0 onFirst = (kotlin.jvm.functions.Function0) firstAction;
        boolean changed1 = composer.changedInstance(navController);
        Object secondAction = composer.rememberedValue();
        if (changed1 || secondAction == empty) {
          secondAction = new ScreenNavigation(navController, 4);
          composer.updateRememberedValue(secondAction);
        }
        SettingsScreenKt.SettingsScreen(onFirst, (kotlin.jvm.functions.Function0) secondAction, composer, 0);
        yield Unit.INSTANCE;
      }
      case 8 -> {
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) capturedNavController;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) third;
        boolean changed = composer.changedInstance(navController);
        Object onBack = composer.rememberedValue();
        Object empty = p0.l_2.a;
        if (changed || onBack == empty) {
          // ScreenNavigationLambda index 26 calls navController.popBackStack().
          onBack = new ScreenNavigationLambda(navController, 26);
          composer.updateRememberedValue(onBack);
        }
        kotlin.jvm.functions.Function0 onBackAction = (kotlin.jvm.functions.Function0) onBack;
        // The second block checks the controller again rather than reusing changed, for the same
        // slot-order reason as in case 0.
        boolean changed1 = composer.changedInstance(navController);
        Object onSelect = composer.rememberedValue();
        if (changed1 || onSelect == empty) {
          // This slot is cast to Function1, not Function0, so it holds a NavigateByIndexAction rather
          // than a ScreenNavigation.
          onSelect = new NavigateByIndexAction(navController, 4);
          composer.updateRememberedValue(onSelect);
        }
        // LegalCenterScreen takes its arguments in a different order from the other screens in
        // this file: an int and the composer come first, then the back callback and the Function1.
        LegalScreens.LegalCenterScreen(0, composer, onBackAction, (kotlin.jvm.functions.Function1) onSelect);
        yield Unit.INSTANCE;
      }
      case 9 -> {
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) capturedNavController;
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) second;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) third;
        // This is the only destination case that needs the back-stack entry, because the document
        // id comes from the route arguments; a missing Bundle is replaced by an empty one.
        Bundle bundle = entry.getArguments();
        if (bundle == null) {
          bundle = new Bundle();
        }
        // Decode the route from its arguments using the destination's declared argument types.
        Map arguments = MapsKt.toMap(entry.getDestination().getArguments());
        // Keys keep the iteration order of arguments. Each value is the a field of that argument's
        // androidx.navigation.NavArgument, and a value of any other type throws ClassCastException.
        LinkedHashMap typeMap = new LinkedHashMap<>(MapsKt.mapCapacity(arguments.size()));
        for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
          // MapsKt.mapCapacity sizes the map for arguments.size() entries, so filling it does not
          // trigger a rehash.
          typeMap.put(argument.getKey(), ((androidx.navigation.NavArgument) argument.getValue()).getType());
        }
        // Only the document id is kept from the decoded Screen.LegalDocument, and it goes straight
        // to LegalDocumentScreen without being remembered.
        String documentId = ((Screen.LegalDocument) q4.d_2.b(Screen.LegalDocument.Companion.serializer(),
            bundle, typeMap)).getDocumentId();
        boolean changed = composer.changedInstance(navController);
        Object action = composer.rememberedValue();
        // The callback is remembered against the controller alone, so a new documentId reuses the
        // existing ScreenNavigation index 16 instance.
        if (changed || action == p0.l_2.a) {
          action = new ScreenNavigation(navController, 16);
          composer.updateRememberedValue(action);
        }
        LegalScreens.LegalDocumentScreen(documentId, (kotlin.jvm.functions.Function0) action, composer, 0);
        yield Unit.INSTANCE;
      }
      case 10 -> {
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) capturedNavController;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) third;
        boolean changed = composer.changedInstance(navController);
        Object firstAction = composer.rememberedValue();
        Object empty = p0.l_2.a;
        if (changed || firstAction == empty) {
          // NavigationActions is a third callback class with its own numbering, and showAbout gets
          // its indexes 1 and 2.
          firstAction = new NavigationActions(navController, 1);
          composer.updateRememberedValue(firstAction);
        }
        kotlin.jvm.functions.Function0 onFirst = (kotlin.jvm.functions.Function0) firstAction;
        boolean changed1 = composer.changedInstance(navController);
        Object secondAction = composer.rememberedValue();
        if (changed1 || secondAction == empty) {
          secondAction = new NavigationActions(navController, 2);
          composer.updateRememberedValue(secondAction);
        }
        AboutSection.showAbout(onFirst, (kotlin.jvm.functions.Function0) secondAction, composer, 0);
        yield Unit.INSTANCE;
      }
      case 11 -> {
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) capturedNavController;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) third;
        boolean changed = composer.changedInstance(navController);
        Object action = composer.rememberedValue();
        if (changed || action == p0.l_2.a) {
          // ActionBar's single callback is NavigationActions index 3.
          action = new NavigationActions(navController, 3);
          composer.updateRememberedValue(action);
        }
        JourneyContent.ActionBar((kotlin.jvm.functions.Function0) action, composer, 0);
        yield Unit.INSTANCE;
      }
      case 12 -> {
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) capturedNavController;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) third;
        // Case 12 has five remember blocks, the most after case 0's seven, and every one of them
        // is keyed on the controller alone.
        boolean changed = composer.changedInstance(navController);
        Object navigate = composer.rememberedValue();
        // The local empty is read once and reused by all five comparisons in this case.
        Object empty = p0.l_2.a;
        if (changed || navigate == empty) {
          // This case mixes callback types: one Function3, one Function1 and three Function0. Each stored
          // value is cast to the type of the parameter it feeds, so slots cannot be swapped.
          navigate = NavigationScreenLambdaKt.resumeNavigation(navController);
          composer.updateRememberedValue(navigate);
        }
        // The Function3 from resumeNavigation is remembered like the other callbacks, so it keeps
        // one identity across recompositions while the controller instance stays the same.
        kotlin.jvm.functions.Function3 onNavigate = (kotlin.jvm.functions.Function3) navigate;
        boolean changed1 = composer.changedInstance(navController);
        Object select = composer.rememberedValue();
        if (changed1 || select == empty) {
          // NavigateByIndexAction index 6 becomes homeScreen's Function1 argument; case 8 uses
          // index 4 of the same class.
          select = new NavigateByIndexAction(navController, 6);
          composer.updateRememberedValue(select);
        }
        kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) select;
        boolean changed2 = composer.changedInstance(navController);
        Object dailyChallenge = composer.rememberedValue();
        if (changed2 || dailyChallenge == empty) {
          // ScreenNavigationLambda index 28 opens Screen.DailyChallenge, while index 29 has no
          // case of its own there, so its default branch opens Screen.Guide.
          dailyChallenge = new ScreenNavigationLambda(navController, 28);
          composer.updateRememberedValue(dailyChallenge);
        }
        kotlin.jvm.functions.Function0 onShowDailyChallenge = (kotlin.jvm.functions.Function0) dailyChallenge;
        boolean changed3 = composer.changedInstance(navController);
        Object guide = composer.rememberedValue();
        if (changed3 || guide == empty) {
          guide = new ScreenNavigationLambda(navController, 29);
          composer.updateRememberedValue(guide);
        }
        kotlin.jvm.functions.Function0 onShowGuide = (kotlin.jvm.functions.Function0) guide;
        boolean changed4 = composer.changedInstance(navController);
        Object action = composer.rememberedValue();
        if (changed4 || action == empty) {
          // NavigationActions index 0 is the last callback here; with indexes 1 to 3 used in cases
          // 10 and 11, this file references indexes 0 to 3 of that class.
          action = new NavigationActions(navController, 0);
          composer.updateRememberedValue(action);
        }
        // homeScreen gets the Function3, the Function1 and three Function0 callbacks in the order
        // they were remembered, followed by null.
        HomeScreenUtilsKt.homeScreen(onNavigate, onSelect, onShowDailyChallenge, onShowGuide, (kotlin.jvm.functions.Function0) action, null, composer, 0, 32);
        yield Unit.INSTANCE;
      }
      default -> {
        // Cursor-factory branch: here the captured object is the query, not a nav controller.
        androidx.sqlite.db.SupportSQLiteQuery frameworkSQLiteDatabase = (androidx.sqlite.db.SupportSQLiteQuery) capturedNavController;
        // Here the arguments are read by position as cursor-factory inputs: the second is the
        // cursor driver, the third the edit table name and the fourth the SQLiteQuery; the first
        // is never read.
        SQLiteCursorDriver driver = (SQLiteCursorDriver) second;
        String editTable = (String) third;
        SQLiteQuery query = (SQLiteQuery) fourth;
        // Objects.requireNonNull throws NullPointerException for a null query before any binding,
        // so no cursor is built. FrameworkSQLiteProgram forwards each bind call to the wrapped
        // SQLiteQuery, so the captured query's arguments land in it.
        frameworkSQLiteDatabase.bindTo(new androidx.sqlite.db.framework.FrameworkSQLiteProgram(Objects.requireNonNull(query)));
        // Unlike the destination cases, this branch returns the new cursor instead of Unit.INSTANCE.
        yield new SQLiteCursor(driver, editTable, query);
      }
    };
  }
}
