package app.practice;

import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel;

/**
 * Coroutine that starts a game mode on the view model: 0 starts battle, 1 starts matching, any
 * other value starts the sentence builder.
 */
public final class PracticeStartCoroutine extends kc.i_2 implements sc.e_2 {
    public final int variant;
    public final PracticeViewModel viewModel;

    public PracticeStartCoroutine(int i, PracticeViewModel viewModel, ic.c_2 continuation) {
        this.variant = i;
        this.viewModel = viewModel;
        super(2, continuation);
    }

    @Override
    public final ic.c_2 create(Object value, ic.c_2 completion) {
        switch (variant) {
            case 0:
                return new PracticeStartCoroutine(0, this.viewModel, completion);
            case 1:
                PracticeViewModel practiceViewModel = this.viewModel;
                return new PracticeStartCoroutine(1, practiceViewModel, completion);
            default:
                // Create keeps the variant, except that any value above 1 becomes 2, which runs
                // the same branch.
                return new PracticeStartCoroutine(2, this.viewModel, completion);
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0: {
                ic.c_2 continuation = (ic.c_2) o1;
                // Each invoke builds a new instance through create and runs it at once. The body
                // never suspends, so the call returns unit directly.
                return ((PracticeStartCoroutine) create(o, continuation)).invokeSuspend(ec.z_2.a);
            }
            case 1: {
                ic.c_2 continuation2 = (ic.c_2) o1;
                return ((PracticeStartCoroutine) create(o, continuation2)).invokeSuspend(ec.z_2.a);
            }
            default: {
                ic.c_2 continuation3 = (ic.c_2) o1;
                return ((PracticeStartCoroutine) create(o, continuation3)).invokeSuspend(ec.z_2.a);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (variant) {
            case 0:
                // The view-model call comes after ec.a_2.e on the result. If that call throws, the
                // mode is not started.
                ec.a_2.e($result);
                this.viewModel.startBattleMode();
                return ec.z_2.a;
            case 1:
                ec.a_2.e($result);
                this.viewModel.startMatchingGame();
                return ec.z_2.a;
            default:
                ec.a_2.e($result);
                this.viewModel.startSentenceBuilder();
                return ec.z_2.a;
        }
    }
}
