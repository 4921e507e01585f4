/*
 * Holds an icon, a color, three strings and a Modifier, and on invoke draws
 * ProfileScreens.StatisticTile with them in icon, color, text, modifier order.
 */
package app.notes.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;

public final class ProfileHeaderAction implements Function2 {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final Modifier modifier;
    /**
     * Kept as a long because StatisticTile takes it in that form as its second argument.
     */
    public final long color;
    public final ImageVector icon;

    public ProfileHeaderAction(ImageVector icon, long j, String str, String str2, String str3, Modifier modifier, int i) {
        this.icon = icon;
        this.color = j;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The number given to p0.d_2.V is the fixed 24961, not a field value or the incoming
        // number.
        ProfileScreens.StatisticTile(this.icon, this.color, this.firstText, this.secondText, this.thirdText, this.modifier, composer, p0.d_2.V(24961));
        return Unit.INSTANCE;
    }
}
