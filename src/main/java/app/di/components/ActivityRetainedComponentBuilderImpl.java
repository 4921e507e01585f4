/*
 * Creates the activity-retained component on top of one singleton component. The saved-state
 * holder setter must run before build(), because build() checks that the holder is present. The
 * new component receives only the singleton component.
 */
package app.di.components;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.internal.Preconditions;

import java.util.Objects;

/**
 * Builder of the activity-retained component (TypedHolder's tag 5), a new one per call of
 * SingletonComponentImpl.retainedComponentBuilder().
 */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder handle) {
        // A null handle throws NullPointerException here, so this setter never leaves the field
        // null.
        this.savedStateHandleHolder = Objects.requireNonNull(handle);
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // If savedStateHandleHolder was never set, this throws and no component is created.
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        // Every call makes a new component that shares this builder's singleton component.
        return new ActivityRetainedComponentImpl(singletonComponentImpl);
    }
}
