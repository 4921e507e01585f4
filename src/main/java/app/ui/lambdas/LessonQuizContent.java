/*
 * Captures a title, an exit action, an answer callback and a LessonQuizViewModel, and on invoke
 * with a Composer forwards them to LessonQuizScreen with 1 as the flag value and 0 as the last
 * argument.
 */
package app.ui.lambdas;

import com.ixsanor.journey.features.lessons.viewmodel.LessonQuizViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LessonQuizContent implements Function2 {
    public final int kind;
    public final String title;
    public final Function0 onExit;
    public final Function1 onAnswer;
    public final LessonQuizViewModel viewModel;

    /**
     * The fifth argument is ignored and the sixth becomes kind, though both branches of invoke
     * make the same call, so kind does not change the result.
     */
    public LessonQuizContent(String str, Function0 action0, Function1 action1, LessonQuizViewModel lessonQuizViewModel, int i, int i8) {
        this.kind = i8;
        this.title = str;
        this.onExit = action0;
        this.onAnswer = action1;
        this.viewModel = lessonQuizViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The Integer is unboxed only to be discarded; a null would throw
                // NullPointerException here.
                int intValue = ((Integer) obj2).intValue();
                int V = p0.d_2.V(1);
                LessonScreensKt.LessonQuizScreen(this.title, this.onExit, this.onAnswer, this.viewModel, composer, V, 0);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int V2 = p0.d_2.V(1);
                LessonScreensKt.LessonQuizScreen(this.title, this.onExit, this.onAnswer, this.viewModel, composer2, V2, 0);
                return Unit.INSTANCE;
        }
    }
}
