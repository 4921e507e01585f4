/*
 * Value record of two lists, an index and a minute count. The lists are stored as given, not
 * copied, so changing them later changes equals and hashCode.
 */
package app.profile;

import java.util.ArrayList;

public final class WeekData {
    public final ArrayList activity;
    public final int minutes;
    public final int todayIndex;
    public final ArrayList xp;

    /**
     * The argument order is todayIndex, minutes, activity, xp, which differs from the order
     * toString prints.
     */
    public WeekData(int todayIndex, int minutes, ArrayList activity, ArrayList xp) {
        this.activity = activity;
        this.todayIndex = todayIndex;
        this.xp = xp;
        this.minutes = minutes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeekData)) {
            return false;
        }
        WeekData weekData = (WeekData) other;
        return this.activity.equals(weekData.activity) && this.todayIndex == weekData.todayIndex && this.xp.equals(weekData.xp) && this.minutes == weekData.minutes;
    }

    @Override
    public final int hashCode() {
        // Folds activity, todayIndex, xp and minutes together using q.g_2.b and factors of 31,
        // covering the fields equals compares.
        return Integer.hashCode(this.minutes) + ((this.xp.hashCode() + q.g_2.b(this.todayIndex, this.activity.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "WeekData(activity=" + this.activity + ", todayIndex=" + this.todayIndex + ", xp=" + this.xp + ", minutes=" + this.minutes + ")";
    }
}
