/*
 * Composable row content for the double XP button: draws one bold label that reads Loading video…
 * while loadingState is true, and otherwise shows the bonusXp amount inside the Watch & Double XP
 * caption.
 */
package app.practice;

import kotlin.jvm.functions.Function3;
import m0.f3_2;
import m4.HashCombinerList;
import kotlin.Unit;

public final class WatchDoubleXpContent implements Function3 {
    public final int bonusXp;
    public final androidx.compose.runtime.MutableState loadingState;

    public WatchDoubleXpContent(int bonusXp, androidx.compose.runtime.MutableState loadingState) {
        this.bonusXp = bonusXp;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = (Integer) changedArg;
        rowScope.getClass();
        // Drawing is skipped only when flags & 17 equals 16 and the composer is skipping; flags 16
        // while skipping goes to skipToGroupEnd, and flags 17 always draws.
        if ((flags & 17) != 16 || !composer.getSkipping()) {
            // loadingState must hold a non-null Boolean, since unboxing null throws.
            f3_2.b(((Boolean) this.loadingState.getValue()).booleanValue() ? "Loading video…" : HashCombinerList.wrapNumber(this.bonusXp, "▶  Watch & Double XP (+", ")"), androidx.compose.foundation.layout.a_2.j(b1.l_2.a, 0.0f, 4, 1), i1.u_2.e, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 197040, 0, 131032);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
