package app.privacy

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.theme.BrandPalette
import app.theme.ThemeKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.quiz.QuizComponents
import com.ixsanor.journey.features.privacy.PrivacyViewModel

/**
 * New: the body of PrivacyScreens.PrivacyScreen, written from its call there. The privacy notice
 * with the data request (SupportOptions' privacy variant), the analytics and crash-report
 * switches and the notifications note, then the account rows: clearing the app's data and asking
 * to delete the account (the first commit's DeleteAccountContent row; the screen's dialog does the deletion). The actions go to the screen's
 * PrivacyViewModel, which controller (the view-model store owner) holds.
 */
@Composable
fun PrivacyContent(context: Context, state: PrivacyUiState, controller: ViewModelStoreOwner?, onDeleteAccountClick: () -> Unit) {
    val model: PrivacyViewModel = viewModel(checkNotNull(controller) { "No ViewModelStoreOwner for the privacy screen" })
    QuizComponents.ContentCard("Your Privacy", Icons.Filled.Shield) {
        SupportOptions(context, 0).invoke(currentComposer, 0)
    }
    Spacer(Modifier.height(16.dp))
    QuizComponents.ContentCard("Data & Permissions", Icons.Filled.Tune) {
        PrivacySwitch("Usage analytics", "Anonymous statistics that help improve lessons.", state.analyticsEnabled, model::setAnalyticsEnabled)
        QuizComponents.Separator()
        PrivacySwitch("Crash reports", "Send crash details so we can fix problems.", state.crashReportingEnabled, model::setCrashReportingEnabled)
        QuizComponents.Separator()
        PrivacyScreens.NotificationsSection(Icons.Filled.Notifications)
    }
    Spacer(Modifier.height(16.dp))
    QuizComponents.ContentCard("Account", Icons.Filled.DeleteForever) {
        QuizComponents.StatRow(Icons.Filled.DeleteSweep, "Clear App Data", "Remove progress, notes and settings on this device", { if (!state.working) model.deleteAppData() })
        QuizComponents.Separator()
        // The first commit's row (DeleteAccountContent, its action ResetFlagsAction kind 1) raises a flag
        // that opens the screen's dialog; guests never raise it.
        val stateHolder = remember { mutableStateOf<Any?>(state) }
        SideEffect { stateHolder.value = state }
        val deleteRequested = remember { mutableStateOf<Any?>(false) }
        LaunchedEffect(deleteRequested.value) {
            if (deleteRequested.value == true) { deleteRequested.value = false; onDeleteAccountClick() }
        }
        DeleteAccountContent(stateHolder, ThemeKt.localBrandPalette.current as BrandPalette, deleteRequested).invoke(currentComposer, 0)
    }
    state.message?.let {
        Spacer(Modifier.height(12.dp))
        Text(it, Modifier.fillMaxWidth().padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.primary, fontSize = 13.sp)
    }
}

@Composable
private fun PrivacySwitch(title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.onBackground)
            Text(subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Spacer(Modifier.width(12.dp))
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}
