/*
 * Composable content callback that forwards to one of three screens, chosen by kind, with arg cast
 * to the type that screen takes. Kind 0 shows the exam header for a MockExamType, kind 1 the quiz
 * preview for a String, and any other kind the game list for a Function1.
 */
package app.mocktest.ui;

import com.ixsanor.journey.domain.models.MockExamType;

import kotlin.Unit;
import app.quiz.QuizComponents;
import app.practice.PracticeScreensKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MockContentLambda implements Function2 {
    public final Object arg;
    public final int flags;
    public final int kind;

    public MockContentLambda(int flags, int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                MockExamType mockExamType = (MockExamType) this.arg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Every branch passes the constructor's flags, with the lowest bit set, through
                // p0.d_2.V.
                MockTestScreensKt.showExamHeader(mockExamType, composer, p0.d_2.V(this.flags | 1));
                break;
            }
            case 1: {
                String text = (String) this.arg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).intValue();
                QuizComponents.PreviewContent(text, composer, p0.d_2.V(this.flags | 1));
                break;
            }
            default: {
                Function1 onSelect = (Function1) this.arg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).intValue();
                PracticeScreensKt.showGameList(onSelect, composer, p0.d_2.V(this.flags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
