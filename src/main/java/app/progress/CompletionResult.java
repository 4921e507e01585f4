/*
 * Immutable outcome of a lesson completion, holding XP awarded, the resulting streak and whether
 * the lesson was already completed, with value equality, a matching hash and a labelled string
 * form.
 */
package app.progress;

import m4.HashCombinerList;
import q.HashCombinerInt;

public final class CompletionResult {
    public final boolean alreadyCompleted;
    public final int newStreak;
    public final int xpAwarded;

    /**
     * Equal only to another CompletionResult with the same three field values; the same instance
     * short-circuits to true.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CompletionResult) && this.xpAwarded == ((CompletionResult) obj).xpAwarded && this.newStreak == ((CompletionResult) obj).newStreak && this.alreadyCompleted == ((CompletionResult) obj).alreadyCompleted;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from xpAwarded times 31, passes it with newStreak and 31 to
        // HashCombinerInt.combine, then adds the boolean hash, covering exactly the three fields
        // that equals compares.
        int xp = Integer.hashCode(this.xpAwarded) * 31;
        return Boolean.hashCode(this.alreadyCompleted) + HashCombinerInt.combine(this.newStreak, xp, 31);
    }

    public final String toString() {
        StringBuilder start = HashCombinerList.start("CompletionResult(xpAwarded=", this.xpAwarded, ", newStreak=", this.newStreak, ", alreadyCompleted=");
        return com.google.android.gms.internal.ads.e_2.n(start, this.alreadyCompleted, ")");
    }

    public CompletionResult(int xpAwarded, int newStreak, boolean alreadyCompleted) {
        this.xpAwarded = xpAwarded;
        this.newStreak = newStreak;
        this.alreadyCompleted = alreadyCompleted;
    }
}
