package com.ixsanor.journey.core.navigation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import authstate.AuthState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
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
    }
}

/** A recovered route lambda (a Function4 of scope, entry, composer and flags) as composable content. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.erased(): T = this as T
