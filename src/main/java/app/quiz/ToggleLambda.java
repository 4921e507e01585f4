/*
 * Replays QuizComponents.HomeScreen with the captured modifier, loading state and selected tab,
 * always passing V(3073) as the changed value.
 */
package app.quiz;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ToggleLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean loading;
    public final int selectedTab;

    /**
     * The flags argument is not stored, so it has no effect on replays.
     */
    public ToggleLambda(androidx.compose.ui.Modifier modifier, boolean loading, int selectedTab, int flags) {
        this.modifier = modifier;
        this.loading = loading;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        QuizComponents.HomeScreen(this.modifier, this.loading, this.selectedTab, (androidx.compose.runtime.Composer) composer, p0.d_2.V(3073));
        return Unit.INSTANCE;
    }
}
