/*
 * Forwards a no-argument callback to the practice view model, with variant selecting the action: 0
 * starts the matching game, 1 checks the sentence, 2 starts the sentence builder and any other
 * value awards XP.
 */
package app.practice;

import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PracticeActionLambda implements Function0 {
    public final int variant;
    public final PracticeViewModel viewModel;

    public PracticeActionLambda(PracticeViewModel viewModel, int i) {
        this.variant = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                this.viewModel.startMatchingGame();
                break;
            case 1:
                this.viewModel.checkSentence();
                break;
            case 2:
                this.viewModel.startSentenceBuilder();
                break;
            default:
                // The amount is the size of PracticeScreenKt3.words read at call time, so 20 words
                // grant 20 points no matter how many were answered.
                this.viewModel.earnXP(PracticeScreenKt3.words.size());
                break;
        }
        return Unit.INSTANCE;
    }
}
