/*
 * Captures arguments for PracticeScreensKt.showToggleChip and repeats that call when invoked with
 * a composer as the first argument; the second argument is ignored.
 */
package app.practice;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenContentLambda implements Function2 {
    public final String $text;
    public final boolean $enabled;
    public final boolean $selected;
    public final boolean $visible;
    public final Function0 $onClick;
    public final int $flags;

    // The sixth argument is not used.
    public ScreenContentLambda(String str, boolean z, boolean z2, boolean z3, Function0 action0, int i, int i2) {
        this.$text = str;
        this.$enabled = z;
        this.$selected = z2;
        this.$visible = z3;
        this.$onClick = action0;
        this.$flags = i2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        p0.p_2 composer = (p0.p_2) o;
        // p0.d_2.V always receives the constant 49 instead of a stored value, and $flags, which
        // comes from the constructor's last argument, goes in the final position.
        PracticeScreensKt.showToggleChip(this.$text, this.$enabled, this.$selected, this.$visible, this.$onClick, composer, p0.d_2.V(49), this.$flags);
        return Unit.INSTANCE;
    }
}
