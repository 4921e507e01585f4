/*
 * Builds data access objects over one shared database, choosing the type by the integer fixed at
 * construction. Each invoke() call creates a new object rather than reusing one: 0 gives lesson
 * progress, 1 saved items, 2 quiz attempts, 3 review items and 4 notifications.
 */
package app.db;

import com.ixsanor.journey.data.room.HangulPathDatabase_Impl;
import com.ixsanor.journey.data.room.dao.DailyXPDao_Impl;
import com.ixsanor.journey.data.room.dao.LessonProgressDao_Impl;
import com.ixsanor.journey.data.room.dao.NotificationDao_Impl;
import com.ixsanor.journey.data.room.dao.QuizAttemptDao_Impl;
import com.ixsanor.journey.data.room.dao.ReviewItemDao_Impl;
import com.ixsanor.journey.data.room.dao.SavedItemDao_Impl;

import functions.Action0;

public final class DaoFactory implements Action0 {
    // Selects which DAO implementation invoke() creates.
    public final int daoId;
    /**
     * This same database instance is handed to whichever implementation invoke() builds.
     */
    public final HangulPathDatabase_Impl database;

    public DaoFactory(HangulPathDatabase_Impl hangulPathDatabase_Impl, int daoId) {
        this.daoId = daoId;
        this.database = hangulPathDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        switch (this.daoId) {
            case 0:
                return new LessonProgressDao_Impl(this.database);
            case 1:
                return new SavedItemDao_Impl(this.database);
            case 2:
                return new QuizAttemptDao_Impl(this.database);
            case 3:
                return new ReviewItemDao_Impl(this.database);
            case 4:
                return new NotificationDao_Impl(this.database);
            // Every other id lands here, so 5, 99 or -1 all yield the daily XP implementation and
            // invoke() never fails on an unknown id.
            default:
                return new DailyXPDao_Impl(this.database);
        }
    }
}
