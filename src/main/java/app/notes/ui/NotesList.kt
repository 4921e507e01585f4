/*
 * Emits the note entry at index p2 of notes. It reads notes[i], reuses or rebuilds a
 * NoteItemLambda click handler from that note and both state holders, and hands the handler to
 * UiComponents.clickableCard with 14-unit padding on every side and a NoteItemContent body.
 */
package app.notes.ui

import com.ixsanor.journey.features.profile.viewmodel.NotesViewModel
import components.UiComponents
import kotlin.jvm.internal.Lambda
import app.profile.Note
import p0.u0_2
import theme.ThemeColors
import w.w0_2
import p0.*
import m0.*

class NotesList(
    val notes: List<Note>,
    val selectedNoteState: u0_2,
    val editingNoteState: u0_2,
    val viewModel: NotesViewModel,
    val theme: ThemeColors,
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope = p1 as x.b_2
        val i = (p2 as Number).toInt()
        val composer = p3 as p0.p_2
        val i2 = (p4 as Number).toInt()
        var dirty: Int
        if ((i2 and 6) == 0) {
            dirty = (if (composer.f(itemScope)) 4 else 2) or i2
        } else {
            dirty = i2
        }
        if ((i2 and 48) == 0) {
            dirty = dirty or if (composer.d(i)) 32 else 16
        }
        // 147 keeps bits 1, 2, 16 and 128. For example, i2 = 128 with composer.f and composer.d
        // both false gives 128|2|16 = 146, and then composer.x() decides whether the composer.K()
        // branch runs.
        if ((dirty and 147) == 146 && composer.x()) {
            composer.K()
        } else {
            val note = notes.get(i)
            composer.P(693679167)
            val noteChanged = composer.f(note)
            var onClick = composer.G()
            // A changed note, or a stored value equal to p0.l_2.a, forces a new handler, which is
            // then handed to composer.Z.
            if (noteChanged || onClick == p0.l_2.a) {
                onClick = NoteItemLambda(note, selectedNoteState, editingNoteState)
                composer.Z(onClick)
            }
            val padding = 14f
            UiComponents.clickableCard(null, onClick as () -> Unit, w0_2(padding, padding, padding, padding),
                x0.f_2.c(-1362529928, NoteItemContent(viewModel, note, theme), composer), composer, 3456, 1)
            composer.p(false)
        }

        return Unit
    }
}
