@file:JvmMultifileClass
@file:JvmName("ProfileScreens")
@file:Suppress("UNCHECKED_CAST")

package app.notes.ui

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Policy
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.ui.lambdas.ScreenEffectContinuation
import com.ixsanor.journey.MainActivity
import kotlinx.coroutines.launch
import app.quiz.QuizComponents
import com.ixsanor.journey.features.profile.viewmodel.ProfileViewModel
import com.ixsanor.journey.features.profile.viewmodel.SettingsViewModel

// The edit profile and settings screens, ProfileScreens members (the restart lambdas
// ProfileContentAction and SettingsScreenAction call them): the edit form's body is
// ProfileFieldsContent; the settings rows are ProfileScreens' ToggleSettingRow and DetailRow.

/** The edit profile screen: name and bio (ProfileFieldsContent), saved through the view model. */
@Composable
fun EditProfileScreen(onBack: () -> Unit, viewModel: ProfileViewModel = hiltViewModel()) {
    val name = remember { mutableStateOf<Any?>(viewModel.savedName) }
    val bio = remember { mutableStateOf<Any?>(viewModel.savedBio ?: "") }
    // The drafts arrive from the preferences after the screen opens.
    LaunchedEffect(viewModel.savedName, viewModel.savedBio) {
        name.value = viewModel.savedName
        bio.value = viewModel.savedBio ?: ""
    }
    QuizComponents.TopBar("Edit Profile", "Your name and a few words about you", onBack) {
        ProfileFieldsContent(name, bio, 1).invoke(currentComposer, 0)
        Spacer(Modifier.height(16.dp))
        ActionButton("Save changes") {
            viewModel.saveProfile(name.value as String, bio.value as String)
            onBack()
        }
    }
}

/** The settings screen: the reminder settings, the theme, the help, privacy, legal and about links, and sign-out. */
@Composable
fun SettingsScreen(
    onBack: () -> Unit,
    onSignOut: () -> Unit,
    onHelpSupport: () -> Unit,
    onPrivacy: () -> Unit,
    onLegal: () -> Unit,
    onAbout: () -> Unit,
    viewModel: SettingsViewModel = hiltViewModel(),
) {
    val settings by viewModel.state.collectAsState()
    QuizComponents.TopBar("Settings", "Reminders, help and your account", onBack) {
        Card(Modifier.fillMaxWidth()) {
            ToggleSettingRow("Daily Reminder", "A nudge to study at your chosen time", viewModel::setNotifications, Icons.Filled.Notifications, checked = settings.notifications)
            SectionDivider()
            DetailRow(Icons.Filled.Schedule, "Reminder Time", "When your daily reminder is sent", settings.reminderTime) {}
            SectionDivider()
            ToggleSettingRow("Streak Reminder", "A warning before your streak ends", viewModel::setStreakReminder, Icons.Filled.LocalFireDepartment, checked = settings.streakReminder)
        }
        // The theme is the app's ThemeRepository (MainActivity's); the choice is stored through the first
        // commit's preference write (ScreenEffectContinuation state 9) in the repository's own scope.
        (LocalContext.current as? MainActivity)?.themeManager?.let { themes ->
            val theme by themes.themeFlow.collectAsState()
            Spacer(Modifier.height(16.dp))
            Card(Modifier.fillMaxWidth()) {
                ThemeOptions(theme) { preset ->
                    themes.scope.launch { themes.dataStore.edit(ScreenEffectContinuation(preset, null, 9) as suspend (MutablePreferences) -> Unit) }
                }
            }
        }
        Spacer(Modifier.height(16.dp))
        Card(Modifier.fillMaxWidth()) {
            QuizComponents.StatRow(Icons.AutoMirrored.Filled.Help, "Help & Support", "FAQs and ways to reach us", onHelpSupport)
            SectionDivider()
            QuizComponents.StatRow(Icons.Filled.Policy, "Privacy & Account", "Your data and your account", onPrivacy)
            SectionDivider()
            QuizComponents.StatRow(Icons.Filled.Gavel, "Legal & Policies", "Terms, privacy and more", onLegal)
            SectionDivider()
            QuizComponents.StatRow(Icons.Filled.Info, "About", "The app and its version", onAbout)
        }
        Spacer(Modifier.height(16.dp))
        OutlinedButton(onClick = onSignOut, modifier = Modifier.fillMaxWidth()) { Text("Sign Out") }
    }
}
