/*
 * Builds, for one SavedStateHandle, the set of view model creators that Hilt's factory looks up by
 * class name. The constructor makes one ViewModelSwitchProvider per view model, each holding the
 * singleton component, this component and a fixed index. getHiltViewModelMap then pairs each
 * provider with its view model's class name and wraps the result in a LazyClassKeyMap. No view
 * model exists until a provider's get() is called, and the handle is kept here so index 12 can
 * pass it on.
 */
package app.di.components;

import androidx.lifecycle.SavedStateHandle;

import com.google.android.gms.common.api.internal.j1_2;

import java.util.Map;

import app.home.ui.CoroutineAwaiter;

import dagger.internal.LazyClassKeyMap;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
  /**
   * Read only by ViewModelSwitchProvider, and of its cases only index 12 uses it, so the mock test
   * player built from this component receives exactly this handle.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * The 24 provider fields are numbered 0 to 23 in the constructor, in alphabetical order of view
   * model class name; each number must match the case in ViewModelSwitchProvider.get() that builds
   * that view model, or the map would return the wrong class under a key.
   */
  public final ViewModelSwitchProvider<Object> authProvider;

  public final ViewModelSwitchProvider<Object> bookmarkProvider;

  public final ViewModelSwitchProvider<Object> connectivityProvider;

  public final ViewModelSwitchProvider<Object> favoritesProvider;

  public final ViewModelSwitchProvider<Object> flashcardProvider;

  public final ViewModelSwitchProvider<Object> grammarContentProvider;

  public final ViewModelSwitchProvider<Object> homeProvider;

  public final ViewModelSwitchProvider<Object> inAppReviewProvider;

  public final ViewModelSwitchProvider<Object> lessonCompleteProvider;

  public final ViewModelSwitchProvider<Object> lessonDetailProvider;

  public final ViewModelSwitchProvider<Object> lessonQuizProvider;

  public final ViewModelSwitchProvider<Object> lessonsProvider;

  public final ViewModelSwitchProvider<Object> mockTestPlayerProvider;

  public final ViewModelSwitchProvider<Object> notesProvider;

  public final ViewModelSwitchProvider<Object> notificationCenterProvider;

  public final ViewModelSwitchProvider<Object> practiceContentProvider;

  public final ViewModelSwitchProvider<Object> practiceProvider;

  public final ViewModelSwitchProvider<Object> premiumProvider;

  public final ViewModelSwitchProvider<Object> privacyProvider;

  public final ViewModelSwitchProvider<Object> profileProvider;

  public final ViewModelSwitchProvider<Object> resumeProvider;

  public final ViewModelSwitchProvider<Object> reviewProvider;

  public final ViewModelSwitchProvider<Object> settingsProvider;

  public final ViewModelSwitchProvider<Object> startupProvider;

  /**
   * Each provider receives this while the constructor is still running; that works because
   * providers only store the reference, and get(), which reads savedStateHandle, runs only after
   * construction has finished.
   */
  public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandleParam) {
    // Assigned before the providers are made, so the handle is already set by the time any
    // provider could read it.
    this.savedStateHandle = savedStateHandleParam;
    authProvider = new ViewModelSwitchProvider<>(singletonComponent, this, 0);
    bookmarkProvider = new ViewModelSwitchProvider<>(singletonComponent, this, 1);
    connectivityProvider = new ViewModelSwitchProvider<>(singletonComponent, this, 2);
    favoritesProvider = new ViewModelSwitchProvider<>(singletonComponent, this, 3);
    flashcardProvider = new ViewModelSwitchProvider<>(singletonComponent, this, 4);
    grammarContentProvider = new ViewModelSwitchProvider<>(singletonComponent, this, 5);
    homeProvider = new ViewModelSwitchProvider<>(singletonComponent, this, 6);
    inAppReviewProvider = new ViewModelSwitchProvider<>(singletonComponent, this, 7);
    lessonCompleteProvider = new ViewModelSwitchProvider<>(singletonComponent, this, 8);
    lessonDetailProvider = new ViewModelSwitchProvider<>(singletonComponent, this, 9);
    lessonQuizProvider = new ViewModelSwitchProvider<>(singletonComponent, this, 10);
    lessonsProvider = new ViewModelSwitchProvider<>(singletonComponent, this, 11);
    mockTestPlayerProvider = new ViewModelSwitchProvider<>(singletonComponent, this, 12);
    notesProvider = new ViewModelSwitchProvider<>(singletonComponent, this, 13);
    notificationCenterProvider = new ViewModelSwitchProvider<>(singletonComponent, this, 14);
    practiceContentProvider = new ViewModelSwitchProvider<>(singletonComponent, this, 15);
    practiceProvider = new ViewModelSwitchProvider<>(singletonComponent, this, 16);
    premiumProvider = new ViewModelSwitchProvider<>(singletonComponent, this, 17);
    privacyProvider = new ViewModelSwitchProvider<>(singletonComponent, this, 18);
    profileProvider = new ViewModelSwitchProvider<>(singletonComponent, this, 19);
    resumeProvider = new ViewModelSwitchProvider<>(singletonComponent, this, 20);
    reviewProvider = new ViewModelSwitchProvider<>(singletonComponent, this, 21);
    settingsProvider = new ViewModelSwitchProvider<>(singletonComponent, this, 22);
    startupProvider = new ViewModelSwitchProvider<>(singletonComponent, this, 23);
  }

  @Override
  public Map getHiltViewModelMap() {
    CoroutineAwaiter.requireNonNegative(24, "expectedSize");
    j1_2 builder = new j1_2(24);
    // Keys are fully qualified class names held as strings, not Class objects, so a view model
    // that is moved or renamed needs its string changed here as well as its case in
    // ViewModelSwitchProvider.
    builder.j("com.ixsanor.journey.features.auth.viewmodel.AuthViewModel", authProvider);
    builder.j("com.ixsanor.journey.features.lessons.viewmodel.BookmarkViewModel", bookmarkProvider);
    builder.j("com.ixsanor.journey.core.connectivity.ConnectivityViewModel", connectivityProvider);
    builder.j("com.ixsanor.journey.features.profile.viewmodel.FavoritesViewModel", favoritesProvider);
    builder.j("com.ixsanor.journey.features.practice.viewmodel.FlashcardViewModel", flashcardProvider);
    builder.j("com.ixsanor.journey.features.lessons.ui.GrammarContentViewModel", grammarContentProvider);
    builder.j("com.ixsanor.journey.features.home.viewmodel.HomeViewModel", homeProvider);
    builder.j("com.ixsanor.journey.core.review.InAppReviewViewModel", inAppReviewProvider);
    builder.j("com.ixsanor.journey.features.lessons.ui.LessonCompleteViewModel", lessonCompleteProvider);
    builder.j("com.ixsanor.journey.features.lessons.viewmodel.LessonDetailViewModel", lessonDetailProvider);
    builder.j("com.ixsanor.journey.features.lessons.viewmodel.LessonQuizViewModel", lessonQuizProvider);
    builder.j("com.ixsanor.journey.features.lessons.viewmodel.LessonsViewModel", lessonsProvider);
    builder.j("com.ixsanor.journey.features.mocktest.viewmodel.MockTestPlayerViewModel", mockTestPlayerProvider);
    builder.j("com.ixsanor.journey.features.profile.viewmodel.NotesViewModel", notesProvider);
    builder.j("com.ixsanor.journey.features.notifications.ui.NotificationCenterViewModel", notificationCenterProvider);
    builder.j("com.ixsanor.journey.features.practice.viewmodel.PracticeContentViewModel", practiceContentProvider);
    builder.j("com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel", practiceProvider);
    builder.j("com.ixsanor.journey.core.billing.PremiumViewModel", premiumProvider);
    builder.j("com.ixsanor.journey.features.privacy.PrivacyViewModel", privacyProvider);
    builder.j("com.ixsanor.journey.features.profile.viewmodel.ProfileViewModel", profileProvider);
    builder.j("com.ixsanor.journey.features.home.viewmodel.ResumeViewModel", resumeProvider);
    builder.j("com.ixsanor.journey.features.review.viewmodel.ReviewViewModel", reviewProvider);
    builder.j("com.ixsanor.journey.features.profile.viewmodel.SettingsViewModel", settingsProvider);
    builder.j("com.ixsanor.journey.core.navigation.StartupViewModel", startupProvider);
    Map viewModelMap = builder.c();
    // LazyClassKeyMap.of wraps the string-keyed map so it can be queried by class while the keys
    // stay strings, which means building the map does not load any view model class.
    return LazyClassKeyMap.of(viewModelMap);
  }

  @Override
  public Map getHiltViewModelAssistedMap() {
    // Returns the static field q of u_2 as it is, without building anything, unlike
    // getHiltViewModelMap above.
    return j9.u_2.q;
  }
}
