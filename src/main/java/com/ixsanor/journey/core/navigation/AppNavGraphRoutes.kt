/*
 * Builds the app's navigation graph as a function object: when it is invoked with a
 * NavGraphBuilder, it registers one typed composable destination for each Screen class it names.
 * Most destinations get a content object built right here. That object receives the shared view
 * models, controller and state it needs, plus a kind number that picks which screen it draws.
 * erased() casts each of these objects to the content type composable expects without any check,
 * so the compiler does not verify its shape. The last four destinations are written inline. All of
 * them read the same constructor fields, so every route works on one set of view model and state
 * instances.
 */
package com.ixsanor.journey.core.navigation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import authstate.AuthState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.practice.PracticeGroupVariant
import app.practice.PracticeTopicGroupsScreen
import com.ixsanor.journey.core.review.InAppReviewViewModel
import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel
import com.ixsanor.journey.features.home.viewmodel.ResumeViewModel
import com.ixsanor.journey.features.notifications.ui.NotificationCenterScreen

/**
 * Registers every typed destination of the app on the builder it is invoked with. Each destination's
 * content is its recovered route lambda; the view models, uiState and appState are passed by
 * reference, so every destination here shares the same instances. All moves go through
 * navController. This is the class StartupNavContent builds; appNavGraph in AppNavGraph.kt is the
 * source-level form, whose screen functions exist only as these route lambdas. No route lambda
 * holds the notification centre, the sentence builder, memory match or battle; they are registered
 * as appNavGraph registers them.
 */
