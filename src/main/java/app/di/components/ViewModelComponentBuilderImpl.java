/*
 * Collects the per-view-model inputs Hilt needs, a SavedStateHandle and a ViewModelLifecycle, on
 * top of the singleton and activity-retained components fixed at construction, then builds a
 * ViewModelComponentImpl. ActivityComponentImpl makes a new builder for each factory or builder
 * request, so the setters always start from an empty builder.
 */
package app.di.components;

import androidx.lifecycle.SavedStateHandle;

import app.home.ui.Checks;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    public SavedStateHandle savedStateHandle;
    public final SingletonComponentImpl singletonComponentImpl;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponent build() {
        // Both setters must run first; a missing handle or lifecycle fails the requirement check
        // here.
        Checks.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        Checks.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelComponentImpl(this.singletonComponentImpl, this.activityRetainedComponentImpl, this.savedStateHandle);
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        // getClass() throws NullPointerException on null, so the requirement checks in build() see
        // only values set through these setters.
        savedStateHandle.getClass();
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        viewModelLifecycle.getClass();
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }
}
