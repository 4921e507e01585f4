package b2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

/**
 * Bridge: b2.x0_2 is an R8-merged lambda class; kind 6 (the only one built, by SavedListLambda
 * variant 1) is navigation-compose's NavHost content of one back-stack entry: the entry's
 * composable destination drawn in the AnimatedContent scope.
 */
public final class x0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final NavBackStackEntry entry;
    private final AnimatedContentScope scope;

    public x0_2(int kind, NavBackStackEntry entry, AnimatedContentScope scope) {
        this.entry = entry;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            ((ComposeNavigator.Destination) entry.getDestination()).getContent$navigation_compose_release().invoke(scope, entry, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
