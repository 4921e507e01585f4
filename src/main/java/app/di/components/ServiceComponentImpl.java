/*
 * Service-scoped component that keeps the singleton component and injects the messaging service,
 * whose only dependency here is the notification DAO.
 */
package app.di.components;

import com.ixsanor.journey.data.room.dao.NotificationDao;
import com.ixsanor.journey.features.notifications.service.KoreanFCMService;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import service.ServiceComponentBuilderHolder;

public final class ServiceComponentImpl implements ServiceComponentBuilderHolder, ServiceComponent, GeneratedComponent {
    public final SingletonComponentImpl singletonComponentImpl;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponentImpl = singletonComponentImpl;
    }

    /** Fills the messaging service's field from the singleton component. */
    @Override
    public void injectKoreanFCMService(KoreanFCMService service) {
        // The DAO is fetched on each injection call, so each service instance gets whatever the
        // singleton provider returns at that moment.
        service.notificationDao = (NotificationDao) singletonComponentImpl.notificationDaoProvider.get();
    }
}
