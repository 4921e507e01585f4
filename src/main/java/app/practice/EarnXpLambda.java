/*
 * Awards experience points through the view model in proportion to the current progress count:
 * variant 0 grants two points per unit of progress and any other variant grants five.
 */
package app.practice;

import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EarnXpLambda implements Function0 {
    public final int variant;
    public final PracticeViewModel viewModel;
    public final androidx.compose.runtime.MutableIntState $progress;

    public EarnXpLambda(PracticeViewModel vm, androidx.compose.runtime.MutableIntState mutableIntState, int i) {
        this.variant = i;
        this.viewModel = vm;
        this.$progress = mutableIntState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Progress of 7 gives earnXP(14) here and earnXP(35) in the other branch; progress
                // of zero still calls earnXP, with 0.
                this.viewModel.earnXP(this.$progress.getIntValue() * 2);
                break;
            default:
                this.viewModel.earnXP(this.$progress.getIntValue() * 5);
                break;
        }
        return Unit.INSTANCE;
    }
}
