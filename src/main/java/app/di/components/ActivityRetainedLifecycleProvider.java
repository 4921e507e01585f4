/*
 * Provider whose get() asks Hilt's lifecycle-module factory for the activity-retained lifecycle;
 * ActivityRetainedComponentImpl wraps it with DoubleCheck.
 */
package app.di.components;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import inject.Provider2;

public final class ActivityRetainedLifecycleProvider implements Provider2 {
    @Override
    public final Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
