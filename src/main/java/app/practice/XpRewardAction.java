/*
 * Callback that awards XP once from the current quiz state: 10 when the correct count reaches 80%
 * of the question count, otherwise 5. Unlike QuizCompletionHandler, it records no attempt, leaves
 * the ad fields alone and calls nothing afterwards.
 */
package app.practice;

import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel;

import app.practice2.PracticeContentState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class XpRewardAction implements Function0 {
    public final PracticeViewModel viewModel;
    public final androidx.compose.runtime.MutableIntState correctCount;
    public final androidx.compose.runtime.MutableState contentState;
    public final int variant;

    public XpRewardAction(PracticeViewModel viewModel, androidx.compose.runtime.MutableIntState correctCount, androidx.compose.runtime.MutableState contentState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.correctCount = correctCount;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        PracticeViewModel practiceViewModel = this.viewModel;
        androidx.compose.runtime.MutableIntState correctCount = this.correctCount;
        switch (i) {
            case 0:
                // 80% or more correct earns the larger reward.
                int firstXp = correctCount.getIntValue() >= ((PracticeContentState) this.contentState.getValue()).getQuestions().size() * 0.8d ? 10 : 5;
                // The int count is compared against an unrounded double: with 9 questions the bar
                // is 7.2, so 7 correct earns 5 and 8 earns 10.
                practiceViewModel.earnXP(firstXp);
                break;
            default:
                // Same rule as the first branch; the variant does not change the amount.
                int secondXp = correctCount.getIntValue() >= ((PracticeContentState) this.contentState.getValue()).getQuestions().size() * 0.8d ? 10 : 5;
                practiceViewModel.earnXP(secondXp);
                break;
        }
        return Unit.INSTANCE;
    }
}
