/*
 * Finishes one of three quizzes and reports the result. Each variant awards XP, records the
 * attempt with a percentage score, sets AdManager.adsEnabled, increments AdManager.retryCount and
 * then runs onComplete, in that order. Variant 0 covers DailyChallenge, 1 covers SmartRevision
 * over PracticeScreenKt3.words and any other value covers TimedQuiz.
 */
package app.practice;

import app.ads.AdManager;
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class QuizCompletionLambda implements Function0 {
    public final int variant;
    public final PracticeViewModel viewModel;
    public final Function0 onComplete;
    public final androidx.compose.runtime.MutableIntState $progress$inlined;

    public QuizCompletionLambda(PracticeViewModel vm, Function0 action0, androidx.compose.runtime.MutableIntState mutableIntState, int i) {
        this.variant = i;
        this.viewModel = vm;
        this.onComplete = action0;
        this.$progress$inlined = mutableIntState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                this.viewModel.earnXP(this.$progress$inlined.getIntValue() * 2);
                // The float progress is divided by the list size, so 6 of 8 daily questions gives
                // 75.0; the last argument differs per quiz: 25 here, 20 and 40 in the other
                // branches.
                this.viewModel.recordQuizAttempt("DailyChallenge", "Mixed", (float) this.$progress$inlined.getIntValue() / DailyChallenge.dailyQuestions.size() * 100, DailyChallenge.dailyQuestions.size(), this.$progress$inlined.getIntValue(), 25);
                AdManager.adsEnabled = true;
                AdManager.retryCount++;
                this.onComplete.invoke();
                break;
            case 1:
                // Unlike the other branches, XP here is the word count rather than a multiple of
                // progress.
                this.viewModel.earnXP(PracticeScreenKt3.words.size());
                this.viewModel.recordQuizAttempt("SmartRevision", "Mixed", (float) this.$progress$inlined.getIntValue() / PracticeScreenKt3.words.size() * 100, PracticeScreenKt3.words.size(), this.$progress$inlined.getIntValue(), 20);
                AdManager.adsEnabled = true;
                AdManager.retryCount++;
                this.onComplete.invoke();
                break;
            default:
                // Five points per correct answer, so 4 correct gives earnXP(20).
                this.viewModel.earnXP(this.$progress$inlined.getIntValue() * 5);
                this.viewModel.recordQuizAttempt("TimedQuiz", "Mixed", (float) this.$progress$inlined.getIntValue() / TimedQuizScreenKt.questions.size() * 100, TimedQuizScreenKt.questions.size(), this.$progress$inlined.getIntValue(), 40);
                AdManager.adsEnabled = true;
                AdManager.retryCount++;
                this.onComplete.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
