/*
 * Builds the app's type-safe Compose navigation graph as an extension on NavGraphBuilder: each
 * composable<Screen.X> entry maps a Screen route type to the screen that draws it and turns that
 * screen's callbacks into NavHostController calls. The view models, Context, shared MutableStates,
 * the isPremium check and onActivityCompleted are passed in once and handed to the screens that
 * use them, so those screens share the same instances. Routes that carry arguments are decoded
 * with toRoute on their back stack entry. Several callbacks trim the back stack with popUpTo, so
 * that finished or replaced screens are not returned to with Back.
 */
package com.ixsanor.journey.core.navigation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.ixsanor.journey.core.review.InAppReviewViewModel
import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel
import com.ixsanor.journey.features.home.viewmodel.ResumeViewModel

/**
 * pendingEmailState is one MutableState given to sign-up, login and email verification, so an
 * email written by one of them can be read by the others. paywallState goes only to PaywallScreen.
 * isPremium is passed as a function rather than a Boolean, so each screen reads the current value
 * whenever it calls it, not a value fixed when the graph was built.
 */
fun NavGraphBuilder.appNavGraph(
    startupViewModel: StartupViewModel,
    navController: NavHostController,
    authViewModel: AuthViewModel,
    context: Context,
    pendingEmailState: MutableState<String?>,
    isPremium: () -> Boolean,
    resumeViewModel: ResumeViewModel,
    inAppReviewViewModel: InAppReviewViewModel,
    onActivityCompleted: (String) -> Unit,
    paywallState: MutableState<Boolean>
) {
    // Plain navigate pushes AuthChoice on top of Onboarding, so Back from AuthChoice returns here.
    composable<Screen.Onboarding> {
        OnboardingScreen(
            startupViewModel = startupViewModel,
            onGetStarted = { navController.navigate(Screen.AuthChoice) }
        )
    }

    composable<Screen.AuthChoice> {
        AuthChoiceScreen(
            authViewModel = authViewModel,
            context = context,
            onCreateAccount = { navController.navigate(Screen.SignUp) },
            onLogin = { navController.navigate(Screen.Login) }
        )
    }

    // The role that SignUpScreen reports on success is handed unchanged to navigateAfterAuth, the
    // same extension used by login and email verification. All three flows therefore leave
    // authentication through the same call.
    composable<Screen.SignUp> {
        SignUpScreen(
            authViewModel = authViewModel,
            pendingEmailState = pendingEmailState,
            onAuthenticated = { role -> navController.navigateAfterAuth(role) },
            onBack = { navController.popBackStack() }
        )
    }

    // Opening SignUp from here pushes it above Login, so Back from SignUp pops to Login, not to
    // AuthChoice.
    composable<Screen.Login> {
        LoginScreen(
            authViewModel = authViewModel,
            context = context,
            pendingEmailState = pendingEmailState,
            onAuthenticated = { role -> navController.navigateAfterAuth(role) },
            onCreateAccount = { navController.navigate(Screen.SignUp) },
            onForgotPassword = { navController.navigate(Screen.ForgotPassword) },
            onBack = { navController.popBackStack() }
        )
    }

    composable<Screen.ForgotPassword> {
        ForgotPasswordScreen(
            authViewModel = authViewModel,
            onBack = { navController.popBackStack() }
        )
    }

    composable<Screen.EmailVerification> {
        EmailVerificationScreen(
            authViewModel = authViewModel,
            pendingEmailState = pendingEmailState,
            onVerified = { role -> navController.navigateAfterAuth(role) },
            onBack = { navController.popBackStack() }
        )
    }

    composable<Screen.Guide> {
        GuidedLearningScreen(
            onBack = { navController.popBackStack() }
        )
    }

    // Home's shell holds most entry points. onResumeLesson falls back to the lesson list when it
    // has no usable id. For example, null or "  " opens Screen.Lessons, while "l1" opens
    // LessonDetail("l1"). onStartPracticeMode navigates only when pairModesRoute returns a
    // non-null pair mode; for any other mode the tap does nothing. Legal documents are passed as
    // kind.name, a plain string, and LegalDocument turns it back with toAppLegalDocument.
    composable<Screen.Home> {
        AppShellScreen(
            onOpenPaywall = { plan -> navController.navigate(Screen.Paywall(plan)) },
            onSignOut = {
                navController.navigate(Screen.Onboarding) {
                    // popUpTo(0) is the usual way to clear the whole back stack, leaving
                    // Onboarding as the only entry. Back after signing out then cannot reach Home.
                    popUpTo(0)
                }
            },
            onSignUpForRewards = { navController.navigate(Screen.AuthChoice) },
            onOpenMockTests = { navController.navigate(Screen.MockTestHome) },
            onOpenGuide = { navController.navigate(Screen.Guide) },
            onResumeLesson = { lessonId ->
                if (lessonId.isNullOrBlank()) navController.navigate(Screen.Lessons)
                else navController.navigate(Screen.LessonDetail(lessonId))
            },
            onOpenLessonDetail = { lessonId -> navController.navigate(Screen.LessonDetail(lessonId)) },
            onOpenFlashcardHub = { navController.navigate(Screen.FlashcardHub) },
            onOpenPractice = { navController.navigate(Screen.Practice) },
            onStartPracticeMode = { mode ->
                pairModesRoute(mode)?.let { pairMode ->
                    navController.navigate(Screen.MatchingPractice(pairMode))
                }
            },
            onRetryMistake = { id -> navController.navigate(Screen.MistakesReview(initialMistakeId = id)) },
            onOpenReview = { navController.navigate(Screen.Review) },
            onOpenAchievements = { navController.navigate(Screen.Achievements) },
            onOpenProfile = { navController.navigate(Screen.Profile) },
            onOpenNotifications = { navController.navigate(Screen.NotificationCenter) },
            onOpenSettings = { navController.navigate(Screen.Settings) },
            onOpenHelpSupport = { navController.navigate(Screen.HelpSupport) },
            onOpenLegalCenter = { navController.navigate(Screen.LegalCenter) },
            onOpenPrivacyAccount = { navController.navigate(Screen.PrivacyAccount) },
            onOpenFavorites = { navController.navigate(Screen.Favorites) },
            onOpenNotes = { navController.navigate(Screen.Notes) },
            onOpenAbout = { navController.navigate(Screen.About) },
            onOpenLegalDocument = { kind -> navController.navigate(Screen.LegalDocument(kind.name)) },
            onOpenAuthChoice = { navController.navigate(Screen.AuthChoice) }
        )
    }

    // The lessonProvider lambda, repeated on the lesson, flashcard and mock-test screens, falls
    // back to LessonLibrary.getByIndex(0) when getById finds nothing. An unknown id therefore
    // shows the first lesson instead of a null lesson.
    composable<Screen.Lessons> {
        LessonsScreen(
            isPremium = isPremium,
            lessonProvider = { lessonId -> LessonLibrary.getById(lessonId) ?: LessonLibrary.getByIndex(0) },
            onOpenLesson = { lessonId -> navController.navigate(Screen.LessonDetail(lessonId)) }
        )
    }

    composable<Screen.Practice> {
        PracticeScreen(
            resumeViewModel = resumeViewModel,
            onStartReview = { navController.navigate(Screen.Review) }
        )
    }

    composable<Screen.Review> {
        TopicReviewScreen(
            resumeViewModel = resumeViewModel,
            onContinueLearning = { navController.navigate(Screen.Lessons) },
            onOpenLesson = { lesson -> navController.navigate(Screen.LessonDetail(lesson.id)) }
        )
    }

    // Profile sends a fixed "upgrade" source for onOpenPlans. onOpenPaywall passes on whatever
    // source the screen supplies.
    composable<Screen.Profile> {
        ProfileScreen(
            onBack = { navController.popBackStack() },
            onEditProfile = { navController.navigate(Screen.EditProfile) },
            onOpenSettings = { navController.navigate(Screen.Settings) },
            onOpenAchievements = { navController.navigate(Screen.Achievements) },
            onOpenPlans = { navController.navigate(Screen.Paywall("upgrade")) },
            onOpenPaywall = { source -> navController.navigate(Screen.Paywall(source)) },
            onOpenNotifications = { navController.navigate(Screen.NotificationCenter) },
            onOpenFavorites = { navController.navigate(Screen.Favorites) },
            onOpenNotes = { navController.navigate(Screen.Notes) },
            onOpenHelpSupport = { navController.navigate(Screen.HelpSupport) },
            onOpenLegalCenter = { navController.navigate(Screen.LegalCenter) },
            onOpenPrivacyAccount = { navController.navigate(Screen.PrivacyAccount) },
            onOpenLegalDocument = { kind -> navController.navigate(Screen.LegalDocument(kind.name)) },
            onOpenAbout = { navController.navigate(Screen.About) },
            onSignIn = { navController.navigate(Screen.AuthChoice) }
        )
    }

    // toRoute rebuilds the typed Screen.LessonDetail from this entry's arguments, so
    // route.lessonId is the id given to navigate.
    composable<Screen.LessonDetail> { backStackEntry ->
        val route = backStackEntry.toRoute<Screen.LessonDetail>()
        // onStartQuiz uses route.lessonId, not the id of the lesson the provider returned. If the
        // id was unknown and the provider fell back to lesson 0, the quiz is still opened with the
        // original id.
        LessonDetailScreen(
            lessonId = route.lessonId,
            repository = null,
            isPremium = isPremium,
            resumeViewModel = resumeViewModel,
            lessonProvider = { lessonId -> LessonLibrary.getById(lessonId) ?: LessonLibrary.getByIndex(0) },
            onStartQuiz = { navController.navigate(Screen.LessonQuiz(route.lessonId)) },
            onBack = { navController.popBackStack() }
        )
    }

    composable<Screen.LessonQuiz> { backStackEntry ->
        val route = backStackEntry.toRoute<Screen.LessonQuiz>()
        // A locked quiz opens the paywall with the fixed source "locked_quiz". Back from the
        // paywall returns to this quiz.
        LessonQuizScreen(
            lessonId = route.lessonId,
            repository = null,
            isPremium = isPremium,
            resumeViewModel = resumeViewModel,
            lessonProvider = { lessonId -> LessonLibrary.getById(lessonId) ?: LessonLibrary.getByIndex(0) },
            onOpenPaywall = { navController.navigate(Screen.Paywall("locked_quiz")) },
            onOpenFullPracticeSet = { navController.navigate(Screen.Practice) },
            onQuizFinished = { result ->
                navController.navigate(Screen.LessonComplete(route.lessonId, result.correctCount, result.totalCount)) {
                    // Removing LessonQuiz (inclusive) as LessonComplete is pushed keeps a finished
                    // quiz off the stack. Home, LessonDetail(a), LessonQuiz(a) becomes Home,
                    // LessonDetail(a), LessonComplete(a, 7, 10), so Back goes to the lesson
                    // detail, not into the quiz again.
                    popUpTo(Screen.LessonQuiz(route.lessonId)) { inclusive = true }
                }
            },
            onBack = { navController.popBackStack() }
        )
    }

    // correctCount and totalQuestions come from the route arguments set in onQuizFinished, from
    // result.correctCount and result.totalCount.
    composable<Screen.LessonComplete> { backStackEntry ->
        val route = backStackEntry.toRoute<Screen.LessonComplete>()
        // onNextLesson follows the same null-or-blank fallback as Home's resume.
        // onLessonCompletedForReview passes the lesson's category to
        // inAppReviewViewModel.recordLessonCompleted. onBackHome clears the stack with popUpTo(0),
        // so Home becomes the only entry.
        LessonCompleteScreen(
            lessonId = route.lessonId,
            correctCount = route.correctCount,
            totalQuestions = route.totalQuestions,
            context = context,
            inAppReviewViewModel = inAppReviewViewModel,
            onActivityCompleted = onActivityCompleted,
            lessonProvider = { lessonId -> LessonLibrary.getById(lessonId) ?: LessonLibrary.getByIndex(0) },
            onNextLesson = { nextLessonId ->
                if (nextLessonId.isNullOrBlank()) navController.navigate(Screen.Lessons)
                else navController.navigate(Screen.LessonDetail(nextLessonId))
            },
            onSimilarLessons = { navController.navigate(Screen.Lessons) },
            onLessonCompletedForReview = { completedLesson ->
                inAppReviewViewModel.recordLessonCompleted(completedLesson.category)
            },
            onBackHome = { navController.navigate(Screen.Home) { popUpTo(0) } }
        )
    }

    // onCompleted and onBack both just pop, so finishing the flashcards and leaving early return
    // to the same screen.
    composable<Screen.FlashcardPractice> { backStackEntry ->
        val route = backStackEntry.toRoute<Screen.FlashcardPractice>()
        FlashcardPracticeScreen(
            lessonId = route.lessonId,
            repository = null,
            onActivityCompleted = onActivityCompleted,
            lessonProvider = { lessonId -> LessonLibrary.getById(lessonId) ?: LessonLibrary.getByIndex(0) },
            onCompleted = { navController.popBackStack() },
            onBack = { navController.popBackStack() }
        )
    }

    // Each topic provides its own destination through topic.route(), so this hub needs no mapping
    // from topic to Screen.
    composable<Screen.FlashcardHub> {
        FlashcardsHubScreen(
            onBack = { navController.popBackStack() },
            onOpenTopic = { topic -> navController.navigate(topic.route()) }
        )
    }
    // The practice routes below reuse PracticeTopicGroupsScreen and differ only in the
    // PracticeGroupVariant they pass. MistakesReview is the exception. Each topic chosen inside
    // navigates to its topic.route().
    composable<Screen.HangulFlashcards> {
        PracticeTopicGroupsScreen(
            variant = PracticeGroupVariant.HANGUL,
            onActivityCompleted = onActivityCompleted,
            onBack = { navController.popBackStack() },
            onOpenTopic = { topic -> navController.navigate(topic.route()) }
        )
    }
    composable<Screen.VocabFlashcards> {
        PracticeTopicGroupsScreen(
            variant = PracticeGroupVariant.VOCAB,
            onActivityCompleted = onActivityCompleted,
            onBack = { navController.popBackStack() },
            onOpenTopic = { topic -> navController.navigate(topic.route()) }
        )
    }
    composable<Screen.ListeningPractice> {
        PracticeTopicGroupsScreen(
            variant = PracticeGroupVariant.LISTENING,
            onActivityCompleted = onActivityCompleted,
            onBack = { navController.popBackStack() },
            onOpenTopic = { topic -> navController.navigate(topic.route()) }
        )
    }
    // Home's onStartPracticeMode reaches this destination with a pair mode. The screen is built
    // from the fixed MATCHING variant.
    composable<Screen.MatchingPractice> {
        PracticeTopicGroupsScreen(
            variant = PracticeGroupVariant.MATCHING,
            onActivityCompleted = onActivityCompleted,
            onBack = { navController.popBackStack() },
            onOpenTopic = { topic -> navController.navigate(topic.route()) }
        )
    }
    composable<Screen.FillBlankPractice> {
        PracticeTopicGroupsScreen(
            variant = PracticeGroupVariant.FILL_BLANK,
            onActivityCompleted = onActivityCompleted,
            onBack = { navController.popBackStack() },
            onOpenTopic = { topic -> navController.navigate(topic.route()) }
        )
    }
    composable<Screen.SentenceBuilder> {
        PracticeTopicGroupsScreen(
            variant = PracticeGroupVariant.SENTENCE_BUILDER,
            onActivityCompleted = onActivityCompleted,
            onBack = { navController.popBackStack() },
            onOpenTopic = { topic -> navController.navigate(topic.route()) }
        )
    }
    composable<Screen.TimedQuiz> {
        PracticeTopicGroupsScreen(
            variant = PracticeGroupVariant.TIMED_QUIZ,
            onActivityCompleted = onActivityCompleted,
            onBack = { navController.popBackStack() },
            onOpenTopic = { topic -> navController.navigate(topic.route()) }
        )
    }
    composable<Screen.DailyChallenge> {
        PracticeTopicGroupsScreen(
            variant = PracticeGroupVariant.DAILY_CHALLENGE,
            onActivityCompleted = onActivityCompleted,
            onBack = { navController.popBackStack() },
            onOpenTopic = { topic -> navController.navigate(topic.route()) }
        )
    }
    composable<Screen.BattleMode> {
        PracticeTopicGroupsScreen(
            variant = PracticeGroupVariant.BATTLE_MODE,
            onActivityCompleted = onActivityCompleted,
            onBack = { navController.popBackStack() },
            onOpenTopic = { topic -> navController.navigate(topic.route()) }
        )
    }
    composable<Screen.SmartRevision> {
        PracticeTopicGroupsScreen(
            variant = PracticeGroupVariant.SMART_REVISION,
            onActivityCompleted = onActivityCompleted,
            onBack = { navController.popBackStack() },
            onOpenTopic = { topic -> navController.navigate(topic.route()) }
        )
    }
    composable<Screen.WritingPractice> {
        PracticeTopicGroupsScreen(
            variant = PracticeGroupVariant.WRITING,
            onActivityCompleted = onActivityCompleted,
            onBack = { navController.popBackStack() },
            onOpenTopic = { topic -> navController.navigate(topic.route()) }
        )
    }
    composable<Screen.ReadingPractice> {
        PracticeTopicGroupsScreen(
            variant = PracticeGroupVariant.READING,
            onActivityCompleted = onActivityCompleted,
            onBack = { navController.popBackStack() },
            onOpenTopic = { topic -> navController.navigate(topic.route()) }
        )
    }
    // Unlike its neighbours, this entry reads its route and shows PracticeTopicGrouped for the
    // single MISTAKES_REVIEW topic. initialMistakeId comes from the route, set by Home's
    // onRetryMistake, and no mock-test seed is given.
    composable<Screen.MistakesReview> { backStackEntry ->
        val route = backStackEntry.toRoute<Screen.MistakesReview>()
        PracticeTopicGrouped(
            topic = PracticeTopic.MISTAKES_REVIEW,
            onActivityCompleted = onActivityCompleted,
            onBack = { navController.popBackStack() },
            mockTestSeed = null,
            initialMistakeId = route.initialMistakeId
        )
    }
    composable<Screen.WordScramble> {
        PracticeTopicGroupsScreen(
            variant = PracticeGroupVariant.WORD_SCRAMBLE,
            onActivityCompleted = onActivityCompleted,
            onBack = { navController.popBackStack() },
            onOpenTopic = { topic -> navController.navigate(topic.route()) }
        )
    }
    composable<Screen.MemoryMatch> {
        PracticeTopicGroupsScreen(
            variant = PracticeGroupVariant.MEMORY_MATCH,
            onActivityCompleted = onActivityCompleted,
            onBack = { navController.popBackStack() },
            onOpenTopic = { topic -> navController.navigate(topic.route()) }
        )
    }

    // The mock-test flow is pushed step by step: MockTestHome, then MockTestList, then
    // MockTestPlayer(testId). Back walks through it in reverse order.
    composable<Screen.MockTestHome> {
        MockTestHomeScreen(
            isPremium = isPremium,
            onBack = { navController.popBackStack() },
            onOpenMockTests = { navController.navigate(Screen.MockTestList) }
        )
    }

    composable<Screen.MockTestList> {
        MockTestsScreen(
            isPremium = isPremium,
            lessonProvider = { lessonId -> LessonLibrary.getById(lessonId) ?: LessonLibrary.getByIndex(0) },
            onBack = { navController.popBackStack() },
            onOpenMockTest = { testId ->
                navController.navigate(Screen.MockTestPlayer(testId))
            }
        )
    }

    // testId is decoded from the route that MockTestList built in onOpenMockTest.
    composable<Screen.MockTestPlayer> { backStackEntry ->
        val route = backStackEntry.toRoute<Screen.MockTestPlayer>()
        MockTestPlayerScreen(
            testId = route.testId,
            isPremium = isPremium,
            onActivityCompleted = onActivityCompleted,
            onBack = { navController.popBackStack() }
        )
    }

    // Settings gets authViewModel directly and opens the paywall with a source the screen
    // supplies.
    composable<Screen.Settings> {
        SettingsScreen(
            authViewModel = authViewModel,
            onBack = { navController.popBackStack() },
            onOpenPaywall = { source -> navController.navigate(Screen.Paywall(source)) },
            onOpenAbout = { navController.navigate(Screen.About) },
            onOpenLegalDocument = { kind -> navController.navigate(Screen.LegalDocument(kind.name)) }
        )
    }

    composable<Screen.EditProfile> {
        EditProfileScreen(
            onBack = { navController.popBackStack() }
        )
    }

    composable<Screen.Achievements> {
        AchievementsScreen(
            onBack = { navController.popBackStack() },
            onOpenPaywall = { source -> navController.navigate(Screen.Paywall(source)) }
        )
    }

    // Each notification shortcut pushes its screen above NotificationCenter, so Back returns to
    // the notifications. onOpenLesson opens the lesson list, not a given lesson.
    composable<Screen.NotificationCenter> {
        NotificationCenterScreen(
            onBack = { navController.popBackStack() },
            onOpenLesson = { navController.navigate(Screen.Lessons) },
            onOpenMockTests = { navController.navigate(Screen.MockTestHome) },
            onOpenReview = { navController.navigate(Screen.Review) },
            onOpenAchievements = { navController.navigate(Screen.Achievements) },
            onOpenPaywall = { source -> navController.navigate(Screen.Paywall(source)) }
        )
    }

    composable<Screen.Favorites> {
        FavoritesScreen(
            onBack = { navController.popBackStack() },
            onOpenHome = {
                navController.navigate(Screen.Home) {
                    // popUpTo(Screen.Home) inclusive removes the existing Home and everything
                    // above it before pushing a new Home. Home, Profile, Favorites becomes a
                    // single Home with no duplicate.
                    popUpTo(Screen.Home) { inclusive = true }
                }
            }
        )
    }

    composable<Screen.Notes> {
        NotesScreen(
            onBack = { navController.popBackStack() },
            onOpenHome = {
                navController.navigate(Screen.Home) {
                    // Same as Favorites: the stack is rolled back to one fresh Home entry.
                    popUpTo(Screen.Home) { inclusive = true }
                }
            }
        )
    }

    composable<Screen.HelpSupport> {
        HelpSupportScreen(
            onBack = { navController.popBackStack() },
            onOpenLegalCenter = {
                navController.navigate(Screen.LegalCenter) {
                    // HelpSupport is removed as LegalCenter is pushed, so Back from LegalCenter
                    // skips Help & Support. The legal document callback below does the same.
                    popUpTo(Screen.HelpSupport) { inclusive = true }
                }
            },
            onOpenLegalDocument = { kind ->
                navController.navigate(Screen.LegalDocument(kind.name)) {
                    popUpTo(Screen.HelpSupport) { inclusive = true }
                }
            }
        )
    }

    // Only onOpenDocument replaces this screen. Leaving with onBack is a normal pop.
    composable<Screen.LegalCenter> {
        LegalCenterScreen(
            onBack = { navController.popBackStack() },
            onOpenDocument = { kind ->
                navController.navigate(Screen.LegalDocument(kind.name)) {
                    // Removing LegalCenter as the document opens means Back from the document
                    // skips the legal list.
                    popUpTo(Screen.LegalCenter) { inclusive = true }
                }
            }
        )
    }

    // route.document is the string made from kind.name. toAppLegalDocument converts it back into
    // the document the screen shows.
    composable<Screen.LegalDocument> { backStackEntry ->
        val route = backStackEntry.toRoute<Screen.LegalDocument>()
        LegalDocumentScreen(
            document = route.document.toAppLegalDocument(),
            onBack = { navController.popBackStack() }
        )
    }

    // A deletion request clears the whole stack and leaves AuthChoice as the only entry, so no
    // signed-in screen stays reachable with Back.
    composable<Screen.PrivacyAccount> {
        PrivacyAccountScreen(
            authViewModel = authViewModel,
            onBack = { navController.popBackStack() },
            onAccountDeletionRequested = { navController.navigate(Screen.AuthChoice) { popUpTo(0) } },
            onOpenLegalDocument = { kind ->
                navController.navigate(Screen.LegalDocument(kind.name)) {
                    // PrivacyAccount is replaced by the document, so Back from the document skips
                    // this screen.
                    popUpTo(Screen.PrivacyAccount) { inclusive = true }
                }
            }
        )
    }

    composable<Screen.About> {
        AboutScreen(
            onBack = { navController.popBackStack() },
            onOpenHelpSupport = {
                navController.navigate(Screen.HelpSupport) {
                    // About is replaced by HelpSupport. With HelpSupport's own popUpTo, About to
                    // HelpSupport to LegalCenter leaves only LegalCenter above whatever was below
                    // About.
                    popUpTo(Screen.About) { inclusive = true }
                }
            },
            onOpenLegalDocument = { kind -> navController.navigate(Screen.LegalDocument(kind.name)) }
        )
    }

    // The source string tells where the paywall was opened: a plan from Home, "upgrade" from
    // Profile, "locked_quiz" from a quiz, or a value supplied by another screen. paywallState is
    // the shared Boolean state passed into the graph.
    composable<Screen.Paywall> { backStackEntry ->
        val route = backStackEntry.toRoute<Screen.Paywall>()
        PaywallScreen(
            paywallState = paywallState,
            source = route.source,
            onBack = { navController.popBackStack() }
        )
    }
}
