/*
 * Suspend block that starts one practice mode on the view model, chosen by variant: 0 starts
 * battle mode, 1 the matching game and any other value the sentence builder. invoke makes a fresh
 * instance through create, with the same variant and view model, and runs invokeSuspend on it with
 * Unit. invokeSuspend never suspends, so each run finishes in a single step.
 */
package app.practice;

import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel;
import kotlin.Unit;

public final class PracticeStartCoroutine extends app.coroutines.jvm.SuspendLambda2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Copied into every instance made by create and read only in invokeSuspend to pick the
     * view-model method.
     */
    public final int variant;
    public final PracticeViewModel viewModel;

    public PracticeStartCoroutine(int i, PracticeViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.variant = i;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The value argument is ignored and a new instance is bound to completion; any variant
        // other than 0 or 1 becomes 2, which invokeSuspend handles like every other non-0, non-1
        // value.
        switch (variant) {
            case 0:
                return new PracticeStartCoroutine(0, this.viewModel, completion);
            case 1:
                PracticeViewModel practiceViewModel = this.viewModel;
                return new PracticeStartCoroutine(1, practiceViewModel, completion);
            default:
                return new PracticeStartCoroutine(2, this.viewModel, completion);
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0: {
                // The second argument must be a Continuation or the cast throws; the first goes to
                // create, which does not read it.
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o1;
                return ((PracticeStartCoroutine) create(o, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) o1;
                return ((PracticeStartCoroutine) create(o, continuation2)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                kotlin.coroutines.Continuation continuation3 = (kotlin.coroutines.Continuation) o1;
                return ((PracticeStartCoroutine) create(o, continuation3)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (variant) {
            case 0:
                // The view-model call comes after ResultKt.throwOnFailure on the result. If that call throws, the
                // mode is not started.
                kotlin.ResultKt.throwOnFailure($result);
                this.viewModel.startBattleMode();
                return Unit.INSTANCE;
            case 1:
                kotlin.ResultKt.throwOnFailure($result);
                this.viewModel.startMatchingGame();
                return Unit.INSTANCE;
            default:
                kotlin.ResultKt.throwOnFailure($result);
                this.viewModel.startSentenceBuilder();
                return Unit.INSTANCE;
        }
    }
}
