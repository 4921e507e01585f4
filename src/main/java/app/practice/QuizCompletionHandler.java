/*
 * Runs when a listening or reading quiz ends: awards XP from the share of correct answers, records
 * the attempt on the practice view model, sets the AdManager static fields and then calls
 * onFinished. Quiz data is read from contentState at call time, so each value reflects the state
 * current when the handler runs, not when it was built.
 */
package app.practice;

import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel;

import app.ads.AdManager;
import app.practice2.PracticeContentState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class QuizCompletionHandler implements Function0 {
    public final PracticeViewModel viewModel;
    public final Function0 onFinished;
    public final androidx.compose.runtime.MutableIntState correctCount;
    public final androidx.compose.runtime.State contentState;
    // 0 records a listening quiz, anything else a reading quiz.
    public final int variant;

    public QuizCompletionHandler(PracticeViewModel viewModel, Function0 onFinished, androidx.compose.runtime.MutableIntState correctCount, androidx.compose.runtime.State contentState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.onFinished = onFinished;
        this.correctCount = correctCount;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        androidx.compose.runtime.MutableIntState correctCount = this.correctCount;
        PracticeViewModel practiceViewModel = this.viewModel;
        switch (i) {
            case 0:
                // 80% or more correct earns the larger reward.
                int listeningXp = correctCount.getIntValue() >= ((PracticeContentState) this.contentState.getValue()).getQuestions().size() * 0.8d ? 10 : 5;
                // The threshold is a double and is not rounded: with 10 questions, 8 correct meets
                // 8.0 and earns 10, while 7 earns 5; with no questions the threshold is 0, so 10
                // is awarded.
                practiceViewModel.earnXP(listeningXp);
                // The count is cast to float before dividing, so 3 of 4 gives 75.0 rather than
                // integer 0; the last argument is 20 here and 15 in the reading branch.
                practiceViewModel.recordQuizAttempt("Listening", ((PracticeContentState) this.contentState.getValue()).getSelectedLevel(), (float) correctCount.getIntValue() / ((PracticeContentState) this.contentState.getValue()).getQuestions().size() * 100.0f, ((PracticeContentState) this.contentState.getValue()).getQuestions().size(), correctCount.getIntValue(), 20);
                AdManager.adsEnabled = true;
                AdManager.retryCount++;
                // onFinished runs only after XP, the attempt and the ad fields are updated.
                this.onFinished.invoke();
                break;
            default:
                int readingXp = correctCount.getIntValue() >= ((PracticeContentState) this.contentState.getValue()).getQuestions().size() * 0.8d ? 10 : 5;
                practiceViewModel.earnXP(readingXp);
                practiceViewModel.recordQuizAttempt("Reading", ((PracticeContentState) this.contentState.getValue()).getSelectedLevel(), (float) correctCount.getIntValue() / ((PracticeContentState) this.contentState.getValue()).getQuestions().size() * 100.0f, ((PracticeContentState) this.contentState.getValue()).getQuestions().size(), correctCount.getIntValue(), 15);
                AdManager.adsEnabled = true;
                AdManager.retryCount++;
                this.onFinished.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
