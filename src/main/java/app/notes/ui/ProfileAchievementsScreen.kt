@file:JvmMultifileClass
@file:JvmName("ProfileScreens")

package app.notes.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.profile.ProfileUiState
import com.ixsanor.journey.features.profile.viewmodel.ProfileViewModel

// The achievements screen, a ProfileScreens member: its body is AchievementsContent.

/** The achievements screen: every badge, two to a row; tapping an earned one shows it on the profile. */
@Composable
fun ProfileScreen(onBack: () -> Unit, viewModel: ProfileViewModel = hiltViewModel()) {
    val uiState = remember { mutableStateOf<Any?>(viewModel.uiState.value) }
    LaunchedEffect(viewModel) { viewModel.uiState.collect { uiState.value = it } }
    val scrollState = rememberScrollState()
    val earnedCount = (uiState.value as ProfileUiState).badges.count { it.earned }
    Scaffold { padding ->
        AchievementsContent(scrollState, onBack, earnedCount, uiState, viewModel).invoke(padding, currentComposer, 0)
    }
}
