/*
 * Composable text for the submit confirmation, chosen by how many questions are still unanswered.
 */
package app.mocktest.ui;

import kotlin.Unit;
import m0.f3_2;
import kotlin.jvm.functions.Function2;

public final class SubmitDialogLambda implements Function2 {
    public final int unanswered;

    public SubmitDialogLambda(int unanswered) {
        this.unanswered = unanswered;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int i = this.unanswered;
        // A count above zero, such as 3, picks the text built by m4.c_2.i from the count and the
        // two fragments; zero or a negative count gives the fixed prompt. Both texts say that
        // writing and speaking tasks are not auto-scored.
        f3_2.b(i > 0 ? m4.c_2.i(i, "You have ", " unanswered question(s). Submit anyway? Writing and speaking tasks are practice-only and are not auto-scored.") : "Submit your answers now? Writing and speaking tasks are practice-only and are not auto-scored.",
                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
