/*
 * Holds two strings, two callbacks and an int so that a later invoke with a Composer can render
 * one of two composables with exactly those values. The last argument is the captured int with its
 * lowest bit set, passed through p0.d_2.V. The mode is fixed at construction and stays the same
 * for the object's life.
 */
package app.ui.lambdas;

import app.premium.PremiumComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Mode 0 renders LessonStatusScreen and any other mode renders premiumUpsellCard. Both get the same
 * captured arguments, and the second invoke argument is ignored.
 */
public final class LabelledActionLambda implements Function2 {
    public final int mode;
    public final String label;
    public final String subtitle;
    public final Function0 onClick;
    public final Function0 onLongClick;
    /**
     * Despite its name this is an int, not a Compose Modifier; for a value of 4, the value given
     * to p0.d_2.V is 4 | 1 = 5.
     */
    public final int modifier;

    public LabelledActionLambda(
            String label,
            String subtitle,
            Function0 onClick,
            Function0 onLongClick,
            int modifier,
            int mode) {
        this.mode = mode;
        this.label = label;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
    }


    @Override
    public Object invoke(Object objectAnimation, Object aObject) {
        switch (mode) {
            case 0: {
                // The first invoke argument must be a Composer; otherwise this cast throws
                // ClassCastException and nothing is rendered.
                androidx.compose.runtime.Composer composer0 = (androidx.compose.runtime.Composer) objectAnimation;
                int size = p0.d_2.V(modifier | 1);
                LessonScreensKt.LessonStatusScreen(
                        label, subtitle, onClick, onLongClick, composer0, size);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer0 = (androidx.compose.runtime.Composer) objectAnimation;
                int size = p0.d_2.V(modifier | 1);
                PremiumComposablesKt.premiumUpsellCard(
                        label, subtitle, onClick, onLongClick, composer0, size);
                return Unit.INSTANCE;
            }
        }
    }
}
