/*
 * Immutable question record holding the prompt, the correct answer and the answer options, with
 * equals, hashCode and toString over all three fields.
 */
package app.practice;

import java.util.List;

import m4.HashCombinerList;

public final class TimedQuestion {
    public final String correct;
    public final List<String> options;
    public final String question;

    public TimedQuestion(String question, String correct, List<String> options) {
        this.question = question;
        this.correct = correct;
        this.options = options;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedQuestion)) {
            return false;
        }
        TimedQuestion timedQuestion = (TimedQuestion) obj;
        // List equality is element by element in order, so the same options in a different order
        // make two questions unequal.
        return this.question.equals(timedQuestion.question) && this.correct.equals(timedQuestion.correct) && this.options.equals(timedQuestion.options);
    }

    public final int hashCode() {
        return this.options.hashCode() + com.google.android.gms.internal.ads.e_2.u(this.question.hashCode() * 31, 31, this.correct);
    }

    public final String toString() {
        // The label prefix is TimedQ, not the class name.
        return HashCombinerList.buildLabel("TimedQ(question=", this.question, ", correct=", this.correct, ", options=").append(this.options).append(")").toString();
    }
}
