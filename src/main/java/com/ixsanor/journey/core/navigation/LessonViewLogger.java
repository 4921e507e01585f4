/*
 * Coroutine body that records one lesson view on the ResumeViewModel. create makes a copy tied to
 * the new continuation, invoke runs that copy with Unit, and invokeSuspend passes the detail's ids
 * to record without suspending.
 */
package com.ixsanor.journey.core.navigation;

import com.ixsanor.journey.features.home.viewmodel.ResumeViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LessonViewLogger extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ResumeViewModel model;
    public final Screen.LessonDetail detail;

    public LessonViewLogger(ResumeViewModel resumeViewModel, Screen.LessonDetail lessonDetail, Continuation continuation) {
        super(2, continuation);
        this.model = resumeViewModel;
        this.detail = lessonDetail;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LessonViewLogger(this.model, this.detail, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LessonViewLogger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        String lessonId = this.detail.getLessonId();
        String categoryId = this.detail.getCategoryId();
        // record receives, in this order, the literal kind lesson, the lesson id, the category id
        // and the label Lesson; the ids are passed as read from the detail, with no checks.
        this.model.record("lesson", lessonId, categoryId, "Lesson");

        return Unit.INSTANCE;
    }
}
