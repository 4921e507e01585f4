/*
 * Holds one fill-in-the-blank exercise: the sentence, its translation, the correct word and a list
 * of options, with value equality, hash and toString over all four fields.
 */
package app.practice;

import java.util.List;

public final class FillItem {
    public final String sentence;
    public final String translation;
    public final String correct;
    public final List options;

    public FillItem(String sentence, String translation, String correct, List options) {
        this.sentence = sentence;
        this.translation = translation;
        this.correct = correct;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // All four fields must match; a null field on this object throws NullPointerException
            // instead of returning false, because equals is called on it.
            return (obj instanceof FillItem) && this.sentence.equals(((FillItem) obj).sentence) && this.translation.equals(((FillItem) obj).translation) && this.correct.equals(((FillItem) obj).correct) && this.options.equals(((FillItem) obj).options);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds sentence, translation and correct through nested e_2.u calls with factor 31, then
        // adds the options hash, using the same fields as equals.
        return this.options.hashCode() + com.google.android.gms.internal.ads.e_2.u(com.google.android.gms.internal.ads.e_2.u(this.sentence.hashCode() * 31, 31, this.translation), 31, this.correct);
    }

    @Override
    public final String toString() {
        return m4.c_2.r("FillItem(sentence=", this.sentence, ", translation=", this.translation, ", correct=").append(this.correct).append(", options=").append(this.options).append(")").toString();
    }
}
