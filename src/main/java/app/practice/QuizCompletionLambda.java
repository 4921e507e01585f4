package app.practice;

import app.ads.AdManager;
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel;

/**
 * Finishes a quiz: awards XP, records the attempt, sets the AdManager statics, then calls
 * onComplete. Variant 0 is daily, 1 is revision, any other is timed.
 */
public final class QuizCompletionLambda implements sc.a_2 {
    public final int variant;
    public final PracticeViewModel viewModel;
    public final sc.a_2 onComplete;
    public final p0.y0_2 $progress$inlined;

    public QuizCompletionLambda(PracticeViewModel vm, sc.a_2 action0, p0.y0_2 mutableIntState, int i) {
        this.variant = i;
        this.viewModel = vm;
        this.onComplete = action0;
        this.$progress$inlined = mutableIntState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                this.viewModel.earnXP(this.$progress$inlined.e() * 2);
                // The percent is score divided by question count, times 100. For example, 3 of 5
                // gives 60.0. An empty list gives NaN or Infinity from float division instead of
                // throwing.
                this.viewModel.recordQuizAttempt("DailyChallenge", "Mixed", (float) this.$progress$inlined.e() / DailyChallenge.dailyQuestions.size() * 100, DailyChallenge.dailyQuestions.size(), this.$progress$inlined.e(), 25);
                AdManager.adsEnabled = true;
                AdManager.retryCount++;
                // onComplete runs last, after the attempt is recorded and the ad flags are set.
                this.onComplete.invoke();
                break;
            case 1:
                // Revision XP is the word count, not the score, so it does not depend on how many
                // answers were correct.
                this.viewModel.earnXP(PracticeScreenKt.words.size());
                this.viewModel.recordQuizAttempt("SmartRevision", "Mixed", (float) this.$progress$inlined.e() / PracticeScreenKt.words.size() * 100, PracticeScreenKt.words.size(), this.$progress$inlined.e(), 20);
                AdManager.adsEnabled = true;
                AdManager.retryCount++;
                this.onComplete.invoke();
                break;
            default:
                this.viewModel.earnXP(this.$progress$inlined.e() * 5);
                this.viewModel.recordQuizAttempt("TimedQuiz", "Mixed", (float) this.$progress$inlined.e() / TimedQuizScreenKt.questions.size() * 100, TimedQuizScreenKt.questions.size(), this.$progress$inlined.e(), 40);
                AdManager.adsEnabled = true;
                AdManager.retryCount++;
                this.onComplete.invoke();
                break;
        }
        return ec.z_2.a;
    }
}
