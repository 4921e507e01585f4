package screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.notes.ui.NotesList
import app.profile.Note
import com.ixsanor.journey.features.profile.viewmodel.NotesViewModel
import theme.ThemeColors

/**
 * The notes screen's list content, written from NotesScreen, its caller: one NotesList row per note
 * in the state's list.
 */
class NotesListContent(
    private val notesState: State<Any?>,
    private val selectedNote: MutableState<Any?>,
    private val noteToEdit: MutableState<Any?>,
    private val viewModel: NotesViewModel,
    private val colors: ThemeColors,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        val notes = notesState.value as List<Note>
        (scope as LazyListScope).items(notes.size, key = { notes[it].id }) { index ->
            NotesList(notes, selectedNote, noteToEdit, viewModel, colors).invoke(this, index, currentComposer, 0)
        }
        return Unit
    }
}
