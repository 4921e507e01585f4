// The names ScreenContentLambda4 (kinds 1 and 3) calls on MockTestScreens in compiled form (with its
// composer and changed flags), handed on to the built pieces of MockTestScreens.kt.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.mocktest.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object MockTestScreens {
    private fun compose(composer: Composer, block: @Composable () -> Unit) =
        (block as Any as Function2<Composer, Int, Unit>)(composer, 0)

    /** The submit confirmation as the player shows it: Submit answers, Keep going closes. */
    fun AnswerPanel(onClose: () -> Unit, onAnswer: (Any?) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) = compose(composer) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = { onAnswer(null) }) { Text("Submit") } },
            dismissButton = { TextButton(onClick = onClose) { Text("Keep going") } },
        )
    }

    fun OptionButton(label: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        compose(composer) { showSelectableOption(label, selected, onClick) }

    fun RecordButton(recorded: Boolean, onToggle: () -> Unit, composer: Composer, changed: Int) =
        compose(composer) { showSpeakingPracticePanel(recorded, onToggle) }

    val answerPlaceholder: @Composable () -> Unit = { Text("Your answer") }
}
