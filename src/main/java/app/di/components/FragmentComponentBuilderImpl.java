/*
 * Holds a fragment component's inputs: the tag at construction, three parent fields written
 * directly, and the fragment through fragment(). build() passes the three parents to
 * ViewWithFragmentComponentImpl.
 */
package app.di.components;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder of a fragment's component; ActivityComponentImpl sets the three parents, Hilt sets the
 * fragment.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final int tag;
    /**
     * These are written after construction and build() checks none of them, so a parent left unset
     * is passed on as null.
     */
    public SingletonComponentImpl singletonComponentImpl;
    public ActivityRetainedComponentImpl activityRetainedComponentImpl;
    public ActivityComponentImpl activityComponentImpl;
    public Fragment fragment;

    public FragmentComponentBuilderImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Throws the builder-requirement error if fragment() was never called.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new ViewWithFragmentComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }
}
