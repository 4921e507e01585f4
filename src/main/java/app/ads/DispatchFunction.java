/*
 * Renders one composable with the stored modifier when Compose invokes it with a Composer, and
 * returns Unit; the second argument is not read. Variants 0 and 1 draw the same modifier content,
 * 2 draws the shared component, and any other value draws the premium badge.
 */
package app.ads;

import components.ComponentsKt;

import compose.ComposeModifier;

import composables.ModifierComposablesKt;

import kotlin.Unit;

import functions.Function2;

import app.premium.PremiumComposablesKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/** Composable content lambda; {@code variant} selects which composable is rendered with the modifier. */
public final class DispatchFunction implements Function2 {
    public final int variant;
    public final ComposeModifier modifier;

    public DispatchFunction(ComposeModifier type, int i, int i2) {
        this.variant = i2;
        this.modifier = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The value passed to updateChangedFlags differs between the first two cases and
                // the last two, so keep each value with its composable when editing.
                int i = RecomposeScopeImplKt.updateChangedFlags(7);
                ModifierComposablesKt.modifierContent(this.modifier, (Composer) obj, i);
                return Unit.INSTANCE;
            case 1:
                int i2 = RecomposeScopeImplKt.updateChangedFlags(7);
                ModifierComposablesKt.modifierContent(this.modifier, (Composer) obj, i2);
                return Unit.INSTANCE;
            case 2:
                int i3 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComponentsKt.component(this.modifier, (Composer) obj, i3);
                return Unit.INSTANCE;
            default:
                int i4 = RecomposeScopeImplKt.updateChangedFlags(1);
                PremiumComposablesKt.premiumBadge(this.modifier, (Composer) obj, i4);
                return Unit.INSTANCE;
        }
    }
}
