package com.ixsanor.journey.core.navigation;

import com.ixsanor.journey.features.home.viewmodel.ResumeViewModel;

import concurrency.WorkScope;

import continuations.Continuation2;

import core.ResultChecks;
import core.UnitValue;

import coroutines.SuspendLambda2;

import lambdas.Action2;

/**
 * Suspend block that records a lesson view on the resume model for one lesson detail screen.
 */
public final class LessonViewLogger extends SuspendLambda2 implements Action2 {
    public final ResumeViewModel model;
    public final Screen.LessonDetail detail;

    public LessonViewLogger(ResumeViewModel resumeViewModel, Screen.LessonDetail lessonDetail, Continuation2 continuation) {
        super(2, continuation);
        this.model = resumeViewModel;
        this.detail = lessonDetail;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LessonViewLogger(this.model, this.detail, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so one logger can be launched more
        // than once.
        return ((LessonViewLogger) create((WorkScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the block was resumed with a failure instead of a value.
        ResultChecks.throwIfFailure(obj);

        String lessonId = this.detail.getLessonId();
        String categoryId = this.detail.getCategoryId();
        // Both the lesson id and the category id come from the detail route.
        this.model.record("lesson", lessonId, categoryId, "Lesson");

        return UnitValue.INSTANCE;
    }
}
