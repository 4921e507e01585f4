/*
 * Gives the messaging service lazy access to its Hilt service component and injects the service's
 * fields once, before FirebaseMessagingService's own onCreate runs.
 */
package messaging;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.ixsanor.journey.features.notifications.service.KoreanFCMService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import service.ServiceComponentBuilderHolder;

/**
 * The base Hilt generates for KoreanFCMService (new: the recovered code names it but holds no
 * body): on create, the service's fields are injected from the application's service component.
 */
public abstract class BaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate so that the injected fields are already set when
        // the superclass's startup work runs.
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field lets other threads see a fully built manager,
        // and the lock ensures only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // The flag turns any later call into a no-op, so the fields are injected once.
        if (!injected) {
            injected = true;
            ((ServiceComponentBuilderHolder) generatedComponent()).injectKoreanFCMService(UnsafeCasts.<KoreanFCMService>unsafeCast(this));
        }
    }
}
