/*
 * An immutable value holding a written form, how it is pronounced, its romanization and an
 * explanation. equals, hashCode and toString all use the four fields.
 */
package hangul;

import text.HashCombinerList;

public final class PronunciationExample {

    public final String explanation;
    public final String pronounced;
    public final String romanization;
    public final String written;

    public PronunciationExample(String written, String pronounced, String romanization, String explanation) {
        this.written = written;
        this.pronounced = pronounced;
        this.romanization = romanization;
        this.explanation = explanation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only when the other object is a PronunciationExample and all four strings
            // match. Each field is dereferenced, so none may be null.
            return obj instanceof PronunciationExample && this.written.equals(((PronunciationExample) obj).written) && this.pronounced.equals(((PronunciationExample) obj).pronounced) && this.romanization.equals(((PronunciationExample) obj).romanization) && this.explanation.equals(((PronunciationExample) obj).explanation);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // written, pronounced and romanization go through nested e_2.u calls with 31, and the
        // explanation's hash is added last. Equal examples therefore hash equally.
        return this.explanation.hashCode() + com.google.android.gms.internal.ads.e_2.u(com.google.android.gms.internal.ads.e_2.u(this.written.hashCode() * 31, 31, this.pronounced), 31, this.romanization);
    }

    @Override
    public final String toString() {
        // The builder starts with the written and pronounced fragments, then romanization and
        // explanation are appended.
        StringBuilder builder = HashCombinerList.startBuilder("PronunciationExample(written=", this.written, ", pronounced=", this.pronounced, ", romanization=");
        return com.google.android.gms.internal.ads.e_2.m(builder, this.romanization, ", explanation=", this.explanation, ")");
    }
}
