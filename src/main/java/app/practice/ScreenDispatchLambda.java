/*
 * Repeats one of two composable calls with the same five captured values, chosen by variant: 0
 * calls PracticeScreensKt.showPracticeCard and any other value calls ProfileScreens.DetailRow. The
 * composer comes from the first invoke argument; the second is ignored.
 */
package app.practice;

import app.notes.ui.ProfileScreens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenDispatchLambda implements Function2 {
    public final int variant;
    public final o1.f_2 $icon;
    public final String $title;
    public final String $subtitle;
    public final String $label;
    public final Function0 $onClick;
    public final int $$changed;

    /**
     * Takes $$changed before the variant, the reverse of the field order.
     */
    public ScreenDispatchLambda(o1.f_2 icon, String str2, String str3, String str4, Function0 action0, int i, int i2) {
        this.variant = i2;
        this.$icon = icon;
        this.$title = str2;
        this.$subtitle = str3;
        this.$label = str4;
        this.$onClick = action0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (variant) {
            case 0: {
                p0.p_2 composer = (p0.p_2) o;
                // Both branches set the low bit of $$changed before passing it to p0.d_2.V.
                PracticeScreensKt.showPracticeCard(this.$icon, this.$title, this.$subtitle, this.$label, this.$onClick, composer, p0.d_2.V(this.$$changed | 1));
                break;
            }
            default: {
                p0.p_2 composer2 = (p0.p_2) o;
                ProfileScreens.DetailRow(this.$icon, this.$title, this.$subtitle, this.$label, this.$onClick, composer2, p0.d_2.V(this.$$changed | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
