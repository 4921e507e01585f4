/*
 * Immutable heading-and-body pair with value equality, so two sections holding equal strings
 * compare equal and hash alike.
 */
package app.legal;

public final class LegalSection {
    public final String heading;
    public final String body;

    public LegalSection(String heading, String body) {
        this.heading = heading;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LegalSection)) {
                return false;
            }
            LegalSection other = (LegalSection) obj;
            // The equals calls are made on this instance's own fields, so a null heading or body
            // here throws NullPointerException once that field is reached.
            if (!this.heading.equals(other.heading) || !this.body.equals(other.body)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the heading hash plus the body hash, which covers the same two
        // fields equals compares, so equal sections share a hash.
        return this.body.hashCode() + (this.heading.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return s4.a_2.o("LegalSection(heading=", this.heading, ", body=", this.body, ")");
    }
}
