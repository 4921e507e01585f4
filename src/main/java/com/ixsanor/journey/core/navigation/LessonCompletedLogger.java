package com.ixsanor.journey.core.navigation;

import android.os.Bundle;

import androidx.datastore.preferences.protobuf.q1_2;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import concurrency.WorkScope;

import continuations.Continuation2;

import core.KeyValue;
import core.ResultChecks;
import core.UnitValue;

import coroutines.SuspendLambda2;

import lambdas.Action2;

/**
 * Suspend block that sends a lesson_completed analytics event.
 */
public final class LessonCompletedLogger extends SuspendLambda2 implements Action2 {
    public final Screen.LessonComplete lessonComplete;

    public LessonCompletedLogger(Screen.LessonComplete complete, Continuation2 continuation) {
        super(2, continuation);
        this.lessonComplete = complete;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LessonCompletedLogger(this.lessonComplete, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LessonCompletedLogger) create((WorkScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwIfFailure(obj);

        KeyValue[] paramArray = new KeyValue[]{
            new KeyValue("lesson_id", this.lessonComplete.getLessonId()),
            new KeyValue("category_id", "unknown"),
            new KeyValue("xp_earned", this.lessonComplete.getXpEarned())
        };

        Bundle bundleOf = q1_2.m(paramArray);
        // Any throwable from analytics is swallowed, so a logging failure never fails the block or
        // the flow that launched it.
        try {
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("lesson_completed", bundleOf);
        } catch (Throwable th) {
            // Analytics errors are ignored.
        }

        return UnitValue.INSTANCE;
    }
}
