/*
 * An immutable value holding a syllable-block rule's name, description, structure and examples.
 * equals, hashCode and toString all use the four fields.
 */
package hangul;

import java.util.List;

import text.HashCombinerList;

public final class SyllableBlockRule {

    public final String name;
    public final String description;
    public final String structure;
    public final List examples;

    public SyllableBlockRule(String name, String description, String structure, List examples) {

        this.name = name;
        this.description = description;
        this.structure = structure;
        this.examples = examples;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality needs the other object to be a SyllableBlockRule, all three strings equal
            // and List.equals on the examples, which is order-sensitive. None of the fields may be
            // null.
            return obj instanceof SyllableBlockRule && this.name.equals(((SyllableBlockRule) obj).name) && this.description.equals(((SyllableBlockRule) obj).description) && this.structure.equals(((SyllableBlockRule) obj).structure) && this.examples.equals(((SyllableBlockRule) obj).examples);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name, description and structure go through nested e_2.u calls with 31, and the examples
        // list's hash is added. Equal rules therefore give equal hash codes.
        return this.examples.hashCode() + com.google.android.gms.internal.ads.e_2.u(com.google.android.gms.internal.ads.e_2.u(this.name.hashCode() * 31, 31, this.description), 31, this.structure);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashCombinerList.startBuilder("SyllableBlockRule(name=", this.name, ", description=", this.description, ", structure=");
        builder.append(this.structure);
        builder.append(", examples=");
        // The examples list is appended through its own toString, after the name, description and
        // structure fragments.
        builder.append(this.examples);
        builder.append(")");
        return builder.toString();
    }
}
