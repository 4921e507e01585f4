/*
 * Replays one of two button composables selected by kind. Kind 0 re-runs
 * GoogleSignInButton.ContinueWithGoogleButton and kind 1 re-runs QuizComponents.ToggleChip, both
 * with the captured text, enabled state, click handler and modifier.
 */
package app.quiz;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SignInButtonLambda implements Function2 {
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;

    public final String text;

    /**
     * The kind is fixed by the constructor used: the first overload sets 0 and the second sets 1,
     * and the two differ only in parameter order.
     */
    public final int kind;

    /**
     * The changedFlags argument is accepted but not stored.
     */
    public SignInButtonLambda(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, String text, boolean enabled, int changedFlags) {
        this.kind = 0;
        this.onClick = onClick;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
    }

    public SignInButtonLambda(String text, boolean enabled, Function0 onClick, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.kind = 1;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                // Kind 0 always passes V(1) as the flags word, so replays of the Google button do
                // not depend on the caller's original flags.
                int updatedFlags = p0.d_2.V(1);
                androidx.compose.ui.Modifier modifier = this.modifier;
                String text = this.text;
                kotlin.jvm.functions.Function0 onClick = this.onClick;
                GoogleSignInButton.ContinueWithGoogleButton(updatedFlags, modifier, text, (androidx.compose.runtime.Composer) composer, onClick, this.enabled);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 reaches this branch and passes the fixed value V(3073).
                QuizComponents.ToggleChip(p0.d_2.V(3073), this.modifier, this.text, (androidx.compose.runtime.Composer) composer, this.onClick, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
