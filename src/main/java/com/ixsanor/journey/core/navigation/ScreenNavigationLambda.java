/*
 * Runs one navigation action on the captured nav controller, chosen by screenIndex. Index 7 opens
 * Screen.Lessons, and 14 opens Screen.Paywall with options from DispatchLambda 10. Indexes 17 to
 * 20, 23, 24 and 28 open single screens through androidx.navigation.j0_2.n, and any unlisted
 * index, such as 29 or a negative one, opens Screen.Guide. The remaining listed indexes pop the
 * back stack. Both fields are fixed at construction, and every call returns Unit.INSTANCE.
 */
package com.ixsanor.journey.core.navigation;

import app.di.components.DispatchLambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Navigation callbacks bound to a nav controller: most pop the back stack, the others open a screen.
 */
public final class ScreenNavigationLambda implements Function0 {

  public final int screenIndex;
  public final androidx.navigation.NavHostController navController;

  public ScreenNavigationLambda(androidx.navigation.NavHostController navController, int screenIndex) {
    this.screenIndex = screenIndex;
    this.navController = navController;
  }

  @Override
  public final Object invoke() {
    // Many indexes do the same thing but stay separate because callers pass them by number, such
    // as 15, 21 and 26 for navController.popBackStack(). Removing a case would send that index to Guide.
    switch (screenIndex) {
      // The boolean from popBackStack is discarded, so the caller gets no sign of whether anything
      // was popped.
      case 0 -> navController.popBackStack();
      case 1 -> navController.popBackStack();
      case 2 -> navController.popBackStack();
      case 3 -> navController.popBackStack();
      case 4 -> navController.popBackStack();
      case 5 -> navController.popBackStack();
      case 6 -> navController.popBackStack();
      case 7 -> {
        Screen.Lessons lessons = Screen.Lessons.INSTANCE;
        androidx.navigation.NavHostController nav = navController;
        // Navigate to the lessons list only if it is not already on the back stack.
        if (!androidx.navigation.j0_2.p(nav, lessons)) {
          // NavigateByIndexAction index 3 serves here as the navigation options builder;
          // NavRouteLambda cases 8 and 12 pass the same class as a Function1 callback.
          nav.navigate(lessons, new NavigateByIndexAction(nav, 3));
        }
        // Case 7 returns early, but its result is the same Unit.INSTANCE the other cases reach at
        // the end.
        return Unit.INSTANCE;
      }
      case 8 -> navController.popBackStack();
      case 9 -> navController.popBackStack();
      case 10 -> navController.popBackStack();
      case 11 -> navController.popBackStack();
      case 12 -> navController.popBackStack();
      case 13 -> navController.popBackStack();
      case 14 -> {
        Screen.Paywall paywall = Screen.Paywall.INSTANCE;
        DispatchLambda options = new DispatchLambda(10);
        // Unlike the other screen cases, Paywall is opened with navController.navigate directly,
        // using options from DispatchLambda index 10.
        navController.navigate(paywall, (kotlin.jvm.functions.Function1) options);
      }
      case 15 -> navController.popBackStack();
      case 16 -> navController.popBackStack();
      case 17 -> {
        Screen.HelpSupport support = Screen.HelpSupport.INSTANCE;
        // Cases 17 to 20, 23, 24 and 28 and the default branch all pass null and 6 to
        // androidx.navigation.j0_2.n; only the target screen differs.
        androidx.navigation.j0_2.n(navController, support, null, 6);
      }
      case 18 -> {
        Screen.PrivacyAccount account = Screen.PrivacyAccount.INSTANCE;
        androidx.navigation.j0_2.n(navController, account, null, 6);
      }
      case 19 -> {
        Screen.LegalCenter center = Screen.LegalCenter.INSTANCE;
        androidx.navigation.j0_2.n(navController, center, null, 6);
      }
      case 20 -> {
        Screen.About about = Screen.About.INSTANCE;
        androidx.navigation.j0_2.n(navController, about, null, 6);
      }
      case 21 -> navController.popBackStack();
      case 22 -> navController.popBackStack();
      case 23 -> {
        Screen.NotificationCenter center = Screen.NotificationCenter.INSTANCE;
        androidx.navigation.j0_2.n(navController, center, null, 6);
      }
      case 24 -> {
        Screen.ForgotPassword password = Screen.ForgotPassword.INSTANCE;
        androidx.navigation.j0_2.n(navController, password, null, 6);
      }
      case 25 -> navController.popBackStack();
      case 26 -> navController.popBackStack();
      case 27 -> navController.popBackStack();
      case 28 -> {
        Screen.DailyChallenge challenge = Screen.DailyChallenge.INSTANCE;
        androidx.navigation.j0_2.n(navController, challenge, null, 6);
      }
      default -> {
        Screen.Guide guide = Screen.Guide.INSTANCE;
        androidx.navigation.j0_2.n(navController, guide, null, 6);
      }
    }
    return Unit.INSTANCE;
  }
}
