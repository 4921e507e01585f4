package app.di.components;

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

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Creates the view model that belongs to the given index.
 *
 * @param <T> The type parameter.
 */
public final class ViewModelSwitchProvider<T> implements sb.b_2<T> {
  /**
   * Shared with every other provider of the same view model component; the singleton dependencies
   * come from here.
   */
  public final SingletonComponentImpl singletonComponent;

  public final ViewModelComponentImpl viewModelComponent;

  /**
   * Selects the case in get(): 0 to 23, matching the numbers assigned in ViewModelComponentImpl's
   * constructor.
   */
  public final int index;

  /**
   * The index is not checked here; an out-of-range value fails only when get() is first called.
   */
  public ViewModelSwitchProvider(SingletonComponentImpl singletonComponent,
      ViewModelComponentImpl viewModelComponent, int index) {
    this.singletonComponent = singletonComponent;
    this.viewModelComponent = viewModelComponent;
    this.index = index;
  }

  /**
   * The cast is never checked because the providers are typed as Object, so a wrong case only
   * surfaces where the caller uses the result as a specific view model.
   */
  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    // Every call builds a new view model; reuse across configuration changes is left to the owner
    // of the returned instance.
    switch (index) {
      case 0:
      return (T) new AuthViewModel(singletonComponent.authRepositoryProvider.get(), singletonComponent.authServiceProvider.get());

      case 1:
      return (T) new BookmarkViewModel(singletonComponent.savedItemDaoProvider.get());

      case 2:
      return (T) new ConnectivityViewModel(singletonComponent.connectivityMonitorProvider.get());

      case 3:
      return (T) new FavoritesViewModel(singletonComponent.savedItemDaoProvider.get());

      case 4:
      return (T) new FlashcardViewModel(singletonComponent.lessonRepositoryProvider.get(), singletonComponent.subscriptionStatusRepositoryProvider.get());

      case 5:
      return (T) new GrammarContentViewModel(singletonComponent.grammarRepositoryProvider.get());

      case 6:
      return (T) new HomeViewModel(singletonComponent.preferencesProvider.get(), singletonComponent.lessonRepositoryProvider.get(), singletonComponent.themeRepositoryProvider.get(), singletonComponent.dailyXPDaoProvider.get());

      case 7:
      return (T) new InAppReviewViewModel(singletonComponent.preferencesProvider.get());

      case 8:
      return (T) new LessonCompleteViewModel(singletonComponent.lessonRepositoryProvider.get());

      case 9:
      return (T) new LessonDetailViewModel(singletonComponent.lessonRepositoryProvider.get(), singletonComponent.userRepositoryProvider.get());

      case 10:
      return (T) new LessonQuizViewModel(singletonComponent.userRepositoryProvider.get(), singletonComponent.lessonRepositoryProvider.get(), singletonComponent.reviewRepositoryProvider.get(), singletonComponent.progressRepositoryProvider.get(), singletonComponent.subscriptionStatusRepositoryProvider.get(), singletonComponent.quizContentRepoProvider.get());

      case 11:
      return (T) new LessonsViewModel(singletonComponent.lessonRepositoryProvider.get(), singletonComponent.preferencesProvider.get(), singletonComponent.quizAttemptDaoProvider.get());

      // Only this case reads the view model component, so the saved state belongs to the one view
      // model being created rather than being shared app-wide.
      case 12:
      return (T) new MockTestPlayerViewModel(viewModelComponent.savedStateHandle, singletonComponent.mockTestRepositoryProvider.get());

      case 13:
      return (T) new NotesViewModel(singletonComponent.savedItemDaoProvider.get());

      case 14:
      return (T) new NotificationCenterViewModel(singletonComponent.notificationDaoProvider.get());

      case 15:
      return (T) new PracticeContentViewModel(singletonComponent.lessonRepositoryProvider.get(), singletonComponent.subscriptionStatusRepositoryProvider.get());

      case 16:
      return (T) new PracticeViewModel(singletonComponent.exerciseRepositoryProvider.get(), singletonComponent.userRepositoryProvider.get(), singletonComponent.preferencesProvider.get(), singletonComponent.calculateSpacedRepetitionUseCaseProvider.get(), singletonComponent.reviewRepositoryProvider.get());

      case 17:
      return (T) new PremiumViewModel(singletonComponent.subscriptionStatusRepositoryProvider.get(), singletonComponent.billingRepositoryProvider.get(), singletonComponent.lessonRepositoryProvider.get());

      case 18:
      return (T) new PrivacyViewModel(singletonComponent.preferencesProvider.get(), singletonComponent.authRepositoryProvider.get(), singletonComponent.databaseProvider.get());

      // The context comes straight from the application context module instead of a provider, so
      // it is the application context, not an activity.
      case 19:
      return (T) new ProfileViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), singletonComponent.userRepositoryProvider.get(), singletonComponent.preferencesProvider.get(), singletonComponent.dailyXPDaoProvider.get(), singletonComponent.notificationDaoProvider.get());

      case 20:
      return (T) new ResumeViewModel(singletonComponent.preferencesProvider.get());

      case 21:
      return (T) new ReviewViewModel(singletonComponent.reviewRepositoryProvider.get(), singletonComponent.dailyReviewQueueUseCaseProvider.get(), singletonComponent.calculateSpacedRepetitionUseCaseProvider.get());

      case 22:
      return (T) new SettingsViewModel(singletonComponent.preferencesProvider.get(), singletonComponent.notificationSchedulerProvider.get());

      case 23:
      return (T) new StartupViewModel(singletonComponent.preferencesProvider.get());

      // Reaching this means an index was added in ViewModelComponentImpl without a matching case
      // here.
      default: throw new AssertionError(index);
    }
  }
}
