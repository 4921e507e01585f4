/*
 * Adapts a two-argument composable call into a call to VocabComposables.VocabEntryRow, which
 * receives the captured entry, index, active flag and action together with the composer given as
 * the first argument.
 */
package app.ui.lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PageBindingLambda implements Function2 {
    public final VocabEntry entry;
    public final int index;
    public final boolean active;
    public final Function0 action;

    public PageBindingLambda(VocabEntry vocabEntry, int index, boolean active, Function0 action, int i) {
        this.entry = vocabEntry;
        this.index = index;
        this.active = active;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The second argument is not read; the value passed on as changed comes from p0.d_2.V(1).
        int changed = p0.d_2.V(1);
        VocabComposables.VocabEntryRow(this.entry, this.index, this.active, this.action, composer, changed);
        return Unit.INSTANCE;
    }
}
