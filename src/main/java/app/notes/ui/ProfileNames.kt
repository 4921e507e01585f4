package app.notes.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.quiz.QuizComponents
import app.theme.BrandPalette

// Names the recovered profile lambdas use for pieces that stand elsewhere under another name, and the
// small pieces ProfileFieldsContent calls: its field and its two labels.

/** The note row's click: ProfileStateUpdater (stores the note, then opens the editor). */
typealias NoteItemLambda = ProfileStateUpdater

/** The note row's content: SavedItemLambda's note variant. */
typealias NoteItemContent = SavedItemLambda

/** The header's buttons: QuizComponents.WorkButton, called with the composer. */
object ProfileActions {
    @JvmStatic
    fun actionButton(text: String, icon: ImageVector, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        m0.compose(composer) { QuizComponents.WorkButton(text, onClick, modifier, icon) }
}

// BrandPalette's colours under the names the profile lambdas read them by.
/** The header's primary colour: the palette's accent. */
val BrandPalette.primary: Long get() = accent
/** A saved row's title colour: the palette's deep accent. */
val BrandPalette.headerText: Long get() = accentDeep
/** A saved row's icon circle: the palette's soft accent. */
val BrandPalette.iconBackground: Long get() = accentSoft
/** A note's delete icon: the palette's incorrect (red) colour. */
val BrandPalette.deleteTint: Long get() = incorrect

/** The edit form's single-line field label. */
val singleLineFieldLabel: ComposableLambda = composableLambdaInstance(-3, false, @Composable { Text("Name") })

/** The edit form's multi-line field label. */
val multiLineFieldLabel: ComposableLambda = composableLambdaInstance(-4, false, @Composable { Text("Bio") })

/** A labelled text field with a leading icon; read-only when readOnly is set (default false, mask bit 5). */
fun ProfileField(
    label: String, value: String, onValueChange: (String) -> Unit, icon: ImageVector, modifier: Modifier, readOnly: Boolean,
    composer: Composer, changed: Int, mask: Int,
) = m0.compose(composer) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        readOnly = if (mask and 32 != 0) false else readOnly,
        label = { Text(label) },
        leadingIcon = { Icon(icon, contentDescription = null) },
        singleLine = true,
    )
}
