/*
 * Builds the privacy and account screen with Compose. PrivacyScreen collects PrivacyViewModel's
 * state flow and passes it to PrivacyContent inside QuizComponents.TopBar. It also keeps a local
 * flag that shows PrivacyToggle, a delete-confirmation dialog. Pressing Delete asks the model to
 * delete the account and hides the dialog. When the model later reports accountDeleted, a
 * LaunchedEffect hands control to the caller through onDeleteAccount. NotificationsSection and
 * SectionHeader are stateless rows drawn with the theme's colours.
 */
package app.privacy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import app.quiz.QuizComponents
import app.ui.LocalAppController
import com.ixsanor.journey.features.privacy.PrivacyViewModel

object PrivacyScreens {
    /**
     * While checked is true, both buttons are disabled and outside dismissal is ignored. Otherwise
     * Delete runs toggleRowContent, and Cancel or dismissal runs onCheckedChange.
     */
    @Composable
    fun PrivacyToggle(checked: Boolean, toggleRowContent: () -> Unit, onCheckedChange: () -> Unit) {
        AlertDialog(
            // The dialog cannot be dismissed while the request is running.
            onDismissRequest = { if (!checked) onCheckedChange() },
            confirmButton = {
                TextButton(onClick = toggleRowContent, enabled = !checked) { Text("Delete") }
            },
            dismissButton = {
                TextButton(onClick = onCheckedChange, enabled = !checked) { Text("Cancel") }
            },
            title = { Text("Delete account?") },
            text = { Text("This permanently removes your account and progress.") }
        )
    }

    /**
     * Draws a full-width row with sectionContent as the icon in an IconBadge and a two-line title
     * and description beside it, centred vertically.
     */
    @Composable
    fun NotificationsSection(sectionContent: ImageVector) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            QuizComponents.IconBadge(sectionContent)
            Spacer(Modifier.width(12.dp))
            Column {
                Text(
                    "Notifications",
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Text(
                    "Used for study reminders and streak alerts. You control this anytime.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                    lineHeight = 17.sp
                )
            }
        }
    }

    /**
     * The model defaults to a Hilt-provided instance, through hiltViewModel imported as viewModel.
     */
    @JvmStatic
    @Composable
    fun PrivacyScreen(
        onBack: () -> Unit,
        onDeleteAccount: () -> Unit,
        onClearData: () -> Unit,
        model: PrivacyViewModel = viewModel()
    ) {
        val context = LocalContext.current
        val state by model.state.collectAsState()
        val controller = LocalAppController.current
        // Dialog visibility lives only in this composition, and the view model never sees it.
        var showDeleteDialog by remember { mutableStateOf(false) }

        // Keyed on accountDeleted, so the effect reruns only when that flag changes. A change from
        // false to true calls onDeleteAccount once, and later recompositions with true do not call
        // it again.
        LaunchedEffect(state.accountDeleted) {
            if (state.accountDeleted) onDeleteAccount()
        }

        QuizComponents.TopBar("Privacy & Account", "Control your data and account. \ud83c\udf38", onBack) {
            PrivacyContent(context, state, controller, onDeleteAccountClick = { showDeleteDialog = true })
        }

        // The Delete callback hides the dialog right after calling deleteAccount, so the screen
        // waits for accountDeleted without the dialog showing.
        if (showDeleteDialog) {
            PrivacyToggle(
                checked = state.working,
                toggleRowContent = {
                    model.deleteAccount()
                    showDeleteDialog = false
                },
                onCheckedChange = { showDeleteDialog = false }
            )
        }
    }

    /**
     * Uses the same 16/12 dp padding as the NotificationsSection row, so headers line up with
     * rows.
     */
    @JvmStatic
    @Composable
    fun SectionHeader(text: String) {
        Text(
            text,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp,
            lineHeight = 19.sp
        )
    }
}
