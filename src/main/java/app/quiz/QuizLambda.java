/*
 * Replays QuizComponents.QuizScreen with all thirteen captured screen arguments: title, progress
 * counters, xp, callbacks, options, answer state, hint and enabled flag. It is run when the
 * runtime invokes it with a composer.
 */
package app.quiz;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class QuizLambda implements Function2 {
    public final String title;
    public final int current, total, xp;
    public final Function0 onBack;
    public final kotlin.jvm.functions.Function2 content;
    /**
     * The options list is stored by reference, so later changes the caller makes to it are seen
     * when the screen is replayed.
     */
    public final ArrayList options;
    public final String answer;
    public final boolean showAnswer;
    public final Function1 onAnswer;
    public final String hint;
    public final boolean enabled;
    public final Function0 onNext;
    public final int changedFlags, flags;

    public QuizLambda(String title, int current, int total, int xp, Function0 onBack, kotlin.jvm.functions.Function2 content, ArrayList options, String answer, boolean showAnswer, Function1 onAnswer, String hint, boolean enabled, Function0 onNext, int changedFlags, int flags) {
        this.title = title;
        this.current = current;
        this.total = total;
        this.xp = xp;
        this.onBack = onBack;
        this.content = content;
        this.options = options;
        this.answer = answer;
        this.showAnswer = showAnswer;
        this.onAnswer = onAnswer;
        this.hint = hint;
        this.enabled = enabled;
        this.onNext = onNext;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both flag words go through V, but only changedFlags first has its lowest bit set; a
        // stored changedFlags of 4 becomes 5 before V, while a flags value of 4 reaches V as 4.
        int metricsScaleFactor = this.changedFlags | 1;
        int changedFlags = p0.d_2.V(metricsScaleFactor);
        int metricsScaleFactor2 = this.flags;
        int flags = p0.d_2.V(metricsScaleFactor2);
        String title = this.title;
        int current = this.current;
        int total = this.total;
        int xp = this.xp;
        Function0 onBack = this.onBack;
        kotlin.jvm.functions.Function2 content = this.content;
        ArrayList options = this.options;
        String answer = this.answer;
        boolean showAnswer = this.showAnswer;
        Function1 onAnswer = this.onAnswer;
        String hint = this.hint;
        boolean enabled = this.enabled;
        Function0 onNext = this.onNext;

        int metricsAscent = changedFlags;
        int metricsDescent = flags;
        // The composer comes from the first invoke argument; the second argument is never read.
        QuizComponents.QuizScreen(title, current, total, xp, onBack, content, options, answer, showAnswer, onAnswer, hint, enabled, onNext, (androidx.compose.runtime.Composer) p1, metricsAscent, metricsDescent);
        return Unit.INSTANCE;
    }
}
