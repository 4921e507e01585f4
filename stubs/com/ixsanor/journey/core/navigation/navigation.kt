// Bridge: AppNavigation, the name ContentLambda kind 0 gives the app's root (the built AppRoot);
// null view models are AppRoot's defaults (from the Hilt graph).
package com.ixsanor.journey.core.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel

@Composable
fun AppNavigation(navController: NavHostController, authViewModel: AuthViewModel?, startupViewModel: StartupViewModel?) {
    if (authViewModel == null || startupViewModel == null) AppRoot(navController) else AppRoot(navController, authViewModel, startupViewModel)
}
