/*
 * Replays QuizComponents.PetalBackground with the captured colour and modifier, passing the stored
 * changed flags with their lowest bit set through V.
 */
package app.quiz;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScoreLambda implements Function2 {
    public final long color;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public ScoreLambda(long color, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.color = color;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is not used, so every replay relies on the flags captured at
        // construction.
        QuizComponents.PetalBackground(this.color, this.modifier, (androidx.compose.runtime.Composer) composer, p0.d_2.V(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
