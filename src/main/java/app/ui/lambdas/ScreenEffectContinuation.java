package app.ui.lambdas;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.ixsanor.journey.core.review.InAppReviewViewModel;
import com.ixsanor.journey.domain.models.Lesson;
import com.ixsanor.journey.features.lessons.ui.GrammarContentViewModel;
import com.ixsanor.journey.features.lessons.ui.LessonCompleteViewModel;
import com.ixsanor.journey.features.lessons.viewmodel.LessonDetailViewModel;
import com.ixsanor.journey.features.lessons.viewmodel.LessonQuizViewModel;
import com.ixsanor.journey.features.practice.viewmodel.FlashcardViewModel;
import com.ixsanor.journey.features.profile.viewmodel.ProfileViewModel;

import ed.a2_2;
import ed.x1;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

// Each state value selects a separate coroutine body sharing this class.
public final class ScreenEffectContinuation extends kc.i_2 implements sc.e_2 {
    /**
     * state picks which body create, invoke and invokeSuspend run; it is fixed per instance, and
     * every constructor sets it before calling super.
     */
    public final int state;
    public final Object arg;
    public Object scope;

    /**
     * Always uses state 14, which no case label matches, so every switch takes its default branch
     * for this instance.
     */
    public ScreenEffectContinuation(sc.e_2 block, ic.c_2 completion) {
        this.state = 14;
        this.arg = (kc.i_2) block;
        super(2, completion);
    }

    public ScreenEffectContinuation(Object arg, ic.c_2 completion, int i) {
        this.state = i;
        this.arg = arg;
        super(2, completion);
    }

