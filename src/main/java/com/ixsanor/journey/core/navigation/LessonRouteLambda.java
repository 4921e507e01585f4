package com.ixsanor.journey.core.navigation;

import android.os.Bundle;

import com.ixsanor.journey.features.home.viewmodel.ResumeViewModel;

import content.RouteContentLambda;
import p0.o0_2;
import app.premium.PremiumComposablesKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Composable content of the lesson detail ({@code caseIndex} 0) and lesson quiz destinations.
 */
public final class LessonRouteLambda implements sc.g_2 {

  public final int caseIndex;
  public final ResumeViewModel resumeViewModel;
  /**
   * Passed unchanged as the gate action in both cases.
   */
  public final sc.a_2 gateAction;
  public final androidx.navigation.j0_2 navController;

  public LessonRouteLambda(ResumeViewModel resumeViewModel, sc.a_2 gateAction, androidx.navigation.j0_2 navController, int caseIndex) {
    this.caseIndex = caseIndex;
    this.resumeViewModel = resumeViewModel;
    this.gateAction = gateAction;
    this.navController = navController;
  }

  @Override
  public final Object invoke(Object scope, Object backStackEntry, Object composerArg, Object changedFlags) {
    androidx.navigation.k_2 entry = (androidx.navigation.k_2) backStackEntry;
    p0.p_2 composer = (p0.p_2) composerArg;
    // 0 shows the lesson detail; any other value, not just 1, shows the lesson quiz.
    switch (caseIndex) {
      case 0 -> {
        Bundle bundle = entry.a();
        if (bundle == null) {
          bundle = new Bundle();
        }
        // Decode the route from its arguments using the destination's declared argument types.
        Map arguments = fc.z_2.W(entry.b.e);
        LinkedHashMap typeMap = new LinkedHashMap<>(fc.z_2.R(arguments.size()));
        for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
          typeMap.put(argument.getKey(), ((androidx.navigation.g_2) argument.getValue()).a);
        }
        Screen.LessonDetail detail = (Screen.LessonDetail) q4.d_2.b(Screen.LessonDetail.Companion.serializer(),
            bundle, typeMap);
        String lessonId = detail.getLessonId();
        // The non-short-circuit | calls both composer.h and composer.f every time; || would skip
        // the f call whenever h returned true.
        boolean changed = composer.h(resumeViewModel) | composer.f(detail);
        Object effect = composer.G();
        o0_2 empty = p0.l_2.a;
        if (changed || effect == empty) {
          effect = new LessonDetailResumeEffect(resumeViewModel, detail, null);
          composer.Z(effect);
        }
        p0.d_2.g(lessonId, composer, (sc.e_2) effect);
        String gateLessonId = detail.getLessonId();
        boolean navChanged = composer.h(navController);
        Object backAction = composer.G();
        if (navChanged || backAction == empty) {
          // This is ScreenNavigation, not ScreenNavigationLambda; in ScreenNavigationLambda, index
          // 18 opens PrivacyAccount instead.
          backAction = new ScreenNavigation(navController, 18);
          composer.Z(backAction);
        }
        sc.a_2 onBackAction = (sc.a_2) backAction;
        x0.a_2 content = x0.f_2.c(-430325476, new RouteContentLambda(7, detail, navController), composer);
        PremiumComposablesKt.lessonPremiumGate(gateLessonId, gateAction, onBackAction, null, content, composer, 24576);
      }
      default -> {
        Bundle bundle = entry.a();
        if (bundle == null) {
          bundle = new Bundle();
        }
        Map arguments = fc.z_2.W(entry.b.e);
        LinkedHashMap typeMap = new LinkedHashMap<>(fc.z_2.R(arguments.size()));
        for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
          typeMap.put(argument.getKey(), ((androidx.navigation.g_2) argument.getValue()).a);
        }
        Screen.LessonQuiz quiz = (Screen.LessonQuiz) q4.d_2.b(Screen.LessonQuiz.Companion.serializer(),
            bundle, typeMap);
        String lessonId = quiz.getLessonId();
        // Same | rule as the detail case: both calls always run.
        boolean changed = composer.h(resumeViewModel) | composer.f(quiz);
        Object effect = composer.G();
        o0_2 empty = p0.l_2.a;
        if (changed || effect == empty) {
          effect = new LessonQuizResumeEffect(resumeViewModel, quiz, null);
          composer.Z(effect);
        }
        p0.d_2.g(lessonId, composer, (sc.e_2) effect);
        String gateLessonId = quiz.getLessonId();
        boolean navChanged = composer.h(navController);
        Object backAction = composer.G();
        if (navChanged || backAction == empty) {
          // ScreenNavigationLambda index 21 calls navController.o().
          backAction = new ScreenNavigationLambda(navController, 21);
          composer.Z(backAction);
        }
        sc.a_2 onBackAction = (sc.a_2) backAction;
        x0.a_2 content = x0.f_2.c(146870237, new RouteContentLambda(9, quiz, navController), composer);
        PremiumComposablesKt.lessonPremiumGate(gateLessonId, gateAction, onBackAction, null, content, composer, 24576);
      }
    }
    return ec.z_2.a;
  }
}
