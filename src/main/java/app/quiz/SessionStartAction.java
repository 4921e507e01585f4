/*
 * Calls QuizComponents.BackgroundBox with the captured color and modifier when invoked with a
 * Composer and an Integer.
 */
package app.quiz;

import kotlin.Unit;
import p0.Composer;
import sc.Function2;

public final class SessionStartAction implements Function2 {
    public final long color;
    public final b1.o_2 modifier;

    public SessionStartAction(long color, b1.o_2 modifier, int flags) {
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed value always comes from the constant 1, whatever flags the constructor
        // received.
        int changed = p0.d_2.V(1);
        QuizComponents.BackgroundBox(this.color, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
