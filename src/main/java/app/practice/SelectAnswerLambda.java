/*
 * Sends one captured string to the practice view model when invoked, with variant choosing the
 * target: 0 submits a battle answer, 1 and 2 select the left or right side of a matching pair, and
 * 3 or any other value toggles a tile selection.
 */
package app.practice;

import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SelectAnswerLambda implements Function0 {
    public final int variant;
    public final PracticeViewModel viewModel;
    /**
     * Passed unchanged to whichever view-model method the variant selects.
     */
    public final String $item;

    public SelectAnswerLambda(PracticeViewModel vm, String str, int i) {
        this.variant = i;
        this.viewModel = vm;
        this.$item = str;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                this.viewModel.submitBattleAnswer(this.$item);
                break;
            case 1:
                this.viewModel.selectMatchingLeft(this.$item);
                break;
            case 2:
                this.viewModel.selectMatchingRight(this.$item);
                break;
            case 3:
                // Variants 3 and above, and negative ones, all make this same toggleTileSelection
                // call.
                this.viewModel.toggleTileSelection(this.$item);
                break;
            default:
                this.viewModel.toggleTileSelection(this.$item);
                break;
        }
        return Unit.INSTANCE;
    }
}
