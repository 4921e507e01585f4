/*
 * Coroutine body that logs a lesson_completed analytics event for one finished lesson. create
 * copies the LessonComplete into a new instance bound to the given continuation, invoke runs that
 * copy with Unit, and invokeSuspend builds the event bundle and sends it. The body has no
 * suspension point, so it finishes in a single call.
 */
package com.ixsanor.journey.core.navigation;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LessonCompletedLogger extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Screen.LessonComplete lessonComplete;

    public LessonCompletedLogger(Screen.LessonComplete complete, Continuation continuation) {
        super(2, continuation);
        this.lessonComplete = complete;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LessonCompletedLogger(this.lessonComplete, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LessonCompletedLogger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value holds a failure; otherwise that value is not used.
        ResultKt.throwOnFailure(obj);

        // category_id is always the literal unknown and is not taken from the lesson; lesson_id
        // and xp_earned come from the LessonComplete.
        Pair[] paramArray = new Pair[]{
            new Pair("lesson_id", this.lessonComplete.getLessonId()),
            new Pair("category_id", "unknown"),
            new Pair("xp_earned", this.lessonComplete.getXpEarned())
        };

        Bundle bundleOf = BundleKt.bundleOf(paramArray);
        try {
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("lesson_completed", bundleOf);
        } catch (Throwable th) {
            // Analytics errors are ignored.
        }

        return Unit.INSTANCE;
    }
}
