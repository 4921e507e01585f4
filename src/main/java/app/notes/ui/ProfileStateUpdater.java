package app.notes.ui;

import app.profile.Note;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import p0.u0_2;

/**
 * No-argument callback that stores the captured note and then sets the flag.
 */
public final class ProfileStateUpdater implements Function0 {
    public final u0_2 noteState;
    public final u0_2 flagState;
    public final Note note;

    public ProfileStateUpdater(Note note, u0_2 noteState, u0_2 flagState) {
        this.note = note;
        this.noteState = noteState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // The note goes in first, so it is already in place when flagState turns true.
        this.noteState.setValue(this.note);
        this.flagState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
