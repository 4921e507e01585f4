package com.ixsanor.journey.core.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * (new) The R8-merged lambda class whose kinds stand in this package's NavigationScreenLambda.kt as
 * functions (kind 0 signUpAction, 1 resumeNavigation, …); only kind 11 is built as a class, by
 * ScreenContentLambda's journey list: a list item with one action, actionItem's row, as a plain
 * item block the list wraps itself.
 */
public final class NavigationScreenLambda implements Function3<Object, Object, Object, Object> {
    public final Function0 action;
    public final int kind;

    public NavigationScreenLambda(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3) NavigationScreenLambdaKt.actionItem(action)).invoke(scope, composer, changed);
    }
}
