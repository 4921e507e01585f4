/*
 * Two two-argument suspend functions share this class, chosen by kind. Kind 0 tells whether a
 * lesson is locked for the user, and kind 1 picks the start destination from onboarding and
 * sign-in state. invoke copies its arguments into a fresh instance and runs that body at once, so
 * one instance can serve many calls.
 */
package app.billing;

import com.ixsanor.journey.core.navigation.NavDestination;
import com.ixsanor.journey.domain.models.Lesson;

import kotlin.ResultKt;
import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class StartRouteSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean flag;
    public Object value;
    public final int kind;

    public StartRouteSuspend(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        switch (this.kind) {
            case 0:
                // The argument order differs by kind: kind 0 takes (Lesson, Boolean) and kind 1
                // takes (Boolean, String). Any other types throw ClassCastException.
                StartRouteSuspend lessonLambda = new StartRouteSuspend(3, (Continuation) continuation, 0);
                lessonLambda.value = (Lesson) first;
                lessonLambda.flag = ((Boolean) second).booleanValue();
                return lessonLambda.invokeSuspend(Unit.INSTANCE);
            default:
                StartRouteSuspend routeLambda = new StartRouteSuspend(3, (Continuation) continuation, 1);
                routeLambda.flag = ((Boolean) first).booleanValue();
                routeLambda.value = (String) second;
                return routeLambda.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                Lesson lesson = (Lesson) this.value;
                boolean isPremium = this.flag;
                ResultKt.throwOnFailure(result);
                boolean locked = false;
                // A lesson is locked only when it is non-null, AccessUtils.isAdvancedLesson
                // accepts it and isPremium is false. An advanced lesson gives true for a free user
                // and false for a premium one, and a null lesson gives false.
                if (lesson == null) {
                    return Boolean.FALSE;
                } else {
                    List list = AccessUtils.advancedLevels;
                    if (!isPremium && AccessUtils.isAdvancedLesson(lesson)) {
                        locked = true;
                    }
                    return Boolean.valueOf(locked);
                }
            default:
                boolean onboardingDone = this.flag;
                String userId = (String) this.value;
                ResultKt.throwOnFailure(result);
                // Onboarding comes before sign-in: unfinished onboarding gives ONBOARDING even
                // when a userId is present. Otherwise a null userId gives AUTH and any other value
                // gives HOME.
                if (!onboardingDone) {
                    return NavDestination.ONBOARDING;
                }
                return userId != null ? NavDestination.HOME : NavDestination.AUTH;
        }
    }
}
