package app.notes.ui;

import b1.o_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import o1.f_2;
import p0.p_2;

/**
 * Renders one statistic tile from the captured icon, color, three texts and modifier.
 */
public final class ProfileHeaderAction implements Function2 {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final o_2 modifier;
    public final long color;
    public final f_2 icon;

    public ProfileHeaderAction(f_2 icon, long j, String str, String str2, String str3, o_2 modifier, int i) {
        this.icon = icon;
        this.color = j;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Number) obj2).intValue();
        // The argument order must match StatisticTile: icon, color, then the three texts in
        // constructor order.
        ProfileScreens.StatisticTile(this.icon, this.color, this.firstText, this.secondText, this.thirdText, this.modifier, composer, p0.d_2.V(24961));
        return Unit.INSTANCE;
    }
}
