package m0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Bridge: androidx.compose.material3.ButtonKt under the recovered name m0.i2_2 (h TextButton, g OutlinedButton, f IconButton, e HorizontalDivider, c Card, i CardDefaults.cardColors). */
public final class i2_2 {
    private i2_2() {}

    /**
     * TextButton with R8's shrunk parameter list: onClick, modifier, enabled, three styling slots the
     * callers always leave at their defaults, and the content. The default mask keeps the real bit
     * positions (bits 3 to 8 are always set), so the styling values are passed on as defaults.
     */
    public static void h(Function0<Unit> onClick, Modifier modifier, boolean enabled, Object slot3, Object slot4, Object slot5,
                         Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int mask) {
        ButtonKt.TextButton(onClick, modifier, enabled, null, null, null, null, null, null, content, composer, changed, mask);
    }

    /**
     * OutlinedButton with R8's shrunk parameter list: onClick, modifier, enabled, shape, colors,
     * border, contentPadding and the content (elevation and interactionSource removed; the default
     * mask keeps the real bit positions, so they are passed on as defaults).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void g(Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
                         androidx.compose.material3.ButtonColors colors, androidx.compose.foundation.BorderStroke border,
                         androidx.compose.foundation.layout.PaddingValues contentPadding, Function3 content, Composer composer, int changed, int mask) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, null, border, contentPadding, null, content, composer, changed, mask);
    }

    /** IconButton with R8's shrunk parameter list (interactionSource removed; the default mask keeps the real bit positions). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.material3.IconButtonColors colors,
                         kotlin.jvm.functions.Function2 content, Composer composer, int changed, int mask) {
        androidx.compose.material3.IconButtonKt.IconButton(onClick, modifier, enabled, colors, null, content, composer, changed, mask);
    }

    /** HorizontalDivider(modifier, thickness, color) over a packed colour (mask bit 1 thickness, bit 2 color). */
    public static void e(Modifier modifier, float thickness, long color, Composer composer, int changed, int mask) {
        MaterialBridge.horizontalDivider(modifier, thickness, color, composer, changed, mask);
    }

    /** Card(modifier, shape, colors, elevation, border, content) with the default mask (bit 3 elevation, bit 4 border). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Modifier modifier, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.CardColors colors,
                         androidx.compose.material3.CardElevation elevation, androidx.compose.foundation.BorderStroke border,
                         Function3 content, Composer composer, int changed, int mask) {
        androidx.compose.material3.CardKt.Card(modifier, shape, colors, elevation, border, content, composer, changed, mask);
    }

    /** CardDefaults.cardColors(containerColor) over a packed colour. */
    public static androidx.compose.material3.CardColors i(long containerColor, Composer composer) {
        return MaterialBridge.cardColors(containerColor, composer);
    }
}
