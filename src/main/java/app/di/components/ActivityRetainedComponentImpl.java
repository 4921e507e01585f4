/*
 * Represents the Hilt activity-retained scope. It keeps the singleton component, exposes a
 * lifecycle object through a provider set up once at construction, and creates activity builders
 * linked to both itself and the singleton.
 */
package app.di.components;

import app.component.Clock;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import inject.DoubleCheck;
import inject.Provider2;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

    public final Provider2 activityRetainedLifecycleProvider;
    public final ActivityRetainedComponentImpl self;
    public final SingletonComponentImpl singletonComponentImpl;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
        this.self = this;
        this.singletonComponentImpl = singletonComponentImpl;
        // getActivityRetainedLifecycle always reads through this one provider rather than calling
        // the lifecycle factory directly.
        this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // The activity builder gets the singleton component and this instance; the leading 1 is
        // passed through as given.
        return new Clock(1, this.singletonComponentImpl, this.self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) this.activityRetainedLifecycleProvider.get();
    }
}
