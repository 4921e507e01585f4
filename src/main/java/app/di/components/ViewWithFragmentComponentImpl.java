/*
 * Fragment-level component for views hosted in fragments; it keeps only its activity component and
 * sends view-model factory requests there, so these views share the activity's view-model keys.
 */
package app.di.components;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import support.IndexedBuilder;

public final class ViewWithFragmentComponentImpl extends FragmentComponentBase {

    public final ActivityComponentImpl activityComponentImpl;

    public ViewWithFragmentComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
        this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates, so the returned factory has the activity's 24-entry key map and a view-model
        // builder bound to the activity's parents.
        return this.activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // The 3 is passed through as given.
        return new IndexedBuilder(3);
    }
}
