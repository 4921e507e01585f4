/*
 * Serves as the Hilt activity-scoped component. It holds the singleton and activity-retained
 * components it was built from and passes them down to the builders it hands out for fragments,
 * view models and views. View-model creation runs through getHiltInternalFactoryFactory, which
 * pairs the key map from getViewModelKeys with a fresh ViewModelComponentBuilderImpl bound to the
 * same two parents. The fields are fixed at construction, so every builder made from one instance
 * shares the same singleton and retained components.
 */
package app.di.components;

import com.google.android.gms.common.api.internal.j1_2;

import app.home.ui.CoroutineAwaiter;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class ActivityComponentImpl extends ActivityComponentBase {

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    /**
     * Always equal to this; builders receive it as their activity component reference.
     */
    public final ActivityComponentImpl self;
    public final SingletonComponentImpl singletonComponentImpl;

    /**
     * Both parents must belong to the same object graph, because builders and MainActivityInjector
     * read them straight from these fields.
     */
    public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.self = this;
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // The fields are assigned after construction, so the builder carries all three components
        // only once these three assignments have run.
        FragmentComponentBuilderImpl fragmentComponentBuilderImpl = new FragmentComponentBuilderImpl(0);
        fragmentComponentBuilderImpl.singletonComponentImpl = this.singletonComponentImpl;
        fragmentComponentBuilderImpl.activityRetainedComponentImpl = this.activityRetainedComponentImpl;
        fragmentComponentBuilderImpl.activityComponentImpl = this.self;
        return fragmentComponentBuilderImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The key map is rebuilt on every call, so each factory gets its own 24-entry map
        // alongside a new view-model builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singletonComponentImpl, this.activityRetainedComponentImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Returns a new builder on each call; the caller must still supply the saved-state handle
        // and the lifecycle before build() passes its checks.
        return new ViewModelComponentBuilderImpl(this.singletonComponentImpl, this.activityRetainedComponentImpl);
    }

    @Override
    public Map getViewModelKeys() {
        // The 24 checked here matches the 24 calls below, each passing a fully qualified
        // view-model class name with Boolean.TRUE.
        CoroutineAwaiter.checkNonnegative(24, "expectedSize");
        j1_2 keysBuilder = new j1_2(24);
        keysBuilder.j("com.ixsanor.journey.features.auth.viewmodel.AuthViewModel", Boolean.TRUE);
        keysBuilder.j("com.ixsanor.journey.features.lessons.viewmodel.BookmarkViewModel", Boolean.TRUE);
        keysBuilder.j("com.ixsanor.journey.core.connectivity.ConnectivityViewModel", Boolean.TRUE);
        keysBuilder.j("com.ixsanor.journey.features.profile.viewmodel.FavoritesViewModel", Boolean.TRUE);
        keysBuilder.j("com.ixsanor.journey.features.practice.viewmodel.FlashcardViewModel", Boolean.TRUE);
        keysBuilder.j("com.ixsanor.journey.features.lessons.ui.GrammarContentViewModel", Boolean.TRUE);
        keysBuilder.j("com.ixsanor.journey.features.home.viewmodel.HomeViewModel", Boolean.TRUE);
        keysBuilder.j("com.ixsanor.journey.core.review.InAppReviewViewModel", Boolean.TRUE);
        keysBuilder.j("com.ixsanor.journey.features.lessons.ui.LessonCompleteViewModel", Boolean.TRUE);
        keysBuilder.j("com.ixsanor.journey.features.lessons.viewmodel.LessonDetailViewModel", Boolean.TRUE);
        keysBuilder.j("com.ixsanor.journey.features.lessons.viewmodel.LessonQuizViewModel", Boolean.TRUE);
        keysBuilder.j("com.ixsanor.journey.features.lessons.viewmodel.LessonsViewModel", Boolean.TRUE);
        keysBuilder.j("com.ixsanor.journey.features.mocktest.viewmodel.MockTestPlayerViewModel", Boolean.TRUE);
        keysBuilder.j("com.ixsanor.journey.features.profile.viewmodel.NotesViewModel", Boolean.TRUE);
        keysBuilder.j("com.ixsanor.journey.features.notifications.ui.NotificationCenterViewModel", Boolean.TRUE);
        keysBuilder.j("com.ixsanor.journey.features.practice.viewmodel.PracticeContentViewModel", Boolean.TRUE);
        keysBuilder.j("com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel", Boolean.TRUE);
        keysBuilder.j("com.ixsanor.journey.core.billing.PremiumViewModel", Boolean.TRUE);
        keysBuilder.j("com.ixsanor.journey.features.privacy.PrivacyViewModel", Boolean.TRUE);
        keysBuilder.j("com.ixsanor.journey.features.profile.viewmodel.ProfileViewModel", Boolean.TRUE);
        keysBuilder.j("com.ixsanor.journey.features.home.viewmodel.ResumeViewModel", Boolean.TRUE);
        keysBuilder.j("com.ixsanor.journey.features.review.viewmodel.ReviewViewModel", Boolean.TRUE);
        keysBuilder.j("com.ixsanor.journey.features.profile.viewmodel.SettingsViewModel", Boolean.TRUE);
        keysBuilder.j("com.ixsanor.journey.core.navigation.StartupViewModel", Boolean.TRUE);
        // The finished map is wrapped in LazyClassKeyMap rather than returned directly.
        Map keys = keysBuilder.c();
        // getHiltInternalFactoryFactory passes this same result to the view-model factory, so
        // edits to the list above change what that factory receives.
        return LazyClassKeyMap.of(keys);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        // The new builder holds no view yet; its build() fails its requirement check until
        // view(...) has been called.
        return new ViewComponentBuilderImpl();
    }
}
