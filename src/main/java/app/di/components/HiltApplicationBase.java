/*
 * Base application class that owns the app-wide dependency component and fills two fields of the
 * concrete application before normal startup continues. The component comes from an
 * ApplicationComponentManager that builds it on first request and then reuses it. onCreate takes
 * the four worker factory providers and the preferences provider from that component, turns the
 * providers into a WorkManager worker factory, and stores both results on the application. Once
 * the injected flag is set, later onCreate calls on the same instance skip this work.
 */
package app.di.components;

import android.app.Application;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import app.home.ui.CoroutineAwaiter;
import app.state.UserPreferencesRepository;

import com.ixsanor.journey.HangulPathApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.util.Map;

public abstract class HiltApplicationBase extends Application implements GeneratedComponentManagerHolder {
    /**
     * The lambda only describes how to build the component: ApplicationComponentManager runs it
     * when the component is first requested and keeps the result, so each generatedComponent()
     * call returns the same SingletonComponentImpl, built around this application as its context.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(() -> new SingletonComponentImpl(new ApplicationContextModule(this)));

    /**
     * Set to true before any injection work starts, so a second onCreate on the same instance
     * skips the whole block.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return componentManager;
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate(), so a subclass that calls super.onCreate() first
        // already sees workerFactory and preferences set.
        if (!injected) {
            injected = true;
            // Injects the worker factory and the preferences into the application.
            SingletonComponentImpl component = (SingletonComponentImpl) generatedComponent();
            // The explicit cast requires this object to be the concrete application subclass named
            // in it; any other subclass fails here with a ClassCastException before any field is
            // set.
            HangulPathApplication application = (HangulPathApplication) UnsafeCasts.unsafeCast(this);
            // Alternates key and value, worker class name first and its factory provider second,
            // so the eight slots hold four pairs; the keys are fully qualified class names written
            // as plain strings.
            Object[] workerEntries = {
                "com.ixsanor.journey.features.notifications.workers.ReviewReminderWorker",
                component.reviewReminderWorkerFactoryProvider,
                "com.ixsanor.journey.features.notifications.workers.StreakRiskWorker",
                component.streakRiskWorkerFactoryProvider,
                "com.ixsanor.journey.features.notifications.workers.StudyReminderWorker",
                component.studyReminderWorkerFactoryProvider,
                "com.ixsanor.journey.features.notifications.workers.WeeklyProgressWorker",
                component.weeklyProgressWorkerFactoryProvider
            };
            CoroutineAwaiter.requireEntryNotNull("com.ixsanor.journey.features.notifications.workers.ReviewReminderWorker", component.reviewReminderWorkerFactoryProvider);
            CoroutineAwaiter.requireEntryNotNull("com.ixsanor.journey.features.notifications.workers.StreakRiskWorker", component.streakRiskWorkerFactoryProvider);
            CoroutineAwaiter.requireEntryNotNull("com.ixsanor.journey.features.notifications.workers.StudyReminderWorker", component.studyReminderWorkerFactoryProvider);
            CoroutineAwaiter.requireEntryNotNull("com.ixsanor.journey.features.notifications.workers.WeeklyProgressWorker", component.weeklyProgressWorkerFactoryProvider);
            // The first argument, 4, equals the number of name/provider pairs in workerEntries;
            // adding a worker means extending the array, raising this count and adding a matching
            // check above.
            Map workerFactories = j9.u_2.b(4, workerEntries, null);
            application.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories);
            // The provider's result is cast to UserPreferencesRepository and fetched here, during
            // startup, instead of when a screen first needs it.
            application.preferences = (UserPreferencesRepository) component.preferencesProvider.get();
        }
        // Runs on every call, whether or not the injection block executed.
        super.onCreate();
    }
}
