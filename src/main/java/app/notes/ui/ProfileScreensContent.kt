// The names app/ui/lambdas/ScreenContentLambda4.kt calls on ProfileScreens in compiled form (with
// its composer and changed flags), handed on to the built rows of this package.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.notes.ui

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.profile.Note

object ProfileScreensContent {
    private fun compose(composer: Composer, block: @Composable () -> Unit) =
        (block as Any as Function2<Composer, Int, Unit>)(composer, 0)

    fun SwitchRow(icon: ImageVector, title: String, subtitle: String, checked: Boolean, onToggle: (Boolean) -> Unit, composer: Composer, changed: Int) =
        compose(composer) { ToggleSettingRow(title, subtitle, onToggle, icon, checked = checked) }

    fun TimeRow(icon: ImageVector, title: String, subtitle: String, time: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        compose(composer) { DetailRow(icon, title, subtitle, time, onClick) }

    fun SectionDivider(changed: Int, composer: Composer) = compose(composer) { SectionDivider() }

    fun NoteItem(note: Note?, onDismiss: () -> Unit, onSave: (String, String) -> Unit, composer: Composer, changed: Int) =
        compose(composer) { NoteItem(note, onDismiss, onSave) }

    /** The unread count on a bell, tapped to open the notification centre. */
    fun CountBadge(count: Int, onClick: () -> Unit, composer: Composer, changed: Int) = compose(composer) {
        BadgedBox(badge = { if (count > 0) Badge { Text(count.toString()) } }, modifier = Modifier.clickable(onClick = onClick)) {
            Icon(Icons.Filled.Notifications, contentDescription = "Notifications")
        }
    }

    fun ConfirmDialog(message: String, onConfirm: (Any?) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) = compose(composer) {
        AlertDialog(
            onDismissRequest = onDismiss,
            text = { Text(message) },
            confirmButton = { TextButton({ onConfirm(null) }) { Text("Delete") } },
            dismissButton = { TextButton(onDismiss) { Text("Cancel") } },
        )
    }

    /** The Save label of the note editor's button (a RowScope content, as TextButton takes it). */
    private val saveLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Save") }
    val saveButtonLabel: Function3<androidx.compose.foundation.layout.RowScope, Composer, Int, Unit>
        get() = erased(saveLabel)

    /** An unchecked cast that emits no arity check (a composable lambda's runtime class is not a Kotlin lambda). */
    private fun <T> erased(value: Any): T = value as T
}
