package settings

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.notes.ui.SettingsScreen

/**
 * The settings screen as NavRouteLambda's case 7 opens it, with a back action and the guide link:
 * the full settings screen (app.notes.ui), its help link opening the guide. No route builds that
 * case; its other links stay idle.
 */
@Composable
fun SettingsScreen(onBack: () -> Unit, onOpenGuide: () -> Unit) =
    SettingsScreen(onBack, {}, onOpenGuide, {}, {}, {}, hiltViewModel())
