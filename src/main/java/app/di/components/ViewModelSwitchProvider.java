/*
 * Turns an integer index into a newly constructed view model, pulling each constructor argument
 * from the singleton component's provider fields at the moment get() is called.
 * ViewModelComponentImpl creates one instance per view model with indexes 0 to 23 and registers
 * each under that view model's class name, so the index-to-class mapping here and there must stay
 * in step. The only per-component input is the saved state handle read for index 12, and an index
 * outside 0 to 23 ends in an AssertionError.
 */
package app.di.components;

import app.billing.BillingRepository;
import app.billing.SubscriptionStatusRepository;
import app.progress.AttemptRepository;
import app.progress.AuthRepository;
import app.progress.CompletionRepository;
import app.progress.LessonRepository;
import app.progress.ReviewRepository;
import app.state.UserPreferencesRepository;
import app.theme.ThemeRepository;
import app.ui.lambdas.GrammarRepository;
import auth.AuthService;

import com.ixsanor.journey.core.billing.PremiumViewModel;
import com.ixsanor.journey.core.connectivity.ConnectivityViewModel;
import com.ixsanor.journey.core.navigation.StartupViewModel;
import com.ixsanor.journey.core.review.InAppReviewViewModel;
import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel;
import com.ixsanor.journey.features.home.viewmodel.HomeViewModel;
import com.ixsanor.journey.features.home.viewmodel.ResumeViewModel;
import com.ixsanor.journey.features.lessons.ui.GrammarContentViewModel;
import com.ixsanor.journey.features.lessons.ui.LessonCompleteViewModel;
import com.ixsanor.journey.features.lessons.viewmodel.BookmarkViewModel;
import com.ixsanor.journey.features.lessons.viewmodel.LessonDetailViewModel;
import com.ixsanor.journey.features.lessons.viewmodel.LessonQuizViewModel;
import com.ixsanor.journey.features.lessons.viewmodel.LessonsViewModel;
import com.ixsanor.journey.features.mocktest.viewmodel.MockTestPlayerViewModel;
import com.ixsanor.journey.features.notifications.ui.NotificationCenterViewModel;
import com.ixsanor.journey.features.practice.viewmodel.FlashcardViewModel;
import com.ixsanor.journey.features.practice.viewmodel.PracticeContentViewModel;
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel;
import com.ixsanor.journey.features.privacy.PrivacyViewModel;
import com.ixsanor.journey.features.profile.viewmodel.FavoritesViewModel;
import com.ixsanor.journey.features.profile.viewmodel.NotesViewModel;
import com.ixsanor.journey.features.profile.viewmodel.ProfileViewModel;
import com.ixsanor.journey.features.profile.viewmodel.SettingsViewModel;
import com.ixsanor.journey.features.review.viewmodel.ReviewViewModel;
import com.ixsanor.journey.data.repository.MockTestRepository;
import com.ixsanor.journey.data.room.HangulPathDatabase;
import com.ixsanor.journey.data.room.dao.DailyXPDao;
import com.ixsanor.journey.data.room.dao.NotificationDao;
import com.ixsanor.journey.data.room.dao.QuizAttemptDao;
import com.ixsanor.journey.data.room.dao.SavedItemDao;

import connectivity.ConnectivityMonitor;
import hangul.QuizContentRepo;
import notifications.NotificationScheduler;
import usecase.CalculateSpacedRepetitionUseCase;
import usecase.DailyReviewQueueUseCase;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Creates the view model that belongs to the given index.
 *
 * @param <T> The type parameter.
 */
public final class ViewModelSwitchProvider<T> implements sb.b_2<T> {
  /**
   * Source of every repository, DAO and service given to the view models; its provider fields are
   * asked again on each creation, so whether two view models share an instance depends on how that
   * provider is scoped.
   */
  public final SingletonComponentImpl singletonComponent;

  /**
   * Read only in case 12, for its savedStateHandle.
   */
  public final ViewModelComponentImpl viewModelComponent;

