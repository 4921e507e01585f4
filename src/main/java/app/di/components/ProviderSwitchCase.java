/*
 * Implements the WorkManager assisted factory for four background workers. SwitchingProvider
 * creates one instance per worker type with ids 0 to 3, and create() builds that worker from the
 * runtime context and parameters plus DAOs pulled from the singleton component. The DAOs are
 * fetched at each create() call, not when the factory is built.
 */
package app.di.components;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.ixsanor.journey.data.room.dao.DailyXPDao;
import com.ixsanor.journey.data.room.dao.NotificationDao;
import com.ixsanor.journey.data.room.dao.ReviewItemDao;
import com.ixsanor.journey.features.notifications.workers.ReviewReminderWorker;
import com.ixsanor.journey.features.notifications.workers.StreakRiskWorker;
import com.ixsanor.journey.features.notifications.workers.StudyReminderWorker;
import com.ixsanor.journey.features.notifications.workers.WeeklyProgressWorker;

public final class ProviderSwitchCase implements WorkerAssistedFactory<ListenableWorker> {

    public final SwitchingProvider provider;

    /**
     * The id picks the worker in create(); SwitchingProvider passes 0, 1, 2 and 3 from its cases
     * 0, 4, 6 and 7.
     */
    public ProviderSwitchCase(SwitchingProvider switchingProvider, int id) {
        this.id = id;
        this.provider = switchingProvider;
    }

    public final int id;

    /**
     * The worker's assisted factory: WorkManager supplies the context and parameters, the
     * singleton component the DAOs.
     */
    @Override
    public ListenableWorker create(Context context, WorkerParameters params) {
        SingletonComponentImpl component = this.provider.singletonComponentImpl;
        // Example: id 1 yields a StreakRiskWorker given the daily-XP and notification DAOs; every
        // case needs the notification DAO.
        switch (this.id) {
            case 0:
                return new ReviewReminderWorker(context, params, (ReviewItemDao) component.reviewItemDaoProvider.get(), (NotificationDao) component.notificationDaoProvider.get());
            case 1:
                return new StreakRiskWorker(context, params, (DailyXPDao) component.dailyXpDaoProvider.get(), (NotificationDao) component.notificationDaoProvider.get());
            case 2:
                return new StudyReminderWorker(context, params, (DailyXPDao) component.dailyXpDaoProvider.get(), (NotificationDao) component.notificationDaoProvider.get());
            case 3:
                return new WeeklyProgressWorker(context, params, (DailyXPDao) component.dailyXpDaoProvider.get(), (NotificationDao) component.notificationDaoProvider.get());
            default:
                // Any id outside 0 to 3 fails here on the first create() call rather than at
                // construction.
                throw new AssertionError(this.id);
        }
    }
}
