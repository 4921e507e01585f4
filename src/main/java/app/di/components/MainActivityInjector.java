/*
 * Fills MainActivity's three repository fields from singleton-scoped providers. It reaches the
 * singleton component by casting the object returned by generatedComponent() to the entry-point
 * interface and then to ActivityComponentImpl, whose field holds it. The activity's injected flag
 * makes the work run at most once per activity instance.
 */
package app.di.components;

import com.ixsanor.journey.MainActivity;

import activity.InjectionTarget;
import app.billing.SubscriptionStatusRepository;
import app.state.UserPreferencesRepository;
import app.theme.ThemeRepository;
import contextaware.MainActivityMembersInjector;

import dagger.hilt.internal.UnsafeCasts;

public final class MainActivityInjector implements MainActivityMembersInjector {
    public final MainActivity activity;

    public MainActivityInjector(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void injectMembers(InjectionTarget target) {
        MainActivity mainActivity = this.activity;
        // The flag is set before the lookups, so a repeated call returns at once, even if an
        // earlier one threw part way through.
        if (!mainActivity.injected) {
            mainActivity.injected = true;
            MainActivityEntryPoint entryPoint = (MainActivityEntryPoint) mainActivity.generatedComponent();
            MainActivity injectedActivity = (MainActivity) UnsafeCasts.unsafeCast(mainActivity);
            // Works only if generatedComponent() returns an ActivityComponentImpl; any other type
            // throws ClassCastException here.
            SingletonComponentImpl singletonComponentImpl = ((ActivityComponentImpl) entryPoint).singletonComponentImpl;
            // themeManager receives ThemeRepository, preferencesManager UserPreferencesRepository and
            // premiumManager SubscriptionStatusRepository.
            injectedActivity.themeManager = (ThemeRepository) singletonComponentImpl.themeRepositoryProvider.get();
            injectedActivity.preferencesManager = (UserPreferencesRepository) singletonComponentImpl.preferencesProvider.get();
            injectedActivity.premiumManager = (SubscriptionStatusRepository) singletonComponentImpl.subscriptionStatusRepositoryProvider.get();
        }
    }
}
