package com.ixsanor.journey.core.navigation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import authstate.AuthState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.compose.runtime.currentComposer
import app.auth2.AuthLandingScreen
import app.auth2.SignInScreen
import app.di.components.ScreenLambda
import androidx.navigation.compose.composable
import app.onboarding.OnboardingScreen
import app.practice.showArcadeSection
import com.ixsanor.journey.core.review.InAppReviewViewModel
import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel
import com.ixsanor.journey.features.home.viewmodel.ResumeViewModel

/**
 * Registers every typed destination of the app on the builder it is invoked with. Each destination's
 * content is its recovered route lambda; the view models, uiState and appState are passed by
 * reference, so every destination here shares the same instances. All moves go through
 * navController. This is the class StartupNavContent builds; appNavGraph in AppNavGraph.kt is the
 * source-level form, whose screen functions exist only as these route lambdas.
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
    override fun invoke(builder: NavGraphBuilder) = with(builder) {
        // NavigationEffect, AuthMockTestRouteContent, ReviewAuthRouteContent and ResumeEffect stay
        // out of the build (README): these destinations make the same calls as their kinds 0, 0, 1
        // and 1.
        composable<Screen.Onboarding> {
            OnboardingScreen(OnboardingCompletionAction(startupViewModel, navController, 0).erased(),
                OnboardingCompletionAction(startupViewModel, navController, 1).erased())
        }
        composable<Screen.AuthChoice> {
            AuthLandingScreen(AuthNavigationAction(0, navController, authViewModel), AuthNavigationAction(1, navController, authViewModel),
                AuthNavigationAction(2, navController, authViewModel), GoogleSignInAction(authViewModel, context, 0), currentComposer, 0)
        }
        composable<Screen.Login> {
            SignInScreen(uiState.value, ScreenLambda(authViewModel, 6).erased(), ScreenNavigationLambda(navController, 24).erased(),
                GoogleSignInAction(authViewModel, context, 1), ScreenNavigationLambda(navController, 25).erased(), currentComposer, 0)
        }
        composable<Screen.ForgotPassword>(content = AuthRouteContent(authViewModel, navController).erased())
        composable<Screen.SignUp>(content = AuthStateRouteContent(authViewModel, navController, uiState, 0).erased())
        composable<Screen.EmailVerification>(content = AuthStateRouteContent(authViewModel, navController, uiState, 1).erased())
        composable<Screen.Home>(content = NavRouteLambda(navController, 12).erased())
        composable<Screen.Guide>(content = NavRouteLambda(navController, 11).erased())
        composable<Screen.Lessons>(content = ScreenRouteContent(navController, onFinished, 2).erased())
        composable<Screen.Practice> {
            showArcadeSection(ResumeRouteHandler(resumeViewModel, navController, 1).erased(), NavigationActions(navController, 4).erased())
        }
        composable<Screen.Profile>(content = NavRouteLambda(navController, 0).erased())
        composable<Screen.FlashcardHub>(content = NavRouteLambda(navController, 1).erased())
        composable<Screen.EditProfile>(content = NavRouteLambda(navController, 2).erased())
        composable<Screen.Achievements>(content = NavRouteLambda(navController, 3).erased())
        composable<Screen.HelpSupport>(content = NavRouteLambda(navController, 4).erased())
        composable<Screen.Favorites>(content = NavRouteLambda(navController, 5).erased())
        composable<Screen.Notes>(content = NavRouteLambda(navController, 6).erased())
        composable<Screen.LegalCenter>(content = NavRouteLambda(navController, 8).erased())
        composable<Screen.LegalDocument>(content = NavRouteLambda(navController, 9).erased())
        composable<Screen.About>(content = NavRouteLambda(navController, 10).erased())
        composable<Screen.Settings>(content = AuthRouteContent(0, navController, authViewModel).erased())
        composable<Screen.PrivacyAccount>(content = AuthRouteContent(1, navController, authViewModel).erased())
        composable<Screen.MockTestHome>(content = ScreenRouteContent(navController, onFinished, 0).erased())
        composable<Screen.MockTestList>(content = ScreenRouteContent(navController, onFinished, 1).erased())
    }
}

/** A recovered route lambda (a Function4 of scope, entry, composer and flags) as composable content. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.erased(): T = this as T
