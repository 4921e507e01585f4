/*
 * Packs eight two-argument suspend lambdas into one class and chooses between them by mode. create
 * copies the mode and stores the first argument, and invoke casts that argument to the type its
 * mode expects and then runs invokeSuspend directly. Modes 0, 6 and 7 test the argument and return
 * a Boolean. Modes 1 to 5 change a y3.b_2 preferences object and return Unit.
 */
package app.data.flow;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import ic.Continuation;
import kc.SuspendLambda;
import app.state.UserPreferenceKeys;
import p0.i1_2;
import sc.Function2;
import kotlin.ResultKt;

public final class StartupSuspendLambda extends SuspendLambda implements Function2 {

    /**
     * Set only by create; its type depends on mode: u0_2 for 0, y3.b_2 for 1 to 5, i1_2 for 6 and
     * u3.s0_2 otherwise.
     */
    public Object argument;
    public final int mode;

    public StartupSuspendLambda(int arity, Continuation continuation, int mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same mode. Any mode outside 0 to 6 becomes 7, so a lambda built with
        // mode 9 yields copies with mode 7, which behave the same through the default branches.
        switch (this.mode) {
            case 0: {
                StartupSuspendLambda lambda = new StartupSuspendLambda(2, continuation, 0);
                lambda.argument = obj;
                return lambda;
            }
            case 1: {
                StartupSuspendLambda lambda = new StartupSuspendLambda(2, continuation, 1);
                lambda.argument = obj;
                return lambda;
            }
            case 2: {
                StartupSuspendLambda lambda = new StartupSuspendLambda(2, continuation, 2);
                lambda.argument = obj;
                return lambda;
            }
            case 3: {
                StartupSuspendLambda lambda = new StartupSuspendLambda(2, continuation, 3);
                lambda.argument = obj;
                return lambda;
            }
            case 4: {
                StartupSuspendLambda lambda = new StartupSuspendLambda(2, continuation, 4);
                lambda.argument = obj;
                return lambda;
            }
            case 5: {
                StartupSuspendLambda lambda = new StartupSuspendLambda(2, continuation, 5);
                lambda.argument = obj;
                return lambda;
            }
            case 6: {
                StartupSuspendLambda lambda = new StartupSuspendLambda(2, continuation, 6);
                lambda.argument = obj;
                return lambda;
            }
            default: {
                StartupSuspendLambda lambda = new StartupSuspendLambda(2, continuation, 7);
                lambda.argument = obj;
                return lambda;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A wrong argument type throws ClassCastException here. Modes 1 to 5 drop what
        // invokeSuspend returns and give back Unit.
        switch (this.mode) {
            case 0:
                return ((StartupSuspendLambda) create((u0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((StartupSuspendLambda) create((y3.b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((StartupSuspendLambda) create((y3.b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((StartupSuspendLambda) create((y3.b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((StartupSuspendLambda) create((y3.b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((StartupSuspendLambda) create((y3.b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                return ((StartupSuspendLambda) create((i1_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StartupSuspendLambda) create((u3.s0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                // Each mode first rethrows a failed result; invoke always passes Unit, so nothing
                // is thrown on that path.
                ResultKt.throwOnFailure(obj);
                // True for any value other than u0_2.START, including null.
                return Boolean.valueOf(((u0_2) this.argument) != u0_2.START);
            case 1: {
                y3.b_2 preferences = (y3.b_2) this.argument;
                ResultKt.throwOnFailure(obj);
                preferences.c();
                // Mode 1 empties preferences.a entirely after calling c(), unlike mode 2, which
                // handles only a fixed list of keys.
                preferences.a.clear();
                return unit;
            }
            case 2: {
                y3.b_2 preferences = (y3.b_2) this.argument;
                ResultKt.throwOnFailure(obj);
                // These eleven keys are passed to d one at a time. Keys not listed, such as
                // appLaunchCount, hasSeenGuide and isOnboardingCompleted, are left alone by this
                // mode.
                y3.e_2[] keys = {UserPreferenceKeys.totalXp, UserPreferenceKeys.currentStreak, UserPreferenceKeys.longestStreak, UserPreferenceKeys.lastActiveDate, UserPreferenceKeys.dailyPracticeCount, UserPreferenceKeys.selectedBadgeId, UserPreferenceKeys.lastSyncTimestamp, UserPreferenceKeys.resumeRoute, UserPreferenceKeys.resumeLessonId, UserPreferenceKeys.resumeCategoryId, UserPreferenceKeys.resumeLabel};
                for (y3.e_2 key : (List<y3.e_2>) CollectionsKt.listOf(keys)) {
                    preferences.d(key);
                }
                return unit;
            }
            case 3: {
                y3.b_2 preferences = (y3.b_2) this.argument;
                ResultKt.throwOnFailure(obj);
                y3.e_2 counterKey = UserPreferenceKeys.appLaunchCount;
                Integer count = (Integer) preferences.b(counterKey);
                // A missing count counts as 0, so the first run stores 1 and a stored 4 becomes 5.
                // Integer.MAX_VALUE plus 1 wraps to Integer.MIN_VALUE.
                preferences.e(counterKey, new Integer((count != null ? count.intValue() : 0) + 1));
                return unit;
            }
            case 4: {
                y3.b_2 preferences = (y3.b_2) this.argument;
                ResultKt.throwOnFailure(obj);
                // Modes 4 and 5 each write TRUE to one flag; nothing in this class writes false to
                // either flag.
                preferences.e(UserPreferenceKeys.hasSeenGuide, Boolean.TRUE);
                return unit;
            }
            case 5: {
                y3.b_2 preferences = (y3.b_2) this.argument;
                ResultKt.throwOnFailure(obj);
                preferences.e(UserPreferenceKeys.isOnboardingCompleted, Boolean.TRUE);
                return unit;
            }
            case 6:
                ResultKt.throwOnFailure(obj);
                // True only for i1_2.ShutDown.
                return Boolean.valueOf(((i1_2) this.argument) == i1_2.ShutDown);
            default:
                ResultKt.throwOnFailure(obj);
                // True unless the argument is a u3.k0; null gives true, since instanceof is false
                // for null.
                return Boolean.valueOf(!(((u3.s0_2) this.argument) instanceof u3.k0));
        }
    }
}
