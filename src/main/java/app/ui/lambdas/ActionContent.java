/*
 * Adapts two captured sets of arguments to an invoke that receives a Composer and an Integer, and
 * forwards them to one of two screen functions. The first constructor sets kind 0 and leads to
 * PrevNextButtons; the second sets kind 1 and leads to ToggleSettingRow. The shared fields hold
 * different types per kind, so invoke casts each one back to the type its constructor stored
 * there.
 */
package app.ui.lambdas;

import app.notes.ui.ProfileScreens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionContent implements Function2 {
    public final int kind;
    public final boolean enabled;
    /**
     * Under kind 0 this holds the first Function0 and under kind 1 the ImageVector icon; second
     * and modifier are reused the same way, holding a String subtitle and a Function1 under kind
     * 1.
     */
    public final Object first;
    public final String label;
    public final Object modifier;
    public final Object second;

    public ActionContent(Function0 action0, Function0 action02, boolean z8, String str, androidx.compose.ui.Modifier composeModifier, int i) {
        this.kind = 0;
        this.first = action0;
        this.second = action02;
        this.enabled = z8;
        this.label = str;
        this.modifier = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The Integer is unboxed but never used; a null second argument would throw
                // NullPointerException here, before the call.
                int intValue = ((Integer) obj2).intValue();
                int V = p0.d_2.V(3073);
                LessonScreensKt.PrevNextButtons((Function0) this.first, (Function0) this.second, this.enabled, this.label, (androidx.compose.ui.Modifier) this.modifier, composer, V, 0);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int V = p0.d_2.V(1);
                ProfileScreens.ToggleSettingRow(this.label, (String) this.second, (Function1) this.modifier, (androidx.compose.ui.graphics.vector.ImageVector) this.first, null, this.enabled, composer, V, 16);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ActionContent(androidx.compose.ui.graphics.vector.ImageVector icon, String title, String subtitle, boolean checked, Function1 onCheckedChange, int i) {
        this.kind = 1;
        this.first = icon;
        this.label = title;
        this.second = subtitle;
        this.enabled = checked;
        this.modifier = onCheckedChange;
    }
}
