/*
 * Holds a word split into syllables together with its meaning, with value equality over both
 * fields.
 */
package app.practice;

import java.util.List;

public final class ScrambleWord {
    public final List syllables;
    public final String meaning;

    public ScrambleWord(List syllables, String meaning) {
        this.syllables = syllables;
        this.meaning = meaning;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ScrambleWord) && this.syllables.equals(((ScrambleWord) obj).syllables) && this.meaning.equals(((ScrambleWord) obj).meaning);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the syllables hash plus the meaning hash, over the same two fields
        // as equals; int overflow wraps around.
        return this.meaning.hashCode() + (this.syllables.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ScrambleWord(syllables=" + this.syllables + ", meaning=" + this.meaning + ")";
    }
}
