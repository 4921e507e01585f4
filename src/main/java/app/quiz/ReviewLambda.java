/*
 * Replays one of two QuizComponents composables, chosen by which constructor built the instance.
 * Mode 0 runs LabeledIconRow and mode 1 runs IconButton, each with the captured label or text,
 * icon, colour and modifier.
 */
package app.quiz;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ReviewLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;

    public final String label;

    /**
     * The meaning of extra depends on mode: it holds a String in mode 0 and a Function0 click
     * handler in mode 1, and invoke casts it accordingly.
     */
    public final Object extra;

    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final long color;
    public final int changedFlags;
    public final int mode;

    /**
     * The flags parameter is not stored; only changedFlags is kept, and it reaches LabeledIconRow
     * as its last argument.
     */
    public ReviewLambda(String label, String text, androidx.compose.ui.graphics.vector.ImageVector icon, long color, androidx.compose.ui.Modifier modifier, int flags, int changedFlags) {
        this.mode = 0;
        this.label = label;
        this.extra = text;
        this.icon = icon;
        this.color = color;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * The text is stored in the label field and the click handler in extra, so both modes share
     * the same fields.
     */
    public ReviewLambda(androidx.compose.ui.graphics.vector.ImageVector icon, String text, Function0 onClick, androidx.compose.ui.Modifier modifier, long color, int changedFlags) {
        this.mode = 1;
        this.icon = icon;
        this.label = text;
        this.extra = onClick;
        this.modifier = modifier;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.mode) {
            case 0: {
                String value = (String) this.extra;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Number) flags).intValue();
                // Mode 0 always passes V(7) as the changed value, whatever the stored flags or the
                // invoke argument hold.
                QuizComponents.LabeledIconRow(this.label, value, this.icon, this.color, this.modifier, composer2, p0.d_2.V(7), this.changedFlags);
                break;
            }
            default: {
                Function0 onClick = (Function0) this.extra;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Number) flags).intValue();
                // Mode 1 sets the lowest bit of the stored changedFlags before V, so a stored 8
                // becomes 9.
                QuizComponents.IconButton(this.icon, this.label, onClick, this.modifier, this.color, composer3, p0.d_2.V(this.changedFlags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

}
