/*
 * Composable content lambda that takes a layout scope, the Composer and change flags, and draws
 * one bold text label whose color comes from the palette. Variant 0 expects a RowScope and draws
 * the button caption Practice Again; any other variant expects a LazyItemScope and draws the
 * LEARNING ROADMAP section header with its own size, letter spacing and padding.
 */
package app.practice;

import app.theme.BrandPalette;
import kotlin.jvm.functions.Function3;
import m0.f3_2;
import kotlin.Unit;

public final class PracticeButtonsContent implements Function3 {
    // Selects which of the two button/label contents this instance renders.
    public final int variant;
    public final BrandPalette palette;

    public PracticeButtonsContent(BrandPalette palette, int variant) {
        this.variant = variant;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = (Integer) changedArg;
                // getClass on the receiver throws a NullPointerException for a null scope before
                // anything is drawn.
                rowScope.getClass();
                // Skip drawing when the composer reports nothing has changed.
                if ((flags & 17) != 16 || !composer.getSkipping()) {
                    f3_2.b("Practice Again", androidx.compose.foundation.layout.a_2.j(b1.l_2.a, 0.0f, 4, 1), this.palette.onAccent, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196662, 0, 131032);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = (Integer) changedArg;
                itemScope.getClass();
                // Same skip test as the first branch: flags 16 gives 16 & 17 = 16, so drawing is
                // skipped only if the composer is also skipping; flags 17 or 0 always draw.
                if ((flags & 17) != 16 || !composer.getSkipping()) {
                    long fontSize = j0.e_2.w(12);
                    androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                    long letterSpacing = j0.e_2.v(1.5);
                    long color = app.theme.PaletteNames.getSectionHeader(this.palette);
                    // This one value fills the first two numeric arguments after the base modifier
                    // in the call below, with 0 for the third.
                    float padding = 20;
                    f3_2.b("LEARNING ROADMAP", androidx.compose.foundation.layout.a_2.l(b1.l_2.a, padding, padding, 0.0f, 4, 4), color, fontSize, null, fontWeight, letterSpacing, null, null, 0L, 0, false, 0, 0, null, composer, 12782646, 0, 130896);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
