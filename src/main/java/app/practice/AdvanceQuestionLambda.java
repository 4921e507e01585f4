/*
 * Moves a question index held in Compose state through one of three question lists, chosen by
 * variant: 0 uses DailyChallenge.dailyQuestions, 1 uses PracticeScreenKt3.words and any other
 * value uses TimedQuizScreenKt.questions. Each call either steps to the next question and clears
 * the stored answer, or, on the last question, sets the completion flag and leaves the index where
 * it is.
 */
package app.practice;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AdvanceQuestionLambda implements Function0 {
    /**
     * Selects the list in invoke; negative values and values above 1 both fall to the timed-quiz
     * list.
     */
    public final int variant;
    public final androidx.compose.runtime.MutableIntState $index;
    public final androidx.compose.runtime.MutableState $answerState;
    public final androidx.compose.runtime.MutableState $completed;

    public AdvanceQuestionLambda(androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableState composeState, androidx.compose.runtime.MutableState composeState2, int i) {
        this.variant = i;
        this.$index = mutableIntState;
        this.$answerState = composeState;
        this.$completed = composeState2;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // The bound is checked before incrementing, so the index never passes the last
                // position: with 5 questions, index 3 becomes 4 and the answer resets to null,
                // while at index 4 only completion is set. An empty list goes straight to
                // completion.
                if (this.$index.getIntValue() + 1 < DailyChallenge.dailyQuestions.size()) {
                    androidx.compose.runtime.MutableIntState mutableIntState = this.$index;
                    mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                    this.$answerState.setValue(null);
                } else {
                    this.$completed.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                if (this.$index.getIntValue() + 1 < PracticeScreenKt3.words.size()) {
                    androidx.compose.runtime.MutableIntState mutableIntState2 = this.$index;
                    mutableIntState2.setIntValue(mutableIntState2.getIntValue() + 1);
                    this.$answerState.setValue(null);
                } else {
                    this.$completed.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                if (this.$index.getIntValue() + 1 < TimedQuizScreenKt.questions.size()) {
                    androidx.compose.runtime.MutableIntState mutableIntState3 = this.$index;
                    mutableIntState3.setIntValue(mutableIntState3.getIntValue() + 1);
                    this.$answerState.setValue(null);
                } else {
                    this.$completed.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