  /**
   * Fixed at construction by ViewModelComponentImpl and the sole input that picks a branch of
   * get(); for example index 4 always yields a FlashcardViewModel.
   */
  public final int index;

  public ViewModelSwitchProvider(SingletonComponentImpl singletonComponent,
      ViewModelComponentImpl viewModelComponent, int index) {
    this.singletonComponent = singletonComponent;
    this.viewModelComponent = viewModelComponent;
    this.index = index;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    // Each call constructs a new view model and calls get() again on every provider it needs;
    // nothing is cached in this class, so two calls on the same instance return two different
    // objects.
    switch (index) {
      case 0:
      // The (T) cast is unchecked because of erasure, so a caller expecting another type fails
      // only where it uses the result, not here.
      return (T) new AuthViewModel((AuthRepository) singletonComponent.firebaseAuthRepositoryProvider.get(), (AuthService) singletonComponent.authServiceProvider.get());

      case 1:
      // Indexes 1, 3 and 13 each build a different view model from the same savedItemDaoProvider.
      return (T) new BookmarkViewModel((SavedItemDao) singletonComponent.savedItemDaoProvider.get());

      case 2:
      return (T) new ConnectivityViewModel((ConnectivityMonitor) singletonComponent.connectivityMonitorProvider.get());

      case 3:
      return (T) new FavoritesViewModel((SavedItemDao) singletonComponent.savedItemDaoProvider.get());

      case 4:
      // Indexes 4 and 15 take the same two arguments: the lesson progress repository as
      // LessonRepository and the subscription status repository.
      return (T) new FlashcardViewModel((LessonRepository) singletonComponent.lessonProgressRepositoryProvider.get(), (SubscriptionStatusRepository) singletonComponent.subscriptionStatusRepositoryProvider.get());

      case 5:
      return (T) new GrammarContentViewModel((GrammarRepository) singletonComponent.grammarRepositoryProvider.get());

      case 6:
      // Each provider result is cast to the parameter type it fills;
      // lessonProgressRepositoryProvider supplies the LessonRepository in eight cases (4, 6, 8, 9,
      // 10, 11, 15 and 17).
      return (T) new HomeViewModel((UserPreferencesRepository) singletonComponent.preferencesProvider.get(), (LessonRepository) singletonComponent.lessonProgressRepositoryProvider.get(), (ThemeRepository) singletonComponent.themeRepositoryProvider.get(), (DailyXPDao) singletonComponent.dailyXpDaoProvider.get());

      case 7:
      // Indexes 7, 20 and 23 each take nothing but the preferences repository.
      return (T) new InAppReviewViewModel((UserPreferencesRepository) singletonComponent.preferencesProvider.get());

      case 8:
      return (T) new LessonCompleteViewModel((LessonRepository) singletonComponent.lessonProgressRepositoryProvider.get());

      case 9:
      return (T) new LessonDetailViewModel((LessonRepository) singletonComponent.lessonProgressRepositoryProvider.get(), (CompletionRepository) singletonComponent.userRepositoryProvider.get());

      case 10:
      return (T) new LessonQuizViewModel((CompletionRepository) singletonComponent.userRepositoryProvider.get(), (LessonRepository) singletonComponent.lessonProgressRepositoryProvider.get(), (ReviewRepository) singletonComponent.reviewRepositoryProvider.get(), (CompletionRepository) singletonComponent.userRepositoryProvider.get(), (SubscriptionStatusRepository) singletonComponent.subscriptionStatusRepositoryProvider.get(), (QuizContentRepo) singletonComponent.quizContentRepoProvider.get());

      case 11:
      return (T) new LessonsViewModel((LessonRepository) singletonComponent.lessonProgressRepositoryProvider.get(), (UserPreferencesRepository) singletonComponent.preferencesProvider.get(), (QuizAttemptDao) singletonComponent.quizAttemptDaoProvider.get());

      case 12:
      // The only case that reads viewModelComponent: it passes the SavedStateHandle that component
      // was built with, ahead of the mock test repository.
      return (T) new MockTestPlayerViewModel(viewModelComponent.savedStateHandle, (MockTestRepository) singletonComponent.mockTestRepositoryProvider.get());

      case 13:
      return (T) new NotesViewModel((SavedItemDao) singletonComponent.savedItemDaoProvider.get());

      case 14:
      // The same NotificationDao provider also feeds ProfileViewModel at index 19.
      return (T) new NotificationCenterViewModel((NotificationDao) singletonComponent.notificationDaoProvider.get());

      case 15:
      return (T) new PracticeContentViewModel((LessonRepository) singletonComponent.lessonProgressRepositoryProvider.get(), (SubscriptionStatusRepository) singletonComponent.subscriptionStatusRepositoryProvider.get());

      case 16:
      // Five arguments, two of which, the spaced repetition use case and ReviewRepository, are
      // also given to ReviewViewModel at index 21.
      return (T) new PracticeViewModel((AttemptRepository) singletonComponent.quizAttemptRepositoryProvider.get(), (CompletionRepository) singletonComponent.userRepositoryProvider.get(), (UserPreferencesRepository) singletonComponent.preferencesProvider.get(), (CalculateSpacedRepetitionUseCase) singletonComponent.calculateSpacedRepetitionUseCaseProvider.get(), (ReviewRepository) singletonComponent.reviewRepositoryProvider.get());

      case 17:
      return (T) new PremiumViewModel((SubscriptionStatusRepository) singletonComponent.subscriptionStatusRepositoryProvider.get(), (BillingRepository) singletonComponent.billingRepositoryProvider.get(), (LessonRepository) singletonComponent.lessonProgressRepositoryProvider.get());

      case 18:
      // Receives the database object itself rather than a single DAO, unlike view models such as
      // BookmarkViewModel.
      return (T) new PrivacyViewModel((UserPreferencesRepository) singletonComponent.preferencesProvider.get(), (AuthRepository) singletonComponent.firebaseAuthRepositoryProvider.get(), (HangulPathDatabase) singletonComponent.databaseProvider.get());

      case 19:
      // The context comes straight from applicationContextModule through the static provideContext
      // call instead of a provider field; that module was built in HiltApplicationBase around the
      // application itself.
      return (T) new ProfileViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (CompletionRepository) singletonComponent.userRepositoryProvider.get(), (UserPreferencesRepository) singletonComponent.preferencesProvider.get(), (DailyXPDao) singletonComponent.dailyXpDaoProvider.get(), (NotificationDao) singletonComponent.notificationDaoProvider.get());

      case 20:
      return (T) new ResumeViewModel((UserPreferencesRepository) singletonComponent.preferencesProvider.get());

      case 21:
      return (T) new ReviewViewModel((ReviewRepository) singletonComponent.reviewRepositoryProvider.get(), (DailyReviewQueueUseCase) singletonComponent.dailyReviewQueueUseCaseProvider.get(), (CalculateSpacedRepetitionUseCase) singletonComponent.calculateSpacedRepetitionUseCaseProvider.get());

      case 22:
      // The only case here that receives NotificationScheduler, passed after the preferences
      // repository.
      return (T) new SettingsViewModel((UserPreferencesRepository) singletonComponent.preferencesProvider.get(), (NotificationScheduler) singletonComponent.notificationSchedulerProvider.get());

      case 23:
      // Case 23 is the last index ViewModelComponentImpl assigns; adding a view model means a new
      // case here, plus a new field, constructor line and map entry there.
      return (T) new StartupViewModel((UserPreferencesRepository) singletonComponent.preferencesProvider.get());

      // Reached only when the constructor was given an index outside 0 to 23; the error's message
      // is that index.
      default: throw new AssertionError(index);
    }
  }
}
