/*
 * Holds one daily-challenge question: its text, the correct answer and the answer options, with
 * value equality over all three fields.
 */
package app.practice;

import java.util.List;

public final class DailyQ {
    public final String question;
    public final String correct;
    public final List<String> options;

    public DailyQ(String question, String correct, List<String> options) {
        this.question = question;
        this.correct = correct;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Fields are compared in order and stop at the first mismatch; options uses
            // List.equals, so the same choices in a different order make two questions unequal.
            return (obj instanceof DailyQ) && this.question.equals(((DailyQ) obj).question) && this.correct.equals(((DailyQ) obj).correct) && this.options.equals(((DailyQ) obj).options);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Feeds the question hash times 31 and the correct text through e_2.u, then adds the
        // options hash, covering the same fields as equals.
        return this.options.hashCode() + com.google.android.gms.internal.ads.e_2.u(this.question.hashCode() * 31, 31, this.correct);
    }

    @Override
    public final String toString() {
        return m4.c_2.r("DailyQ(question=", this.question, ", correct=", this.correct, ", options=").append(this.options).append(")").toString();
    }
}
