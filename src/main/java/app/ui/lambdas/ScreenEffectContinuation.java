/*
 * Runs one of several short coroutine bodies, chosen by state: most pass a captured id or value to
 * a load-style method of a captured view model, one walks a Context to an Activity to ask for an
 * in-app review, one writes the chosen theme name into preferences, and one calls a callback when
 * the network state is connected. invoke builds a fresh instance through create and then runs
 * invokeSuspend on it with Unit. Every body starts with ResultKt.throwOnFailure, and every body
 * except state 12 returns Unit.
 */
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

import androidx.compose.runtime.State;
import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

// Each state value selects a separate coroutine body sharing this class.
public final class ScreenEffectContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * state picks which body create, invoke and invokeSuspend run; it is fixed per instance, and
     * every constructor sets it right after calling super.
     */
    public final int state;
    /**
     * The per-state input: a Lesson, an id String, an InAppReviewViewModel, a ThemePreset, a
     * PracticeMode or a State, depending on state.
     */
    public final Object arg;
    /**
     * Not final because state 9 sets it after construction in create; for other states it holds
     * the view model, Context or Function0 passed to the four-argument constructor.
     */
    public Object scope;

    /**
     * Serves state 9, whose scope stays null until create assigns the incoming receiver.
     */
    public ScreenEffectContinuation(Object arg, Continuation completion, int i) {
        super(2, completion);
        this.state = i;
        this.arg = arg;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // State 9 stores the incoming obj as scope. The other states copy their captured scope
        // and ignore obj.
        switch (this.state) {
            case 0:
                return new ScreenEffectContinuation((GrammarContentViewModel) this.scope, (Lesson) this.arg, completion, 0);
            case 1:
                return new ScreenEffectContinuation((LessonCompleteViewModel) this.scope, (String) this.arg, completion, 1);
            case 2:
                return new ScreenEffectContinuation((LessonDetailViewModel) this.scope, (String) this.arg, completion, 2);
            case 3:
                return new ScreenEffectContinuation((LessonQuizViewModel) this.scope, (String) this.arg, completion, 3);
            case 5:
                return new ScreenEffectContinuation((Context) this.scope, (InAppReviewViewModel) this.arg, completion, 5);
            case 9: {
                ScreenEffectContinuation screenEffectContinuation = new ScreenEffectContinuation((app.theme.ThemePreset) this.arg, completion, 9);
                screenEffectContinuation.scope = obj;
                return screenEffectContinuation;
            }
            case 10:
                return new ScreenEffectContinuation((FlashcardViewModel) this.scope, (app.practice.PracticeMode) this.arg, completion, 10);
            case 11:
                return new ScreenEffectContinuation((Function0) this.scope, (State) this.arg, completion, 11);
            case 12:
                return new ScreenEffectContinuation((ProfileViewModel) this.scope, (String) this.arg, completion, 12);
            default:
                // States with no body, such as 4 or 6, are accepted by the constructors and fail
                // only here or in invokeSuspend.
                throw new IllegalStateException("state " + this.state);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must match the receiver type of the state: MutablePreferences for 9, a
        // CoroutineScope for all others. A mismatch fails the cast.
        switch (this.state) {
            case 9:
                // Each call builds a new instance, so the same object can be invoked repeatedly
                // without sharing a scope between runs.
                return ((ScreenEffectContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ScreenEffectContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Despite its name, scopeToRun holds arg, and each case casts it to its own type.
            Object scopeToRun = this.arg;
            switch (this.state) {
                case 0: {
                    // On a first run obj is Unit, so this passes; a failed Result passed on
                    // resumption is thrown here.
                    ResultKt.throwOnFailure(obj);
                    GrammarContentViewModel contentViewModel = (GrammarContentViewModel) this.scope;
                    Lesson lambdaLesson = (Lesson) scopeToRun;
                    // The view model receives the lesson's id rather than the Lesson itself.
                    contentViewModel.load(lambdaLesson.getId());
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    LessonCompleteViewModel lessonCompleteViewModel2 = (LessonCompleteViewModel) this.scope;
                    String lessonId = (String) scopeToRun;
                    lessonCompleteViewModel2.resolve(lessonId);
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    ((LessonDetailViewModel) this.scope).loadLesson((String) scopeToRun);
                    return Unit.INSTANCE;
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    ((LessonQuizViewModel) this.scope).loadQuiz((String) scopeToRun);
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultKt.throwOnFailure(obj);
                    Context context = (Context) this.scope;
                    // Unwraps context wrappers until an Activity appears; for a wrapper around an
                    // Activity, the first pass calls getBaseContext and the second pass stops on
                    // the Activity. A Context that is not a ContextWrapper ends as null.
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
                    Activity activity = (Activity) context;
                    // When no Activity is found, no review is requested and the body still returns
                    // Unit.
                    if (activity != null) {
                        ((InAppReviewViewModel) scopeToRun).maybeRequestReview(activity);
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    MutablePreferences preferences = (MutablePreferences) this.scope;
                    ResultKt.throwOnFailure(obj);
                    // The stored value is the enum constant's name(), so renaming a
                    // ThemePreset constant changes what is written.
                    preferences.set(app.theme.ThemeRepository.selectedThemeKey, ((app.theme.ThemePreset) scopeToRun).name());
                    return Unit.INSTANCE;
                }
                case 10:
                    ResultKt.throwOnFailure(obj);
                    ((FlashcardViewModel) this.scope).load((app.practice.PracticeMode) scopeToRun);
                    return Unit.INSTANCE;
                case 11:
                    ResultKt.throwOnFailure(obj);
                    // The network state is read at run time, and the callback runs only when
                    // isConnected is true.
                    if (((app.privacy.NetworkState) ((State) scopeToRun).getValue()).isConnected) {
                        ((Function0) this.scope).invoke();
                    }
                    return Unit.INSTANCE;
                case 12:
                    ResultKt.throwOnFailure(obj);
                    // The result of copyToInternalStorage is passed back as is instead of Unit.
                    return ((ProfileViewModel) this.scope).copyToInternalStorage((String) scopeToRun);
                default:
                    throw new IllegalStateException("state " + this.state);
            }
        } catch (Throwable thrown) {
            // Exceptions from the casts, throwOnFailure and the callees all leave this method
            // through rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Used by create for every state except 9, with scope and arg taken from the running instance.
     */
    public ScreenEffectContinuation(Object obj, Object obj2, Continuation completion, int i) {
        super(2, completion);
        this.state = i;
        this.scope = obj;
        this.arg = obj2;
    }

    // Rethrows checked exceptions from the Kotlin callees without wrapping them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
