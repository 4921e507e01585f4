/*
 * Function0 whose behaviour depends on which constructor built it. Given a View, it adjusts the
 * bars of the host Activity window from the dark flag. Given another Function0, it runs that
 * action unless the flag is set. provideTheme builds the View form and remembers it per view and
 * dark flag. invoke returns Unit in both cases.
 */
package app.theme;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.home.ui.HomeScreenUtilsKt;

import kotlin.Unit;

import app.view.r0_2;
import app.view.s0_2;
import app.view.t0_2;
import kotlin.jvm.functions.Function0;

public final class SystemBarsUpdater implements Function0 {
   public final int kind;
   public final Object target;
   public final boolean flag;

   public SystemBarsUpdater(View view, boolean flag) {
      this.kind = 0;
      this.target = view;
      this.flag = flag;
   }

   public SystemBarsUpdater(Function0 action, boolean flag) {
      this.kind = 1;
      this.flag = flag;
      this.target = action;
   }

   @Override
   public final Object invoke() {
      if(this.kind != 0) {
         // Runs the wrapped action only while the flag is not set.
         Function0 action = (Function0)this.target;
         if(!this.flag) {
            action.invoke();
         }
      } else {
         Context context = ((View)this.target).getContext();
         Window window = null;
         Activity activity;
         // Only a context that is itself an Activity is used; any other context leaves window
         // null, and the update is skipped entirely.
         if(context instanceof Activity) {
            activity = (Activity)context;
         } else {
            activity = null;
         }

         if(activity != null) {
            window = activity.getWindow();
         }

         if(window != null) {
            HomeScreenUtilsKt.setLightStatusBars(window, false);
            int sdk = Build.VERSION.SDK_INT;
            j0.e_2 controller;
            // The controller class depends on the API level: 35 and above, 30 to 34, or older.
            // Each then receives !flag through H and G, so a dark theme passes false to both.
            if(sdk >= 35) {
               controller = new t0_2(window);
            } else if(sdk >= 30) {
               controller = new s0_2(window);
            } else {
               controller = new r0_2(window);
            }

            boolean lightBars = !this.flag;
            controller.H(lightBars);
            controller.G(lightBars);
         }
      }

      return Unit.INSTANCE;
   }
}
