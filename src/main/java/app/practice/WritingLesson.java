/*
 * An immutable value holding a character, its meaning, a stroke hint and a level. equals, hashCode
 * and toString all use the four fields.
 */
package app.practice;

import text.HashCombinerList;

public final class WritingLesson {
    public final String character;
    public final String level;
    public final String meaning;
    public final String strokeHint;

    public WritingLesson(String character, String meaning, String strokeHint, String level) {
        this.character = character;
        this.meaning = meaning;
        this.strokeHint = strokeHint;
        this.level = level;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two lessons are equal only when the other object is a WritingLesson and all four
            // strings are equal. Every field is dereferenced here, so none may be null.
            return obj instanceof WritingLesson && this.character.equals(((WritingLesson) obj).character) && this.meaning.equals(((WritingLesson) obj).meaning) && this.strokeHint.equals(((WritingLesson) obj).strokeHint) && this.level.equals(((WritingLesson) obj).level);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // character, meaning and strokeHint go through nested e_2.u calls with 31, and level's
        // hash is added last. Equal lessons therefore give identical inputs.
        return this.level.hashCode() + com.google.android.gms.internal.ads.e_2.u(com.google.android.gms.internal.ads.e_2.u(this.character.hashCode() * 31, 31, this.meaning), 31, this.strokeHint);
    }

    @Override
    public final String toString() {
        // The builder starts with the character and meaning fragments, then strokeHint and level
        // are appended.
        StringBuilder builder = HashCombinerList.startBuilder("WritingLesson(character=", this.character, ", meaning=", this.meaning, ", strokeHint=");
        return com.google.android.gms.internal.ads.e_2.m(builder, this.strokeHint, ", level=", this.level, ")");
    }
}
