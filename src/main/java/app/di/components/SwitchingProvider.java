/*
 * Builds every singleton dependency on demand: get() switches on the id fixed at construction and
 * creates the object for that id, pulling its dependencies through the owning
 * SingletonComponentImpl's provider fields rather than building them itself. Ids 0, 4, 6 and 7
 * give worker factories, the DAO cases go through databaseProvider, and the rest create Firebase
 * clients, repositories and use cases. Dependency chains among the cases end at cases that need
 * only the application context or Firebase, and contain no cycle.
 */
package app.di.components;

import android.content.Context;

import androidx.datastore.core.DataStore;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.billing.BillingRepository;
import app.billing.SubscriptionStatusRepository;
import app.home.ui.Checks;
import app.lesson.LessonContentRepository;
import app.progress.CompletionRepository;
import app.progress.FirebaseAuthRepository;
import app.progress.LessonRepository;
import app.progress.LessonProgressRepositoryImpl;
import app.progress.QuizAttemptRepositoryImpl;
import app.progress.ReviewRepository;
import app.progress.ReviewRepositoryImpl;
import app.progress.StudyProgressRepository;
import app.state.JourneyPreferences;
import app.state.UserPreferencesRepository;
import app.theme.ThemeRepository;
import app.ui.lambdas.GrammarRepository;

import auth.AuthService;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.ktx.AuthKt;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ktx.FirestoreKt;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.ktx.FunctionsKt;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixsanor.journey.data.room.HangulPathDatabase;
import com.ixsanor.journey.data.room.dao.DailyXPDao;
import com.ixsanor.journey.data.room.dao.LessonProgressDao;
import com.ixsanor.journey.data.room.dao.NotificationDao;
import com.ixsanor.journey.data.room.dao.QuizAttemptDao;
import com.ixsanor.journey.data.room.dao.ReviewItemDao;
import com.ixsanor.journey.data.room.dao.SavedItemDao;

import connectivity.ConnectivityMonitor;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import hangul.QuizContentRepo;
import inject.Provider2;
import mocktest.MockTestRepository;
import notifications.NotificationScheduler;
import usecase.CalculateSpacedRepetitionUseCase;
import usecase.DailyReviewQueueUseCase;

public final class SwitchingProvider implements Provider2 {
    public final SingletonComponentImpl singletonComponentImpl;
    /**
     * Selects the branch of get(); handled values are 0 to 34, matching the ids
     * SingletonComponentImpl assigns.
     */
    public final int providerId;