    @Override
    public final ic.c_2 create(Object obj, ic.c_2 completion) {
        // States 4, 6, 7, 8, 9, 13 and the default store the incoming obj as scope. The other
        // states copy their captured scope and ignore obj.
        switch (this.state) {
            case 0:
                return new ScreenEffectContinuation((GrammarContentViewModel) this.scope, (Lesson) this.arg, completion, 0);
            case 1:
                return new ScreenEffectContinuation((LessonCompleteViewModel) this.scope, (String) this.arg, completion, 1);
            case 2:
                return new ScreenEffectContinuation((LessonDetailViewModel) this.scope, (String) this.arg, completion, 2);
            case 3:
                return new ScreenEffectContinuation((LessonQuizViewModel) this.scope, (String) this.arg, completion, 3);
            case 4: {
                ScreenEffectContinuation screenEffectContinuation = new ScreenEffectContinuation((androidx.lifecycle.p_2) this.arg, completion, 4);
                screenEffectContinuation.scope = obj;
                return screenEffectContinuation;
            }
            case 5:
                return new ScreenEffectContinuation((Context) this.scope, (InAppReviewViewModel) this.arg, completion, 5);
            case 6: {
                ScreenEffectContinuation screenEffectContinuation = new ScreenEffectContinuation(completion, (sc.c_2) this.arg);
                screenEffectContinuation.scope = obj;
                return screenEffectContinuation;
            }
            case 7: {
                ScreenEffectContinuation screenEffectContinuation = new ScreenEffectContinuation((ThunkDispatcher) this.arg, completion, 7);
                screenEffectContinuation.scope = obj;
                return screenEffectContinuation;
            }
            case 8: {
                ScreenEffectContinuation screenEffectContinuation = new ScreenEffectContinuation((f0.j_2) this.arg, completion, 8);
                screenEffectContinuation.scope = obj;
                return screenEffectContinuation;
            }
            case 9: {
                ScreenEffectContinuation screenEffectContinuation = new ScreenEffectContinuation((app.theme.PreferenceOption) this.arg, completion, 9);
                screenEffectContinuation.scope = obj;
                return screenEffectContinuation;
            }
            case 10:
                return new ScreenEffectContinuation((FlashcardViewModel) this.scope, (app.practice.FlashcardSelection) this.arg, completion, 10);
            case 11:
                return new ScreenEffectContinuation((sc.a_2) this.scope, (p0.u0_2) this.arg, completion, 11);
            case 12:
                return new ScreenEffectContinuation((ProfileViewModel) this.scope, (String) this.arg, completion, 12);
            case 13: {
                ScreenEffectContinuation screenEffectContinuation = new ScreenEffectContinuation((u3.s0_2) this.arg, completion, 13);
                screenEffectContinuation.scope = obj;
                return screenEffectContinuation;
            }
            default: {
                ScreenEffectContinuation screenEffectContinuation2 = new ScreenEffectContinuation((sc.e_2) (kc.i_2) this.arg, completion);
                screenEffectContinuation2.scope = obj;
                return screenEffectContinuation2;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must match the receiver type of the state: a5.c_2 for 6, y3.b_2 for 9, u3.s0_2 for
        // 13, ed.b0_2 for all others. A mismatch fails the cast.
        switch (this.state) {
            case 6:
                return ((ScreenEffectContinuation) create((a5.c_2) obj, (ic.c_2) obj2)).invokeSuspend(ec.z_2.a);
            case 9:
                return ((ScreenEffectContinuation) create((y3.b_2) obj, (ic.c_2) obj2)).invokeSuspend(ec.z_2.a);
            case 13:
                return ((ScreenEffectContinuation) create((u3.s0_2) obj, (ic.c_2) obj2)).invokeSuspend(ec.z_2.a);
            default:
                return ((ScreenEffectContinuation) create((ed.b0_2) obj, (ic.c_2) obj2)).invokeSuspend(ec.z_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            boolean z = false;
            Object scopeToRun = this.arg;
            switch (this.state) {
                case 0: {
                    ec.a_2.e(obj);
                    GrammarContentViewModel contentViewModel = (GrammarContentViewModel) this.scope;
                    Lesson lambdaLesson = (Lesson) scopeToRun;
                    contentViewModel.load(lambdaLesson.getId());
                    return ec.z_2.a;
                }
                case 1: {
                    ec.a_2.e(obj);
                    LessonCompleteViewModel lessonCompleteViewModel2 = (LessonCompleteViewModel) this.scope;
                    String lessonId = (String) scopeToRun;
                    lessonCompleteViewModel2.resolve(lessonId);
                    return ec.z_2.a;
                }
                case 2: {
                    ec.a_2.e(obj);
                    ((LessonDetailViewModel) this.scope).loadLesson((String) scopeToRun);
                    return ec.z_2.a;
                }
                case 3: {
                    ec.a_2.e(obj);
                    ((LessonQuizViewModel) this.scope).loadQuiz((String) scopeToRun);
                    return ec.z_2.a;
                }
                case 4: {
                    ec.a_2.e(obj);
                    ed.b0_2 scope = (ed.b0_2) this.scope;
                    androidx.lifecycle.p_2 lifecycleScope = (androidx.lifecycle.p_2) scopeToRun;
                    androidx.lifecycle.o_2 lifecycle = lifecycleScope.a;
                    // Enum compareTo follows declaration order, so any state at or after
                    // INITIALIZED takes this branch. An earlier state cancels the scope's job
                    // instead, if it has one.
                    if (lifecycle.b().compareTo(androidx.lifecycle.n_2.INITIALIZED) >= 0) {
                        lifecycle.a(lifecycleScope);
                        return ec.z_2.a;
                    }
                    ed.f1_2 job = (ed.f1_2) scope.L().get(ed.z_2.b);
                    if (job != null) {
                        job.cancel(null);
                    }
                    return ec.z_2.a;
                }
                case 5: {
                    ec.a_2.e(obj);
                    Context context = (Context) this.scope;
                    // Activity is itself a ContextWrapper, so the Activity test must come after
                    // the wrapper test. Any context that is not a wrapper ends the walk with null.
                    while (true) {
                        if (!(context instanceof ContextWrapper)) {
                            context = null;
                            break;
                        } else if (context instanceof Activity) {
                            break;
                        } else {
                            context = ((ContextWrapper) context).getBaseContext();
                        }
                    }
                    // No review is requested when no Activity was found in the wrapper chain.
                    Activity activity = (Activity) context;
                    if (activity != null) {
                        ((InAppReviewViewModel) scopeToRun).maybeRequestReview(activity);
                    }
                    return ec.z_2.a;
                }
                case 6: {
                    ec.a_2.e(obj);
                    a5.c_2 scope = (a5.c_2) this.scope;
                    // scope must be a z4.t_2 here, or this cast fails.
                    f5.a_2 payload = ((z4.t_2) scope).d();
                    sc.c_2 block = (sc.c_2) scopeToRun;
                    return block.invoke(payload);
                }
                case 7: {
                    ec.a_2.e(obj);
                    ic.g_2 context = ((ed.b0_2) this.scope).L();
                    ThunkDispatcher thunkDispatcher = (ThunkDispatcher) scopeToRun;
                    try {
                        // Lets the InterruptedException handler below compile; the block may still throw it.
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        a2_2 threadState = new a2_2();
                        threadState.f = ed.e0_2.t(ed.e0_2.q(context), true, threadState);
                        AtomicIntegerFieldUpdater stateUpdater = a2_2.q;
                        while (true) {
                            // Only states 0, 2 and 3 reach the dispatcher call. Any other value
                            // throws before invoke.
                            int current = stateUpdater.get(threadState);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    a2_2.m(current);
                                    throw null;
                                }
                            } else if (!stateUpdater.compareAndSet(threadState, current, 0)) {
                                continue;
                            }
                            // threadState.l() runs whether invoke returns or throws.
                            try {
                                return thunkDispatcher.invoke();
                            } finally {
                                threadState.l();
                            }
                        }
                    } catch (InterruptedException e) {
                        // Interruption is reported as cancellation, and the original exception is
                        // kept as the cause.
                        CancellationException cancellation = new CancellationException("Blocking call was interrupted due to parent cancellation");
                        cancellation.initCause(e);
                        throw cancellation;
                    }
                }
                case 8: {
                    ec.a_2.e(obj);
                    ed.b0_2 scope = (ed.b0_2) this.scope;
                    f0.j_2 lifecycleWatcher = (f0.j_2) scopeToRun;
                    // Takes the previous job out of the slot and hands it to the new block, so the
                    // old job is never left in the slot beside the new one.
                    ed.f1_2 previousJob = (ed.f1_2) lifecycleWatcher.a.getAndSet(null);
                    AtomicReference atomicReference = lifecycleWatcher.a;
                    x1 launched = ed.e0_2.z(scope, null, null, new a0.g_2(previousJob, lifecycleWatcher, null, 15), 3);
                    // Returns true only when this call stored its own job. If another job filled
                    // the slot first, it returns false. The loop repeats only when the CAS fails
                    // but the slot reads null again.
                    while (true) {
                        if (atomicReference.compareAndSet(null, launched)) {
                            z = true;
                        } else if (atomicReference.get() == null) {
                            continue;
                        }
                        return z;
                    }
                }
                case 9: {
                    y3.b_2 preferences = (y3.b_2) this.scope;
                    ec.a_2.e(obj);
                    // The stored value is the enum constant's name(), so renaming a
                    // PreferenceOption constant changes what is written.
                    preferences.e(app.theme.PreferenceKeys.optionKey, ((app.theme.PreferenceOption) scopeToRun).name());
                    return ec.z_2.a;
                }
                case 10:
                    ec.a_2.e(obj);
                    ((FlashcardViewModel) this.scope).load((app.practice.FlashcardSelection) scopeToRun);
                    return ec.z_2.a;
                case 11:
                    ec.a_2.e(obj);
                    // Calls the callback only while the current NetworkState reports isConnected.
                    if (((app.privacy.NetworkState) ((p0.u0_2) scopeToRun).getValue()).isConnected) {
                        ((sc.a_2) this.scope).invoke();
                    }
                    return ec.z_2.a;
                case 12:
                    ec.a_2.e(obj);
                    // The result of copyToInternalStorage becomes this body's result unchanged.
                    return ((ProfileViewModel) this.scope).copyToInternalStorage((String) scopeToRun);
                case 13: {
                    ec.a_2.e(obj);
                    u3.s0_2 setEffectExpiredState = (u3.s0_2) this.scope;
                    // True only for a u3.d_2 whose a is not greater than arg's a. For example, 3
                    // against 5 gives true and 6 against 5 gives false.
                    if ((setEffectExpiredState instanceof u3.d_2) && setEffectExpiredState.a <= ((u3.s0_2) scopeToRun).a) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                }
                default: {
                    ec.a_2.e(obj);
                    // dispatcher is null when the context has no element under ic.d_2.a; the cast
                    // still succeeds.
                    ic.e_2 elementOrNull = ((ed.b0_2) this.scope).L().get(ic.d_2.a);
                    ed.y_2 dispatcher = (ed.y_2) elementOrNull;
                    ed.t_2 deferred = ed.e0_2.b();
                    z4.d_2 block = new z4.d_2(deferred, (sc.e_2) (kc.i_2) scopeToRun, null);
                    // The block starts undispatched and completes the deferred created above.
                    ed.e0_2.y(ed.a1_2.a, dispatcher, ed.c0_2.UNDISPATCHED, block);
                    // An InterruptedException repeats the wait until deferred.F() holds; it never
                    // escapes this loop.
                    while (!deferred.F()) {
                        try {
                            // Lets the InterruptedException handler below compile.
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            return ed.e0_2.D(dispatcher, new androidx.room.k1_2(deferred, null, 25));
                        } catch (InterruptedException interrupted) {
                            // interrupted while waiting: check the deferred again
                        }
                    }
                    // Reached only when deferred.F() already holds before or after an interrupted
                    // wait.
                    return deferred.u();
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    public ScreenEffectContinuation(Object obj, Object obj2, ic.c_2 completion, int i) {
        this.state = i;
        this.scope = obj;
        this.arg = obj2;
        super(2, completion);
    }

    /**
     * Always state 6; the caller's block becomes arg and scope is set later by create.
     */
    public ScreenEffectContinuation(ic.c_2 completion, sc.c_2 block) {
        this.state = 6;
        this.arg = block;
        super(2, completion);
    }

    // Rethrows checked exceptions from the Kotlin callees without wrapping them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
