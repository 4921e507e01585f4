package com.ixsanor.journey

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.ixsanor.journey.core.navigation.AppRoot

/**
 * The app's content under its theme (ScreenLambda kind 7): the navigation root with the
 * controller it keeps across recompositions; AppRoot takes its view models from hiltViewModel().
 */
@Composable
fun AppContent() {
    AppRoot(rememberNavController())
}
