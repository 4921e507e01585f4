/*
 * Renders the two lesson destinations: caseIndex 0 decodes a Screen.LessonDetail from the
 * back-stack entry, and any other value, negative ones included, decodes a Screen.LessonQuiz. Both
 * branches build a map from each argument name to its NavArgument type and decode the route with
 * it. They then remember callbacks on the composer and pass the lesson id, gateAction, a back
 * callback and a content lambda to lessonPremiumGate. The four fields are fixed at construction,
 * and the scope and changed-flags arguments are never read.
 */
package com.ixsanor.journey.core.navigation;

import android.os.Bundle;

import com.ixsanor.journey.features.home.viewmodel.ResumeViewModel;

import app.ui.lambdas.ScreenLambda2;
import app.premium.PremiumComposablesKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function4;

import kotlin.collections.MapsKt;
import kotlin.Unit;

/**
 * Composable content of the lesson detail ({@code caseIndex} 0) and lesson quiz destinations.
 */
public final class LessonRouteLambda implements Function4 {

  public final int caseIndex;
  public final ResumeViewModel resumeViewModel;
  public final kotlin.jvm.functions.Function0 gateAction;
  public final androidx.navigation.NavHostController navController;

  public LessonRouteLambda(ResumeViewModel resumeViewModel, kotlin.jvm.functions.Function0 gateAction, androidx.navigation.NavHostController navController, int caseIndex) {
    this.caseIndex = caseIndex;
    this.resumeViewModel = resumeViewModel;
    this.gateAction = gateAction;
    this.navController = navController;
  }

  @Override
  public final Object invoke(Object scope, Object backStackEntry, Object composerArg, Object changedFlags) {
    // The second argument must be a NavBackStackEntry and the third a Composer, or these casts
    // throw ClassCastException before either branch runs.
    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) backStackEntry;
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    switch (caseIndex) {
      case 0 -> {
        Bundle bundle = entry.getArguments();
        // A destination with no arguments gives null here, so decoding then runs against an empty
        // Bundle.
        if (bundle == null) {
          bundle = new Bundle();
        }
        // Decode the route from its arguments using the destination's declared argument types.
        Map arguments = MapsKt.toMap(entry.getDestination().getArguments());
        LinkedHashMap typeMap = new LinkedHashMap<>(MapsKt.mapCapacity(arguments.size()));
        for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
          typeMap.put(argument.getKey(), ((androidx.navigation.NavArgument) argument.getValue()).getType());
        }
        Screen.LessonDetail detail = (Screen.LessonDetail) q4.d_2.b(Screen.LessonDetail.Companion.serializer(),
            bundle, typeMap);
        String lessonId = detail.getLessonId();
        // The non-short-circuit | makes both checks run on every composition, which keeps the
        // composer's slots in the same order; changed(detail) compares by equality and
        // changedInstance compares by identity.
        boolean changed = composer.changedInstance(resumeViewModel) | composer.changed(detail);
        Object effect = composer.rememberedValue();
        Object empty = p0.l_2.a;
        // The logger is rebuilt when the view model instance or the decoded route changes, or when
        // this slot holds the object in p0.l_2.a.
        if (changed || effect == empty) {
          effect = new LessonViewLogger(resumeViewModel, detail, null);
          composer.updateRememberedValue(effect);
        }
        p0.d_2.g(lessonId, composer, (kotlin.jvm.functions.Function2) effect);
        String gateLessonId = detail.getLessonId();
        boolean navChanged = composer.changedInstance(navController);
        Object backAction = composer.rememberedValue();
        // Only the controller is checked here, so the same back action is kept when the lesson id
        // changes.
        if (navChanged || backAction == empty) {
          backAction = new ScreenNavigation(navController, 18);
          composer.updateRememberedValue(backAction);
        }
        kotlin.jvm.functions.Function0 onBackAction = (kotlin.jvm.functions.Function0) backAction;
        // The gate content wraps ScreenLambda2 case 7 with this route and the controller; the quiz
        // branch uses case 9.
        kotlin.jvm.functions.Function2 content = x0.f_2.c(-430325476, new ScreenLambda2(7, detail, navController), composer);
        PremiumComposablesKt.lessonPremiumGate(gateLessonId, gateAction, onBackAction, null, content, composer, 24576, 8);
      }
      default -> {
        Bundle bundle = entry.getArguments();
        if (bundle == null) {
          bundle = new Bundle();
        }
        Map arguments = MapsKt.toMap(entry.getDestination().getArguments());
        LinkedHashMap typeMap = new LinkedHashMap<>(MapsKt.mapCapacity(arguments.size()));
        for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
          typeMap.put(argument.getKey(), ((androidx.navigation.NavArgument) argument.getValue()).getType());
        }
        Screen.LessonQuiz quiz = (Screen.LessonQuiz) q4.d_2.b(Screen.LessonQuiz.Companion.serializer(),
            bundle, typeMap);
        String lessonId = quiz.getLessonId();
        // Records the opened quiz as the resume target, once per lessonId.
        Object empty = p0.l_2.a;
        // No logger is remembered in this branch; the view model and the decoded quiz go to
        // ResumeQuizRecorder instead.
        ResumeQuizRecorderKt.ResumeQuizRecorder(resumeViewModel, quiz, composer, 0);
        String gateLessonId = quiz.getLessonId();
        boolean navChanged = composer.changedInstance(navController);
        Object backAction = composer.rememberedValue();
        if (navChanged || backAction == empty) {
          // ScreenNavigationLambda index 21 calls navController.popBackStack().
          backAction = new ScreenNavigationLambda(navController, 21);
          composer.updateRememberedValue(backAction);
        }
        kotlin.jvm.functions.Function0 onBackAction = (kotlin.jvm.functions.Function0) backAction;
        kotlin.jvm.functions.Function2 content = x0.f_2.c(146870237, new ScreenLambda2(9, quiz, navController), composer);
        PremiumComposablesKt.lessonPremiumGate(gateLessonId, gateAction, onBackAction, null, content, composer, 24576, 8);
      }
    }
    // Both branches end here with Unit.INSTANCE; their output is what they emit through the
    // composer.
    return Unit.INSTANCE;
  }
}
