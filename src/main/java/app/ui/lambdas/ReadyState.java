/*
 * Holds a list of patterns as a GrammarUiState, comparing and hashing by that list and printing as
 * Ready(patterns=...).
 */
package app.ui.lambdas;

import java.util.List;

public final class ReadyState implements GrammarUiState {
    public final List patterns;

    public ReadyState(List list) {
        this.patterns = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // patterns must be non-null, since equals and hashCode call methods on it directly.
            return (obj instanceof ReadyState) && this.patterns.equals(((ReadyState) obj).patterns);
        }
        return true;
    }

    public final int hashCode() {
        return this.patterns.hashCode();
    }

    public final String toString() {
        return "Ready(patterns=" + this.patterns + ")";
    }
}
