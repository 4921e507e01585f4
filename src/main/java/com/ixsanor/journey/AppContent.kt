package com.ixsanor.journey

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.ixsanor.journey.core.navigation.AppRoot

/**
 * The app's content under its theme (ScreenLambda kind 7): the navigation root with the
 * controller it keeps across recompositions, on the theme's background (AppRoot's Scaffold is
 * transparent); AppRoot takes its view models from hiltViewModel().
 */
@Composable
fun AppContent() {
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        AppRoot(rememberNavController())
    }
}
