/*
 * Immutable set of five review totals with value equality over all of them, a matching hash and a
 * labelled string form.
 */
package app.progress;

import m4.HashCombinerList;
import q.HashCombinerInt;
import s4.InstanceFactory;

public final class ReviewStats {
    public final int avgAccuracy;
    public final int masteredCount;
    public final int totalAttempts;
    public final int totalItems;
    public final int totalReviews;

    /**
     * Equal only to another ReviewStats whose five ints all match; the same instance
     * short-circuits to true.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewStats)) {
            return false;
        }
        ReviewStats reviewStats = (ReviewStats) obj;
        if (!(this.totalAttempts == reviewStats.totalAttempts) || !(this.avgAccuracy == reviewStats.avgAccuracy) || !(this.masteredCount == reviewStats.masteredCount) || !(this.totalItems == reviewStats.totalItems) || !(this.totalReviews == reviewStats.totalReviews)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in constructor order, totalAttempts first, through
        // HashCombinerInt.combine with 31, and adds totalReviews last, so objects equal under
        // equals hash alike.
        return Integer.hashCode(this.totalReviews) + HashCombinerInt.combine(this.totalItems, HashCombinerInt.combine(this.masteredCount, HashCombinerInt.combine(this.avgAccuracy, Integer.hashCode(this.totalAttempts) * 31, 31), 31), 31);
    }

    public final String toString() {
        // Labels follow constructor order, not field declaration order.
        StringBuilder start = HashCombinerList.start("ReviewStats(totalAttempts=", this.totalAttempts, ", avgAccuracy=", this.avgAccuracy, ", masteredCount=");
        InstanceFactory.append(this.masteredCount, this.totalItems, ", totalItems=", ", totalReviews=", start);
        return HashCombinerList.end(start, this.totalReviews, ")");
    }

    /**
     * All five arguments are ints taken by position, so swapping two at a call site still
     * compiles; callers must keep this order.
     */
    public ReviewStats(int totalAttempts, int avgAccuracy, int masteredCount, int totalItems, int totalReviews) {
        this.totalAttempts = totalAttempts;
        this.avgAccuracy = avgAccuracy;
        this.masteredCount = masteredCount;
        this.totalItems = totalItems;
        this.totalReviews = totalReviews;
    }
}
