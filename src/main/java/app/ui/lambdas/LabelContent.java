/*
 * Renders a captured string inside a row or column scope when invoked with that scope, a Composer
 * and an Integer of change flags; the constructor's second argument picks the kind. Kind 0 passes
 * a bold label followed by a vector image, kind 1 a bold label with a modifier and text alignment
 * in a column, and kind 2 or any other value passes the text with null and zero arguments. Each
 * kind first checks whether the Composer may skip the body.
 */
package app.ui.lambdas;

import kotlin.jvm.functions.Function3;
import m0.f3_2;
import kotlin.Unit;

public final class LabelContent implements Function3 {
    public final int kind;
    public final String text;

    public LabelContent(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() rejects a null scope with NullPointerException before anything is
                // composed.
                rowScope.getClass();
                // The body is skipped only when bit 1 of the flags is clear, bit 16 is set and the
                // Composer reports skipping: flags of 16 or 18 can skip, while 17 always composes.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long fontSize = j0.e_2.w(16);
                    androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                    // This replace group is opened and closed with nothing inside; the start and
                    // end calls must stay paired or the Composer's group structure no longer
                    // balances.
                    composer.startReplaceGroup(1599937635);
                    composer.endReplaceGroup();
                    // The same colour value goes to the text call and to the vector call below, so
                    // label and image match.
                    long color = i1.u_2.e;
                    f3_2.b(this.text, null, color, fontSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    androidx.compose.ui.Modifier modifier = b1.l_2.a;
                    // The shared base modifier is adjusted with 6 for the call between the text
                    // and the vector, and with 20 for the vector itself.
                    w.b_2.a(androidx.compose.foundation.layout.b_2.j(modifier, 6), composer);
                    androidx.compose.ui.graphics.vector.ImageVector vector = a.a_2.q();
                    composer.startReplaceGroup(1599946787);
                    composer.endReplaceGroup();
                    m0.h1_2.b(vector, null, androidx.compose.foundation.layout.b_2.g(modifier, 20), color, composer, 432, 0);
                }
                break;
            }
            case 1: {
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Built from the base modifier with 1.0f and then 16; this is the only one of
                    // the text calls here given a non-null modifier.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.b_2.b(b1.l_2.a, 1.0f), 16);
                    androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                    androidx.compose.ui.text.style.TextAlign textAlign = u2.i_2.boxed(3);
                    f3_2.b(this.text, modifier, 0L, 0L, null, fontWeight, 0L, null, textAlign, 0L, 0, false, 0, 0, null, composer, 196656, 0, 130524);
                }
                break;
            }
            case 2: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 2 and the default branch make identical calls, passing the text with
                    // nulls and zeros for every other styling argument.
                    f3_2.b(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                break;
            }
            default: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    f3_2.b(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
