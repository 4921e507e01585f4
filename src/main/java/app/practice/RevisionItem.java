/*
 * Holds one revision entry: a Korean word, its English meaning and a list of answer options, with
 * equality, hash and toString over all three fields.
 */
package app.practice;

import java.util.List;

public final class RevisionItem {
    public final String korean;
    public final String english;
    public final List<String> options;

    public RevisionItem(String korean, String english, List<String> options) {
        this.korean = korean;
        this.english = english;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Fields are compared in declaration order and stop at the first mismatch; options
            // must match element by element and in the same order.
            return (obj instanceof RevisionItem) && this.korean.equals(((RevisionItem) obj).korean) && this.english.equals(((RevisionItem) obj).english) && this.options.equals(((RevisionItem) obj).options);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Feeds the korean hash times 31 and the english text through e_2.u, then adds the options
        // hash.
        return this.options.hashCode() + com.google.android.gms.internal.ads.e_2.u(this.korean.hashCode() * 31, 31, this.english);
    }

    @Override
    public final String toString() {
        return m4.c_2.r("RevisionItem(korean=", this.korean, ", english=", this.english, ", options=").append(this.options).append(")").toString();
    }
}
