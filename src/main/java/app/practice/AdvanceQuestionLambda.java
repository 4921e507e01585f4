package app.practice;

/**
 * Moves to the next question, or marks the quiz completed when none remain. Variant picks which
 * list bounds the index.
 */
public final class AdvanceQuestionLambda implements sc.a_2 {
    public final int variant;
    public final p0.y0_2 $index;
    public final p0.u0_2 $answerState;
    public final p0.u0_2 $completed;

    public AdvanceQuestionLambda(p0.y0_2 mutableIntState, p0.u0_2 composeState, p0.u0_2 composeState2, int i) {
        this.variant = i;
        this.$index = mutableIntState;
        this.$answerState = composeState;
        this.$completed = composeState2;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // The check uses index + 1, so with 5 questions the index stops at 4 and the next
                // call sets completed. An empty list completes at once.
                if (this.$index.e() + 1 < DailyChallenge.dailyQuestions.size()) {
                    p0.y0_2 mutableIntState = this.$index;
                    mutableIntState.f(mutableIntState.e() + 1);
                    // The answer is cleared only when moving on. On completion it keeps its last
                    // value.
                    this.$answerState.setValue(null);
                } else {
                    this.$completed.setValue(Boolean.TRUE);
                }
                return ec.z_2.a;
            case 1:
                if (this.$index.e() + 1 < PracticeScreenKt.words.size()) {
                    p0.y0_2 mutableIntState2 = this.$index;
                    mutableIntState2.f(mutableIntState2.e() + 1);
                    this.$answerState.setValue(null);
                } else {
                    this.$completed.setValue(Boolean.TRUE);
                }
                return ec.z_2.a;
            default:
                if (this.$index.e() + 1 < TimedQuizScreenKt.questions.size()) {
                    p0.y0_2 mutableIntState3 = this.$index;
                    mutableIntState3.f(mutableIntState3.e() + 1);
                    this.$answerState.setValue(null);
                } else {
                    this.$completed.setValue(Boolean.TRUE);
                }
                return ec.z_2.a;
        }
    }
}
