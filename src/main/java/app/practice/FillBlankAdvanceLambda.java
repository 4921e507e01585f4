/*
 * Moves a fill-in-the-blank session to its next item, or after the last item finishes it: XP of
 * twice the score is awarded, the attempt is recorded under "FillBlank" and "Grammar" with a
 * percentage score, the AdManager flags are updated and $onFinish runs.
 */
package app.practice;

import app.ads.AdManager;
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FillBlankAdvanceLambda implements Function0 {
    public final List $items;
    public final PracticeViewModel viewModel;
    public final Function0 $onFinish;
    public final androidx.compose.runtime.MutableIntState $index;
    public final androidx.compose.runtime.MutableState $answerState;
    public final androidx.compose.runtime.MutableIntState $score;

    public FillBlankAdvanceLambda(List list, PracticeViewModel vm, Function0 action0, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableState composeState, androidx.compose.runtime.MutableIntState mutableIntState2) {
        this.$items = list;
        this.viewModel = vm;
        this.$onFinish = action0;
        this.$index = mutableIntState;
        this.$answerState = composeState;
        this.$score = mutableIntState2;
    }

    @Override
    public final Object invoke() {
        // Steps forward only while a next item exists; otherwise the session ends without changing
        // the index.
        if (this.$index.getIntValue() + 1 < this.$items.size()) {
            androidx.compose.runtime.MutableIntState mutableIntState = this.$index;
            mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
            this.$answerState.setValue(null);
        } else {
            this.viewModel.earnXP(this.$score.getIntValue() * 2);
            // The score is cast to float before dividing, so 8 correct out of 10 gives 80.0
            // instead of 0 from integer division. An empty item list reaches this branch at once
            // and divides by zero, which gives NaN when the score is 0.
            this.viewModel.recordQuizAttempt("FillBlank", "Grammar", (float) this.$score.getIntValue() / this.$items.size() * 100, this.$items.size(), this.$score.getIntValue(), 15);
            AdManager.adsEnabled = true;
            AdManager.retryCount++;
            // Runs last, after the attempt and the ad flags are written.
            this.$onFinish.invoke();
        }
        return Unit.INSTANCE;
    }
}
