/*
 * Renders startup content as a composable function value that takes padding: a status banner
 * stacked above a navigation host that fills the remaining height. Because the instance itself is
 * the lambda, it can be passed wherever a @Composable (PaddingValues) -> Unit is expected, such as
 * scaffold content. Most constructor values go to AppNavGraph to build the graph. The screen value
 * picks the start destination, and loadingState drives only the banner.
 */
package com.ixsanor.journey.core.navigation

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import authstate.AuthState
import banner.StatusBanner
import com.ixsanor.journey.core.review.InAppReviewViewModel
import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel
import com.ixsanor.journey.features.home.viewmodel.ResumeViewModel

/**
 * Every property is read on each call of invoke. None is reassigned here, and appState is only
 * passed on to AppNavGraph.
 */
class StartupNavContent(
    val navController: NavHostController,
    val screen: Screen,
    val startupViewModel: StartupViewModel,
    val authViewModel: AuthViewModel,
    val context: Context,
    val uiState: State<AuthState>,
    val onFinished: () -> Unit,
    val resumeViewModel: ResumeViewModel,
    val inAppReviewViewModel: InAppReviewViewModel,
    val navBuilder: (() -> Unit) -> Unit,
    val appState: MutableState<Boolean>,
    loadingState: State<Boolean>,
) : @Composable (PaddingValues) -> Unit {
    /**
     * The constructor takes a read-only State, so this class
     * reads the loading flag and never sets it.
     */
    val loadingState: State<Boolean> = loadingState

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The padding goes on the column, so both the banner and the host sit inside the insets
        // the caller supplies.
        Column(modifier = Modifier.padding(paddingValues)) {
            // The first argument is the negated loading flag, so it is true while loading is
            // false. Reading value here makes this scope recompose when loading changes.
            StatusBanner(!loadingState.value, null)
            // The graph builder is recreated only when one of its captured dependencies changes.
            val builder = remember(
                startupViewModel,
                navController,
                authViewModel,
                context,
                uiState,
                onFinished,
                resumeViewModel,
                inAppReviewViewModel,
                navBuilder,
                appState,
            ) {
                // The result is given to NavHost as its builder, so it must be a
                // NavGraphBuilder.() -> Unit.
                AppNavGraph(
                    startupViewModel = startupViewModel,
                    navController = navController,
                    authViewModel = authViewModel,
                    context = context,
                    uiState = uiState,
                    onFinished = onFinished,
                    resumeViewModel = resumeViewModel,
                    inAppReviewViewModel = inAppReviewViewModel,
                    navBuilder = navBuilder,
                    appState = appState,
                )
            }
            // Neither screen nor loadingState is a remember key, so a new screen changes only the
            // start destination passed here. weight(1.0f) gives the host all the height left below
            // the banner.
            NavHost(
                navController = navController,
                startDestination = screen,
                modifier = Modifier.weight(1.0f),
                builder = builder,
            )
        }
    }
}
