/*
 * Each method hands its arguments, composer and masks on unchanged to one other composable call
 * and adds no logic of its own.
 */
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Bridge: material3's buttons under the recovered name material.Buttons (ScreenLambda): button is
 * Button with R8's shrunk parameter list (interactionSource removed; the default mask keeps the real
 * bit positions); outlinedButton, textButton and iconButton are m0.i2_2's g, h and f.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Buttons {
    private Buttons() {}

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
                              androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation,
                              androidx.compose.foundation.BorderStroke border, androidx.compose.foundation.layout.PaddingValues contentPadding,
                              Function3 content, Composer composer, int changed, int mask) {
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null,
                content, composer, changed, mask);
    }

    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
                                      androidx.compose.material3.ButtonColors colors, androidx.compose.foundation.BorderStroke border,
                                      androidx.compose.foundation.layout.PaddingValues contentPadding, Function3 content, Composer composer,
                                      int changed, int mask) {
        m0.i2_2.g(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, mask);
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object slot3, Object slot4, Object slot5,
                                  Function3 content, Composer composer, int changed, int mask) {
        m0.i2_2.h(onClick, modifier, enabled, slot3, slot4, slot5, content, composer, changed, mask);
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.material3.IconButtonColors colors,
                                  Function2 content, Composer composer, int changed, int mask) {
        m0.i2_2.f(onClick, modifier, enabled, colors, content, composer, changed, mask);
    }
}
