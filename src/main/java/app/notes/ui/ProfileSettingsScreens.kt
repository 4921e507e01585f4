@file:JvmMultifileClass
@file:JvmName("ProfileScreens")
@file:Suppress("UNCHECKED_CAST")

package app.notes.ui

import androidx.hilt.navigation.compose.hiltViewModel
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.theme.BrandPalette
import app.theme.ThemeKt
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Policy
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.MutableState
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
import app.di.components.ScreenLambda
import app.ui.lambdas.DispatchLambda
import app.ui.lambdas.EventHandler
import app.ui.lambdas.ScreenContentLambda4
import app.ui.lambdas.ScreenEffectContinuation
import com.ixsanor.journey.MainActivity
import kotlinx.coroutines.launch
import app.quiz.QuizComponents
import com.ixsanor.journey.features.profile.viewmodel.ProfileViewModel
import com.ixsanor.journey.features.profile.viewmodel.SettingsViewModel

// The edit profile and settings screens, ProfileScreens members (the restart lambdas
// ProfileContentAction and SettingsScreenAction call them): the edit form's body is
// ProfileFieldsContent; the reminder card is ScreenContentLambda4 kind 16.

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
    // The photo section is ScreenContentLambda4 kind 10; a picked image goes through EventHandler
    // kind 6 (shown at once, stored through saveAvatarUri).
    val photo = remember { mutableStateOf<Any?>(viewModel.savedAvatarUri) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), EventHandler(6, viewModel, photo) as (Uri?) -> Unit)
    QuizComponents.TopBar("Edit Profile", "Your name and a few words about you", onBack) {
        ScreenContentLambda4(ThemeKt.localBrandPalette.current as BrandPalette, photo.value, { picker.launch("image/*") }, 10).invoke(currentComposer, 0)
        Spacer(Modifier.height(16.dp))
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
    val settings = viewModel.state.collectAsState()
    val timePickerVisible = remember { mutableStateOf<Any?>(false) }
    QuizComponents.TopBar("Settings", "Reminders, help and your account", onBack) {
        // The reminder card is the first commit's ScreenContentLambda4 kind 16; its "Reminder Time"
        // row opens the picker through StateActionLambda kind 11.
        Card(Modifier.fillMaxWidth()) {
            ScreenContentLambda4(viewModel, settings, timePickerVisible, 16).invoke(currentComposer, 0)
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
    if (timePickerVisible.value == true) ReminderTimeDialog(viewModel, settings.value.reminderTime, timePickerVisible)
}

/**
 * The reminder time picker: its body is ScreenLambda kind 15 (TimePicker); OK hands the state to
 * DispatchLambda kind 16 ("HH:mm"), which calls EventHandler kind 7 (setReminderTime, then hides it).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ReminderTimeDialog(viewModel: SettingsViewModel, time: String, visible: MutableState<Any?>) {
    val parts = time.split(":")
    val state = rememberTimePickerState(parts.getOrNull(0)?.toIntOrNull() ?: 9, parts.getOrNull(1)?.toIntOrNull() ?: 0, is24Hour = true)
    AlertDialog(
        onDismissRequest = { visible.value = false },
        confirmButton = { TextButton(onClick = { DispatchLambda(16, EventHandler(7, viewModel, visible), state).invoke() }) { Text("OK") } },
        dismissButton = { TextButton(onClick = { visible.value = false }) { Text("Cancel") } },
        text = { ScreenLambda(state, 15).invoke(currentComposer, 0) },
    )
}
