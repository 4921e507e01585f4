/*
 * Replays QuizComponents.AnswerChoice with the captured label, selection, correctness, enabled
 * state, modifier and click handler each time the runtime invokes it with a composer.
 */
package app.quiz;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextFieldLambda implements Function2 {
    public final String label;
    public final boolean selected, correct;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;

    /**
     * The flags argument is not stored, so it has no effect on later replays.
     */
    public TextFieldLambda(String label, boolean selected, boolean correct, boolean enabled, androidx.compose.ui.Modifier modifier, Function0 onClick, int flags) {
        this.label = label;
        this.selected = selected;
        this.correct = correct;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The changed value is always V(1), independent of anything captured or of the second
        // invoke argument.
        int changedFlags = p0.d_2.V(1);
        String label = this.label;
        boolean selected = this.selected;
        boolean correct = this.correct;
        boolean enabled = this.enabled;
        androidx.compose.ui.Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;

        int metricsAdvances = changedFlags;
        QuizComponents.AnswerChoice(label, selected, correct, enabled, modifier, onClick, (androidx.compose.runtime.Composer) p1, metricsAdvances);
        return Unit.INSTANCE;
    }
}
