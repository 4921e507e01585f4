/*
 * Captures a lesson, a list, a position, two callbacks and an int. On invoke it forwards them,
 * with the received Composer, to one of two lesson content composables. The only value computed
 * here is the last argument: p0.d_2.V applied to the captured int with its lowest bit set. Modes 0
 * and 1 share a target, and so do mode 2 and the default, so editing one branch of a pair on its
 * own makes that pair behave differently.
 */
package app.ui.lambdas;

import com.ixsanor.journey.domain.models.Lesson;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Modes 0 and 1 both render GrammarLessonContent. Mode 2 and any other mode render
 * HangulLessonContent. Every branch passes the same captured values in the same order and ignores
 * the second invoke argument.
 */
public final class LessonItemLambda implements Function2 {

    public final int mode;
    public final Lesson lesson;
    /**
     * Keeps the reference passed as the constructor's list parameter; no copy is made here, and
     * that same reference is forwarded on every invoke.
     */
    public final List lessons;
    /**
     * Passed through unchanged; nothing here checks it against the size of lessons.
     */
    public final int index;
    public final Function0 onSelect;
    public final Function0 onDismiss;
    public final int modifier;

    public LessonItemLambda(
            Lesson lesson,
            List list,
            int index,
            Function0 onSelect,
            Function0 onDismiss,
            int modifier,
            int mode
    ) {
        this.mode = mode;
        this.lesson = lesson;
        lessons = list;
        this.index = index;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object objectAnimation, Object aObject) {
        switch(mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) objectAnimation;
                // Argument order matters: lesson, list, index, then onSelect before onDismiss,
                // then the Composer and the derived int.
                LessonScreensKt.GrammarLessonContent(
                        lesson, lessons, index, onSelect, onDismiss,
                        composer, p0.d_2.V(modifier | 1)
                );
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) objectAnimation;
                LessonScreensKt.GrammarLessonContent(
                        lesson, lessons, index, onSelect, onDismiss,
                        composer, p0.d_2.V(modifier | 1)
                );
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) objectAnimation;
                LessonScreensKt.HangulLessonContent(
                        lesson, lessons, index, onSelect, onDismiss,
                        composer, p0.d_2.V(modifier | 1)
                );
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) objectAnimation;
                LessonScreensKt.HangulLessonContent(
                        lesson, lessons, index, onSelect, onDismiss,
                        composer, p0.d_2.V(modifier | 1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
