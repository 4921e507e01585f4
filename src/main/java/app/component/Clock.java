/*
 * Collects what an activity component needs before it is built. The two parents are fixed at
 * construction and the activity comes through activity(). build() then joins the parents into an
 * ActivityComponentImpl. activity() has to be called before build(), since build() fails its
 * requirement check while the activity is still null.
 */
package app.component;

import android.app.Activity;

import app.di.components.ActivityComponentImpl;
import app.di.components.ActivityRetainedComponentImpl;
import app.di.components.SingletonComponentImpl;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder of the activity component (tag 1), made by ActivityRetainedComponentImpl for each
 * activity; it keeps the singleton and retained parents and takes the activity.
 */
public final class Clock implements ActivityComponentBuilder {
    public final int tag;
    public final Object primary;
    public final Object secondary;
    public Activity activity;

    public Clock(int tag, Object primary, Object secondary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // checkNotNull throws on a null activity right away, so build()'s check only fails when
        // activity() was never called.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        // The parents are held as Object and cast only here, so a parent of the wrong type fails
        // at build time with a ClassCastException.
        return new ActivityComponentImpl((SingletonComponentImpl) primary, (ActivityRetainedComponentImpl) secondary);
    }
}
