/*
 * An immutable value holding a rule's name, description, rule text and a list of examples. equals,
 * hashCode and toString all use the four fields.
 */
package hangul;

import java.util.List;

import text.HashCombinerList;

public final class PronunciationRule {

    public final List examples;
    public final String name;
    public final String description;
    public final String rule;

    public PronunciationRule(String name, String description, String rule, List examples) {
        this.name = name;
        this.description = description;
        this.rule = rule;
        this.examples = examples;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality needs all three strings equal plus List.equals on the examples, which
            // compares elements pairwise in order. The same examples in a different order
            // therefore make the rules unequal.
            return obj instanceof PronunciationRule && this.name.equals(((PronunciationRule) obj).name) && this.description.equals(((PronunciationRule) obj).description) && this.rule.equals(((PronunciationRule) obj).rule) && this.examples.equals(((PronunciationRule) obj).examples);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The three strings go through nested e_2.u calls with 31, and the list's hash is added.
        // Equal rules therefore hash equally.
        return this.examples.hashCode() + com.google.android.gms.internal.ads.e_2.u(com.google.android.gms.internal.ads.e_2.u(this.name.hashCode() * 31, 31, this.description), 31, this.rule);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashCombinerList.startBuilder("PronunciationRule(name=", this.name, ", description=", this.description, ", rule=");
        builder.append(this.rule);
        builder.append(", examples=");
        // The examples list is appended using its own toString, so each element's string form
        // appears in the output.
        builder.append(this.examples);
        builder.append(")");
        return builder.toString();
    }
}
