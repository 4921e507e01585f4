/*
 * Holds the application-wide object graph: one provider field per shared dependency, from the Room
 * database and its DAOs to Firebase clients, repositories, use cases and worker factories. The
 * constructor only wires providers, each bound to this component and a numeric id; nothing is
 * built until a provider's get() runs, which then reads sibling provider fields through the
 * component. Child builders for the activity-retained and service scopes are bound to this same
 * instance, so the scopes below share these providers.
 */
package app.di.components;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Collections;
import java.util.Set;

import factory.InstanceFactory;
import inject.Provider2;
import inject.SingleCheck;

public final class SingletonComponentImpl extends SingletonComponentBase {
    /**
     * Always this; handed to child builders.
     */
    public final SingletonComponentImpl self;
    /**
     * Source of the application Context used by the database, preference, connectivity, billing
     * and scheduler providers.
     */
    public final ApplicationContextModule applicationContextModule;
    public final Provider2 databaseProvider;
    public final Provider2 reviewItemDaoProvider;
    public final Provider2 notificationDaoProvider;
    public final Provider2 reviewReminderWorkerFactoryProvider;
    public final Provider2 dailyXpDaoProvider;
    public final Provider2 streakRiskWorkerFactoryProvider;
    public final Provider2 studyReminderWorkerFactoryProvider;
    public final Provider2 weeklyProgressWorkerFactoryProvider;
    public final Provider2 preferencesProvider;
    public final Provider2 dataStoreProvider;
    public final Provider2 themeRepositoryProvider;
    public final Provider2 firebaseAuthProvider;
    public final Provider2 firestoreProvider;
    public final Provider2 subscriptionStatusRepositoryProvider;
    public final Provider2 firebaseFunctionsProvider;
    public final Provider2 firebaseMessagingProvider;
    public final Provider2 firebaseAuthRepositoryProvider;
    public final Provider2 authServiceProvider;
    public final Provider2 savedItemDaoProvider;
    public final Provider2 connectivityMonitorProvider;
    public final Provider2 lessonProgressDaoProvider;
    public final Provider2 lessonContentRepositoryProvider;
    public final Provider2 lessonProgressRepositoryProvider;
    public final Provider2 grammarRepositoryProvider;
    public final Provider2 quizAttemptDaoProvider;
    public final Provider2 studyProgressRepositoryProvider;
    public final Provider2 reviewRepositoryProvider;
    public final Provider2 userRepositoryProvider;
    public final Provider2 quizContentRepoProvider;
    public final Provider2 mockTestRepositoryProvider;
    public final Provider2 quizAttemptRepositoryProvider;
    public final Provider2 calculateSpacedRepetitionUseCaseProvider;
    public final Provider2 billingRepositoryProvider;
    public final Provider2 dailyReviewQueueUseCaseProvider;
    public final Provider2 notificationSchedulerProvider;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        this.self = this;
        this.applicationContextModule = applicationContextModule;
        // Each id matches the SwitchingProvider.get() case that builds this field's object: 2
        // builds the database, 1 the review-item DAO. Because get() reads other fields only when
        // called, assignment order here does not matter as long as no provider is called before
        // the constructor returns.
        this.databaseProvider = InstanceFactory.switchingProvider(this, 2);
        this.reviewItemDaoProvider = InstanceFactory.switchingProvider(this, 1);
        this.notificationDaoProvider = InstanceFactory.switchingProvider(this, 3);
        // The four worker-factory providers are SingleCheck wrappers around a SwitchingProvider,
        // whose cases 0, 4, 6 and 7 return a ProviderSwitchCase for worker ids 0 to 3.
        this.reviewReminderWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(this, 0));
        this.dailyXpDaoProvider = InstanceFactory.switchingProvider(this, 5);
        this.streakRiskWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(this, 4));
        this.studyReminderWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(this, 6));
        this.weeklyProgressWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(this, 7));
        // Example trace: id 8 builds UserPreferencesRepository from the application context, and
        // id 9 builds ThemeRepository by first calling dataStoreProvider (id 10).
        this.preferencesProvider = InstanceFactory.switchingProvider(this, 8);
        this.dataStoreProvider = InstanceFactory.switchingProvider(this, 10);
        this.themeRepositoryProvider = InstanceFactory.switchingProvider(this, 9);
        // Ids 12, 13, 15 and 16 yield the Firebase Auth, Firestore, Functions and Messaging
        // instances that many repositories below depend on.
        this.firebaseAuthProvider = InstanceFactory.switchingProvider(this, 12);
        this.firestoreProvider = InstanceFactory.switchingProvider(this, 13);
        this.subscriptionStatusRepositoryProvider = InstanceFactory.switchingProvider(this, 11);
        this.firebaseFunctionsProvider = InstanceFactory.switchingProvider(this, 15);
        this.firebaseMessagingProvider = InstanceFactory.switchingProvider(this, 16);
        this.firebaseAuthRepositoryProvider = InstanceFactory.switchingProvider(this, 14);
        this.authServiceProvider = InstanceFactory.switchingProvider(this, 17);
        this.savedItemDaoProvider = InstanceFactory.switchingProvider(this, 18);
        this.connectivityMonitorProvider = InstanceFactory.switchingProvider(this, 19);
        this.lessonProgressDaoProvider = InstanceFactory.switchingProvider(this, 21);
        this.lessonContentRepositoryProvider = InstanceFactory.switchingProvider(this, 22);
        // Ids need not follow field order: id 20 depends on ids 21 and 22, assigned just above,
        // though the deferred lookup would work in either order.
        this.lessonProgressRepositoryProvider = InstanceFactory.switchingProvider(this, 20);
        this.grammarRepositoryProvider = InstanceFactory.switchingProvider(this, 23);
        this.quizAttemptDaoProvider = InstanceFactory.switchingProvider(this, 25);
        this.studyProgressRepositoryProvider = InstanceFactory.switchingProvider(this, 24);
        this.reviewRepositoryProvider = InstanceFactory.switchingProvider(this, 26);
        this.userRepositoryProvider = InstanceFactory.switchingProvider(this, 27);
        this.quizContentRepoProvider = InstanceFactory.switchingProvider(this, 28);
        this.mockTestRepositoryProvider = InstanceFactory.switchingProvider(this, 29);
        this.quizAttemptRepositoryProvider = InstanceFactory.switchingProvider(this, 30);
        this.calculateSpacedRepetitionUseCaseProvider = InstanceFactory.switchingProvider(this, 31);
        this.billingRepositoryProvider = InstanceFactory.switchingProvider(this, 32);
        this.dailyReviewQueueUseCaseProvider = InstanceFactory.switchingProvider(this, 33);
        // Id 34 is the highest case SwitchingProvider handles; a new dependency needs both a field
        // here and a matching case there.
        this.notificationSchedulerProvider = InstanceFactory.switchingProvider(this, 34);
    }

    @Override
    public Set getDisableFragmentGetContextFix() {
        // An empty immutable set on every call; callers cannot add entries to it.
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder bound to this component.
        return new ActivityRetainedComponentBuilderImpl(this.self);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Like the retained builder, a fresh service builder bound to this component on each call.
        return new ServiceComponentBuilderImpl(this.self);
    }
}