class AppNavGraph(
    val startupViewModel: StartupViewModel,
    val navController: NavHostController,
    val authViewModel: AuthViewModel,
    val context: Context,
    val uiState: State<AuthState>,
    val onFinished: () -> Unit,
    val resumeViewModel: ResumeViewModel,
    val inAppReviewViewModel: InAppReviewViewModel,
    val navBuilder: (() -> Unit) -> Unit,
    val appState: MutableState<Boolean>,
) : (NavGraphBuilder) -> Unit {
    /**
     * with(builder) makes each composable<T> call below an extension on that builder, with the
     * Screen type argument as the route's key. The block ends on a Unit-returning call, which
     * gives invoke the (NavGraphBuilder) -> Unit shape.
     */
    override fun invoke(builder: NavGraphBuilder) = with(builder) {
        // NavigationEffect appears twice with different arguments: here it gets the startup view
        // model and the controller, and the Paywall route gives it the controller and appState.
        composable<Screen.Onboarding>(content = NavigationEffect(startupViewModel, navController).erased())
        // AuthMockTestRouteContent serves two routes, and its arguments differ with the kind: kind
        // 0 here gets the auth view model and context, while kind 1 on MockTestPlayer gets
        // onFinished and navBuilder.
        composable<Screen.AuthChoice>(content = AuthMockTestRouteContent(authViewModel, navController, context, 0).erased())
        // Sign-up (kind 0) and e-mail verification (kind 1) both read the same uiState, so both
        // react to one AuthState value published through the auth view model.
        composable<Screen.SignUp>(content = AuthStateRouteContent(authViewModel, navController, uiState, 0).erased())
        composable<Screen.EmailVerification>(content = AuthStateRouteContent(authViewModel, navController, uiState, 1).erased())
        // ReviewAuthRouteContent also has two argument lists: Login passes the auth view model,
        // context and uiState, and LessonComplete passes the review view model and navBuilder.
        composable<Screen.Login>(content = ReviewAuthRouteContent(authViewModel, navController, context, uiState).erased())
        // AuthRouteContent without a kind draws ForgotPassword. With kind 0 or 1 it draws Settings
        // or PrivacyAccount.
        composable<Screen.ForgotPassword>(content = AuthRouteContent(authViewModel, navController).erased())
        // NavRouteLambda needs only the controller, so the number alone picks the screen: 12 is
        // Home, 11 Guide, and 0 to 10 the profile, flashcard hub and account pages further down.
        composable<Screen.Home>(content = NavRouteLambda(navController, 12).erased())
        composable<Screen.Guide>(content = NavRouteLambda(navController, 11).erased())
        // Each of the Lessons and the two mock test routes gets its own NavigationActions
        // instance, built on the same controller. The ScreenRouteContent kinds 2, 0 and 1 pick the
        // screen.
        composable<Screen.Lessons>(content = ScreenRouteContent(navController, NavigationActions(navController, 0), 2).erased())
        // Lesson detail (0) and lesson quiz (1) share resumeViewModel and onFinished, so both work
        // on the same resume state.
        composable<Screen.LessonDetail>(content = LessonRouteLambda(resumeViewModel, onFinished, navController, 0).erased())
        composable<Screen.LessonQuiz>(content = LessonRouteLambda(resumeViewModel, onFinished, navController, 1).erased())
        composable<Screen.LessonComplete>(content = ReviewAuthRouteContent(context, inAppReviewViewModel, navBuilder, navController).erased())
        // Practice is kind 1 and Review kind 0 of ResumeEffect. Both share resumeViewModel with
        // the lesson routes.
        composable<Screen.Practice>(content = ResumeEffect(resumeViewModel, navController, 1).erased())
        composable<Screen.Review>(content = ResumeEffect(resumeViewModel, navController, 0).erased())
        composable<Screen.Profile>(content = NavRouteLambda(navController, 0).erased())
        composable<Screen.FlashcardHub>(content = NavRouteLambda(navController, 1).erased())
        // Every TopicGroupContent practice route gets navBuilder, and its kind picks the exercise.
        // Leaving therefore goes through the same gate as the inline practice routes at the end.
        composable<Screen.FlashcardPractice>(content = TopicGroupContent(navBuilder, navController, 0).erased())
        composable<Screen.HangulFlashcards>(content = TopicGroupContent(navBuilder, navController, 1).erased())
        composable<Screen.VocabFlashcards>(content = TopicGroupContent(navBuilder, navController, 2).erased())
        composable<Screen.ListeningPractice>(content = TopicGroupContent(navBuilder, navController, 3).erased())
        composable<Screen.WordScramble>(content = TopicGroupContent(navBuilder, navController, 5).erased())
        composable<Screen.TimedQuiz>(content = TopicGroupContent(navBuilder, navController, 7).erased())
        composable<Screen.MatchingPractice>(content = TopicGroupContent(navBuilder, navController, 8).erased())
        composable<Screen.FillBlankPractice>(content = TopicGroupContent(navBuilder, navController, 10).erased())
        composable<Screen.WritingPractice>(content = TopicGroupContent(navBuilder, navController, 11).erased())
        composable<Screen.ReadingPractice>(content = TopicGroupContent(navBuilder, navController, 12).erased())
        composable<Screen.MistakesReview>(content = TopicGroupContent(navBuilder, navController, 13).erased())
        composable<Screen.DailyChallenge>(content = TopicGroupContent(navBuilder, navController, 14).erased())
        composable<Screen.SmartRevision>(content = TopicGroupContent(navBuilder, navController, 15).erased())
        composable<Screen.MockTestHome>(content = ScreenRouteContent(navController, NavigationActions(navController, 0), 0).erased())
        composable<Screen.MockTestList>(content = ScreenRouteContent(navController, NavigationActions(navController, 0), 1).erased())
        composable<Screen.MockTestPlayer>(content = AuthMockTestRouteContent(onFinished, navController, navBuilder, 1).erased())
        composable<Screen.Settings>(content = AuthRouteContent(0, navController, authViewModel).erased())
        composable<Screen.PrivacyAccount>(content = AuthRouteContent(1, navController, authViewModel).erased())
        composable<Screen.EditProfile>(content = NavRouteLambda(navController, 2).erased())
        composable<Screen.Achievements>(content = NavRouteLambda(navController, 3).erased())
        composable<Screen.HelpSupport>(content = NavRouteLambda(navController, 4).erased())
        composable<Screen.Favorites>(content = NavRouteLambda(navController, 5).erased())
        composable<Screen.Notes>(content = NavRouteLambda(navController, 6).erased())
        composable<Screen.LegalCenter>(content = NavRouteLambda(navController, 8).erased())
        composable<Screen.LegalDocument>(content = NavRouteLambda(navController, 9).erased())
        composable<Screen.About>(content = NavRouteLambda(navController, 10).erased())
        composable<Screen.Paywall>(content = NavigationEffect(navController, appState).erased())
        // In the notification centre, opening a lesson or the review first pops the centre and
        // then switches tab, so the centre is not left under the tab. Mock tests, achievements and
        // the paywall are pushed on top of it, so back returns to the centre.
        composable<Screen.NotificationCenter> {
            NotificationCenterScreen(
                onBack = { navController.popBackStack() },
                onOpenLesson = { navController.popBackStack(); navController.openTab(Screen.Lessons) },
                onOpenMockTests = { navController.navigate(Screen.MockTestHome) },
                onOpenReview = { navController.popBackStack(); navController.openTab(Screen.Review) },
                onOpenAchievements = { navController.navigate(Screen.Achievements) },
                onOpenPaywall = { navController.navigate(Screen.Paywall) },
            )
        }
        // Leaving hands the pop to navBuilder (the interstitial gate), as the route contents' ScreenNavigator does.
        composable<Screen.SentenceBuilder> { PracticeTopicGroupsScreen(PracticeGroupVariant.SENTENCE_BUILDER, { navBuilder { navController.popBackStack() } }) }
        // The variant picks which practice screen is drawn. The pop only runs when navBuilder
        // calls the block it was given.
        composable<Screen.MemoryMatch> { PracticeTopicGroupsScreen(PracticeGroupVariant.MEMORY_MATCH, { navBuilder { navController.popBackStack() } }) }
        composable<Screen.BattleMode> { PracticeTopicGroupsScreen(PracticeGroupVariant.BATTLE_MODE, { navBuilder { navController.popBackStack() } }) }
    }
}

/** A recovered route lambda (a Function4 of scope, entry, composer and flags) as composable content. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.erased(): T = this as T
