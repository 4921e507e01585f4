/*
 * Builds the app's root screen. While the startup view model's start route is null it shows only a
 * spinner; once a route arrives it picks the first screen and watches the auth state to redirect.
 * It also decides from the current route whether a bottom bar is shown. It then passes the view
 * models, the shared redirect flag and the online state to StartupNavContent inside a Scaffold.
 * routeTitle separately turns practice route keys into display titles.
 */
package com.ixsanor.journey.core.navigation

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.ixsanor.journey.core.connectivity.ConnectivityViewModel
import com.ixsanor.journey.core.review.InAppReviewViewModel
import authstate.AuthState
import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel
import com.ixsanor.journey.features.home.viewmodel.ResumeViewModel
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.CoroutineScope

@Composable
fun AppRoot(
    navController: NavHostController,
    authViewModel: AuthViewModel = hiltViewModel(),
    startupViewModel: StartupViewModel = hiltViewModel()
) {
    val startRoute by startupViewModel.startRoute.collectAsState()

    // Returning early keeps every later remember and effect out of composition until a route
    // exists, so startScreen is never computed from null.
    if (startRoute == null) {
        LoadingScreen()
        return
    }

    // With no keys, remember fixes the first screen when the route first arrives, and later
    // changes to startRoute do not alter it; any route other than ONBOARDING or HOME starts at
    // AuthChoice.
    val startScreen = remember {
        when (startRoute) {
            NavDestination.ONBOARDING -> Screen.Onboarding
            NavDestination.HOME       -> Screen.Home
            else                      -> Screen.AuthChoice
        }
    }

    val currentBackStack by navController.currentBackStackEntryAsState()
    // An empty string stands for the case where there is no destination yet; both auth effects
    // check for it before navigating.
    val currentRoute = currentBackStack?.destination?.route ?: ""

    val authStateHolder = authViewModel.authState.collectAsState()
    val authState by authStateHolder
    // Survives configuration changes so the auth redirect is not repeated.
    val authRedirectHandled = rememberSaveable { mutableStateOf(false) }

    // Passed on as onFinished; it navigates to Home without popping, so the screen before it stays
    // on the back stack.
    val onLoadingComplete: () -> Unit = { navController.navigate(Screen.Home) }
    val context = LocalContext.current
    val showToast: (String) -> Unit = { message ->
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    // Reruns on each auth state change, but the saved flag limits this redirect to the first
    // Unauthenticated state seen once a destination exists; the inclusive popUpTo removes that
    // route, so pressing back does not return to it.
    LaunchedEffect(authState) {
        if (authState is AuthState.Unauthenticated && !authRedirectHandled.value && currentRoute.isNotEmpty()) {
            authRedirectHandled.value = true
            navController.navigate(Screen.AuthChoice) {
                popUpTo(currentRoute) { inclusive = true }
            }
        }
    }
    // Moves a signed-in user off the auth screens, and a user awaiting verification to that screen,
    // once the nav graph has a destination.
    if (currentRoute.isNotEmpty()) LaunchedEffect(authState, currentRoute, block = AuthRedirectEffect(currentRoute, navController, authStateHolder, authRedirectHandled, null) as suspend CoroutineScope.() -> Unit)

    val resumeViewModel = hiltViewModel<ResumeViewModel>()
    val inAppReviewViewModel = hiltViewModel<InAppReviewViewModel>()
    val connectivityViewModel = hiltViewModel<ConnectivityViewModel>()
    // Forwarded as loadingState, so the nav content recomposes when connectivity flips.
    val isOnline = connectivityViewModel.isOnline.collectAsState()

    // The text after the last dot is matched, so a route ending in ".Home" shows the bar, while a
    // route with no dot is compared whole; any other route, including an empty one, hides it.
    val showBottomBar = currentRoute.substringAfterLast('.') in listOf(
        "Home", "Lessons", "Practice", "Review", "Profile"
    )

    Scaffold(
        bottomBar = {
            if (showBottomBar) BottomNavBar(navController)
        },
        containerColor = Color.Transparent
    ) { innerPadding ->

        StartupNavContent(
            navController = navController,
            screen = startScreen,
            startupViewModel = startupViewModel,
            authViewModel = authViewModel,
            context = context,
            uiState = authStateHolder,
            onFinished = onLoadingComplete,
            resumeViewModel = resumeViewModel,
            inAppReviewViewModel = inAppReviewViewModel,
            // Every route's leaving action passes the interstitial gate (androidx.room.a_2 kind 5).
            navBuilder = { navigate -> androidx.room.a_2(context, 5).invoke(navigate) },
            appState = authRedirectHandled,
            loadingState = isOnline
        )(innerPadding)

    }
}

/**
 * Fills the screen and centres the spinner, tinted with the theme's primary colour.
 */
@Composable
fun LoadingScreen() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
    }
}

/** Maps a practice route key to its display title. */
fun routeTitle(route: String) = when (route) {
    "fill_blanks"     -> "Practice · Fill the Blank"
    "flashcard_hub"   -> "Practice · Flashcards"
    "word_scramble"   -> "Practice · Word Scramble"
    "listening"       -> "Practice · Listening"
    "matching"        -> "Practice · Word Match"
    "daily_challenge" -> "Practice · Daily Challenge"
    "memory_match"    -> "Practice · Memory Match"
    "reading"         -> "Practice · Reading"
    "writing"         -> "Practice · Writing"
    "sentence_builder"-> "Practice · Sentence Builder"
    "vocab_flashcards"-> "Practice · Flashcards"
    "hangul_flashcards"-> "Practice · Hangul Flashcards"
    "smart_revision"  -> "Review · Smart Revision"
    "mistakes"        -> "Review · Mistakes"
    "grammar"         -> "Practice · Fill the Blank"
    "battle_mode"     -> "Practice · Battle Mode"
    "timed_quiz"      -> "Practice · Timed Quiz"
    else              -> "Continue practicing"
}
