/*
 * Zero-argument callback that forwards to one of three flashcard view model actions, picked by the
 * variant fixed at construction, and returns Unit.
 */
package app.practice;

import com.ixsanor.journey.features.practice.viewmodel.FlashcardViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FlashcardActions implements Function0 {
    // 0 restarts the deck, 1 marks the card as learning, anything else marks it as known.
    public final int variant;
    public final FlashcardViewModel viewModel;

    public FlashcardActions(FlashcardViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched exactly; every other value, negatives included, falls through
        // to markKnown.
        switch (this.variant) {
            case 0:
                this.viewModel.restart();
                break;
            case 1:
                this.viewModel.markLearning();
                break;
            default:
                this.viewModel.markKnown();
                break;
        }
        return Unit.INSTANCE;
    }
}
