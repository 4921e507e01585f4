package com.ixsanor.journey.core.navigation;

import app.di.components.DispatchLambda;

/**
 * Navigation callbacks bound to a nav controller: most pop the back stack, the others open a screen.
 */
public final class ScreenNavigationLambda implements sc.a_2 {

  /**
   * 0 to 28 have their own branches. Any other value, negative or above 28, opens Guide.
   */
  public final int screenIndex;
  public final androidx.navigation.j0_2 navController;

  public ScreenNavigationLambda(androidx.navigation.j0_2 navController, int screenIndex) {
    this.screenIndex = screenIndex;
    this.navController = navController;
  }

  @Override
  public final Object invoke() {
    // Many indexes do the same thing but stay separate because callers pass them by number, such
    // as 15, 21 and 26 for navController.o(). Removing a case would send that index to Guide.
    switch (screenIndex) {
      case 0 -> navController.o();
      case 1 -> navController.o();
      case 2 -> navController.o();
      case 3 -> navController.o();
      case 4 -> navController.o();
      case 5 -> navController.o();
      case 6 -> navController.o();
      case 7 -> {
        Screen.Lessons lessons = Screen.Lessons.INSTANCE;
        androidx.navigation.j0_2 nav = navController;
        // Navigate to the lessons list only if it is not already on the back stack.
        if (!androidx.navigation.j0_2.p(nav, lessons)) {
          // Unlike the other screens, this passes a NavigateByIndexAction (index 3) to m together
          // with the destination, rather than calling n with null and 6.
          nav.m(new NavigateByIndexAction(nav, 3), lessons);
        }
        // Returns early with the same value as the shared return below.
        return ec.z_2.a;
      }
      case 8 -> navController.o();
      case 9 -> navController.o();
      case 10 -> navController.o();
      case 11 -> navController.o();
      case 12 -> navController.o();
      case 13 -> navController.o();
      case 14 -> {
        Screen.Paywall paywall = Screen.Paywall.INSTANCE;
        DispatchLambda options = new DispatchLambda(10);
        navController.m(options, paywall);
      }
      case 15 -> navController.o();
      case 16 -> navController.o();
      case 17 -> {
        Screen.HelpSupport support = Screen.HelpSupport.INSTANCE;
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
      case 21 -> navController.o();
      case 22 -> navController.o();
      case 23 -> {
        Screen.NotificationCenter center = Screen.NotificationCenter.INSTANCE;
        androidx.navigation.j0_2.n(navController, center, null, 6);
      }
      case 24 -> {
        Screen.ForgotPassword password = Screen.ForgotPassword.INSTANCE;
        androidx.navigation.j0_2.n(navController, password, null, 6);
      }
      case 25 -> navController.o();
      case 26 -> navController.o();
      case 27 -> navController.o();
      case 28 -> {
        Screen.DailyChallenge challenge = Screen.DailyChallenge.INSTANCE;
        androidx.navigation.j0_2.n(navController, challenge, null, 6);
      }
      default -> {
        Screen.Guide guide = Screen.Guide.INSTANCE;
        androidx.navigation.j0_2.n(navController, guide, null, 6);
      }
    }
    return ec.z_2.a;
  }
}