    public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int providerId) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        SingletonComponentImpl singletonComponentImpl = this.singletonComponentImpl;
        switch (this.providerId) {
            case 0:
                // Cases 0, 4, 6 and 7 return factories that keep this provider and carry worker
                // ids 0 to 3, so DAOs are pulled later, when WorkManager calls create().
                return new ProviderSwitchCase(this, 0);
            case 1:
                {
                    HangulPathDatabase database = (HangulPathDatabase) singletonComponentImpl.databaseProvider.get();
                    // getClass() acts as a null check: a null database throws NullPointerException
                    // before any DAO is requested.
                    database.getClass();
                    ReviewItemDao dao = database.reviewItemDao();
                    Checks.checkNotNullFromProvides(dao);
                    return dao;
                }
            case 2:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
                    context.getClass();
                    // Each get() for id 2 builds a new database object; a single instance shared
                    // across DAOs depends on how databaseProvider wraps this case.
                    RoomDatabase.Builder<HangulPathDatabase> builder = Room.databaseBuilder(context, HangulPathDatabase.class, "korean_journey_db");
                    // When Room finds no migration path between schema versions, this makes it
                    // drop and recreate the tables, so stored data is lost on such an upgrade.
                    builder.fallbackToDestructiveMigration();
                    return (HangulPathDatabase) builder.build();
                }
            case 3:
                {
                    HangulPathDatabase database = (HangulPathDatabase) singletonComponentImpl.databaseProvider.get();
                    database.getClass();
                    NotificationDao dao = database.notificationDao();
                    Checks.checkNotNullFromProvides(dao);
                    return dao;
                }
            case 4:
                return new ProviderSwitchCase(this, 1);
            case 5:
                {
                    HangulPathDatabase database = (HangulPathDatabase) singletonComponentImpl.databaseProvider.get();
                    database.getClass();
                    DailyXPDao dao = database.dailyXPDao();
                    Checks.checkNotNullFromProvides(dao);
                    return dao;
                }
            case 6:
                return new ProviderSwitchCase(this, 2);
            case 7:
                return new ProviderSwitchCase(this, 3);
            case 8:
                // Built from the application context alone; cases 14, 17, 24 and 27 reuse it
                // through preferencesProvider.
                return new UserPreferencesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
            case 9:
                // ThemeRepository needs the DataStore from case 10, reached through
                // dataStoreProvider rather than built inline.
                return new ThemeRepository((DataStore) singletonComponentImpl.dataStoreProvider.get());
            case 10:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
                    context.getClass();
                    return JourneyPreferences.dataStore(context);
                }
            case 11:
                // Subscription status depends on auth and Firestore from cases 12 and 13.
                return new SubscriptionStatusRepository((FirebaseAuth) singletonComponentImpl.firebaseAuthProvider.get(), (FirebaseFirestore) singletonComponentImpl.firestoreProvider.get());
            case 12:
                {
                    // Auth instance for the default Firebase app, obtained through the Kotlin
                    // extension property.
                    FirebaseAuth auth = AuthKt.getAuth(Firebase.INSTANCE);
                    Checks.checkNotNullFromProvides(auth);
                    return auth;
                }
            case 13:
                {
                    FirebaseFirestore firestore = FirestoreKt.getFirestore(Firebase.INSTANCE);
                    Checks.checkNotNullFromProvides(firestore);
                    return firestore;
                }
            case 14:
                // Pulls five dependencies: auth (12), Firestore (13), Functions (15), Messaging
                // (16) and preferences (8).
                return new FirebaseAuthRepository((FirebaseAuth) singletonComponentImpl.firebaseAuthProvider.get(), (FirebaseFirestore) singletonComponentImpl.firestoreProvider.get(), (FirebaseFunctions) singletonComponentImpl.firebaseFunctionsProvider.get(), (FirebaseMessaging) singletonComponentImpl.firebaseMessagingProvider.get(), (UserPreferencesRepository) singletonComponentImpl.preferencesProvider.get());
            case 15:
                {
                    // The Functions client is pinned to this region, so callable functions reached
                    // through it, including by BillingRepository, are addressed there rather than
                    // in the default region.
                    FirebaseFunctions functions = FunctionsKt.functions(Firebase.INSTANCE, "asia-south1");
                    Checks.checkNotNullFromProvides(functions);
                    return functions;
                }
            case 16:
                {
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    // getClass() again rejects a null instance with NullPointerException.
                    messaging.getClass();
                    return messaging;
                }
            case 17:
                return new AuthService((UserPreferencesRepository) singletonComponentImpl.preferencesProvider.get());
            case 18:
                {
                    HangulPathDatabase database = (HangulPathDatabase) singletonComponentImpl.databaseProvider.get();
                    database.getClass();
                    SavedItemDao dao = database.savedItemDao();
                    Checks.checkNotNullFromProvides(dao);
                    return dao;
                }
            case 19:
                return new ConnectivityMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
            case 20:
                // Example chain: this case calls 21 (the lesson-progress DAO, which calls 2 for
                // the database) and 22 (lesson content, which calls 13 for Firestore).
                return new LessonProgressRepositoryImpl((LessonProgressDao) singletonComponentImpl.lessonProgressDaoProvider.get(), (LessonContentRepository) singletonComponentImpl.lessonContentRepositoryProvider.get());
            case 21:
                {
                    HangulPathDatabase database = (HangulPathDatabase) singletonComponentImpl.databaseProvider.get();
                    database.getClass();
                    LessonProgressDao dao = database.lessonProgressDao();
                    Checks.checkNotNullFromProvides(dao);
                    return dao;
                }
            case 22:
                return new LessonContentRepository((FirebaseFirestore) singletonComponentImpl.firestoreProvider.get());
            case 23:
                return new GrammarRepository((FirebaseFirestore) singletonComponentImpl.firestoreProvider.get());
            case 24:
                // Five dependencies: preferences (8) plus the daily-XP, lesson-progress,
                // review-item and quiz-attempt DAOs (5, 21, 1, 25), each of which calls
                // databaseProvider.
                return new StudyProgressRepository((UserPreferencesRepository) singletonComponentImpl.preferencesProvider.get(), (DailyXPDao) singletonComponentImpl.dailyXpDaoProvider.get(), (LessonProgressDao) singletonComponentImpl.lessonProgressDaoProvider.get(), (ReviewItemDao) singletonComponentImpl.reviewItemDaoProvider.get(), (QuizAttemptDao) singletonComponentImpl.quizAttemptDaoProvider.get());
            case 25:
                {
                    HangulPathDatabase database = (HangulPathDatabase) singletonComponentImpl.databaseProvider.get();
                    database.getClass();
                    QuizAttemptDao dao = database.quizAttemptDao();
                    Checks.checkNotNullFromProvides(dao);
                    return dao;
                }
            case 26:
                // Review data comes from the review-item and quiz-attempt DAOs, cases 1 and 25.
                return new ReviewRepositoryImpl((ReviewItemDao) singletonComponentImpl.reviewItemDaoProvider.get(), (QuizAttemptDao) singletonComponentImpl.quizAttemptDaoProvider.get());
            case 27:
                // Needs six providers, including case 24 and the repository from case 20 cast to
                // LessonRepository, so one get() here can run cases 24 and 20 and every DAO case
                // beneath them.
                return new CompletionRepository((FirebaseAuth) singletonComponentImpl.firebaseAuthProvider.get(), (FirebaseFirestore) singletonComponentImpl.firestoreProvider.get(), (UserPreferencesRepository) singletonComponentImpl.preferencesProvider.get(), (StudyProgressRepository) singletonComponentImpl.studyProgressRepositoryProvider.get(), (LessonRepository) singletonComponentImpl.lessonProgressRepositoryProvider.get(), (QuizAttemptDao) singletonComponentImpl.quizAttemptDaoProvider.get());
            case 28:
                return new QuizContentRepo((FirebaseFirestore) singletonComponentImpl.firestoreProvider.get());
            case 29:
                return new MockTestRepository((FirebaseFirestore) singletonComponentImpl.firestoreProvider.get());
            case 30:
                return new QuizAttemptRepositoryImpl((QuizAttemptDao) singletonComponentImpl.quizAttemptDaoProvider.get());
            case 31:
                // Needs neither the context nor any other provider.
                return new CalculateSpacedRepetitionUseCase();
            case 32:
                // Billing uses the application context, the regional Functions client (15) and
                // auth (12).
                return new BillingRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule), (FirebaseFunctions) singletonComponentImpl.firebaseFunctionsProvider.get(), (FirebaseAuth) singletonComponentImpl.firebaseAuthProvider.get());
            case 33:
                // Depends on case 26 through the ReviewRepository type.
                return new DailyReviewQueueUseCase((ReviewRepository) singletonComponentImpl.reviewRepositoryProvider.get());
            case 34:
                return new NotificationScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
            default:
                // An id outside 0 to 34 reaches here and fails with an AssertionError carrying
                // that id.
                throw new AssertionError(this.providerId);
        }
    }
}
