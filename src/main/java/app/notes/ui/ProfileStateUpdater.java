/*
 * A no-argument callback that stores its note in noteState, then sets flagState to true, and
 * returns Unit.
 */
package app.notes.ui;

import app.profile.Note;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ProfileStateUpdater implements Function0 {
    public final MutableState noteState;
    public final MutableState flagState;
    public final Note note;

    public ProfileStateUpdater(Note note, MutableState noteState, MutableState flagState) {
        this.note = note;
        this.noteState = noteState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // The note is written before the flag, so when flagState reads true, noteState already
        // holds this note.
        this.noteState.setValue(this.note);
        this.flagState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
