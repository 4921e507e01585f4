/*
 * Captures a string, a callback and an int. On invoke it passes them, together with the first
 * argument cast to p0.p_2, to showLessonTitle for mode 0, CategoryLessonsScreen for mode 1, or
 * showWritingComplete for any other mode. The int goes through p0.d_2.V after its lowest bit is
 * set, and the second invoke argument is ignored.
 */
package app.ui.lambdas;

import app.practice.PracticeScreensKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StringActionLambda implements Function2 {

    public final int mode;
    public final String text;
    public final Function0 onAction;
    public final int modifier;

    public StringActionLambda(String text, Function0 onAction, int modifier, int mode) {
        this.mode = mode;
        this.text = text;
        this.onAction = onAction;
        this.modifier = modifier;
    }


    @Override
    public final Object invoke(Object objectAnimation, Object aObject) {
        int selector = mode;
        switch(selector) {
            case 0: {
                String context1 = text;
                Function0 action0 = onAction;
                int i = p0.d_2.V(modifier | 1);
                // The first invoke argument must be a p0.p_2, or this cast throws
                // ClassCastException before the composable is called.
                p0.p_2 composer0 = (p0.p_2) objectAnimation;
                LessonDisplayKt.showLessonTitle(context1, action0, composer0, i);
                return Unit.INSTANCE;
            }
            case 1: {
                String context1 = text;
                Function0 action0 = onAction;
                int i = p0.d_2.V(modifier | 1);
                p0.p_2 composer1 = (p0.p_2) objectAnimation;
                LessonScreensKt.CategoryLessonsScreen(context1, action0, composer1, i);
                return Unit.INSTANCE;
            }
            default: {
                String textValue = text;
                Function0 analytics = onAction;
                int i = p0.d_2.V(modifier | 1);
                p0.p_2 composer2 = (p0.p_2) objectAnimation;
                PracticeScreensKt.showWritingComplete(textValue, analytics, composer2, i);
                return Unit.INSTANCE;
            }
        }
    }

}
