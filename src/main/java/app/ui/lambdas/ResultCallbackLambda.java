/*
 * Click handler whose body depends on kind and a captured boolean. Kinds 0 and 1 call a locked
 * handler or open a lesson or mock test by id. Kind 2 marks a state true and, when condition
 * holds, bumps a counter and awards XP. Other kinds submit two string states when condition holds.
 * The three Object fields are cast per kind, so constructor arguments must match the branch.
 */
package app.ui.lambdas;

import com.ixsanor.journey.domain.models.Lesson;
import com.ixsanor.journey.domain.models.MockTestSummary;
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel;

import kotlin.Unit;
import functions.Action0;
import functions.Action1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import kotlin.text.StringsKt;

public final
class ResultCallbackLambda implements Action0 {
    // Selects which body invoke runs.
    public final int kind;
    public final boolean condition;
    public final Object target;
    public final Object handler;
    public final Object payload;

    /**
     * Parameter order differs from field order here; kind 3 or above reaches the submit branch.
     */
    public ResultCallbackLambda(int kind, Object target, Object handler, Object payload, boolean condition) {
        this.kind = kind;
        this.condition = condition;
        this.target = target;
        this.handler = handler;
        this.payload = payload;
    }

    /**
     * Always sets kind 3. handler must take two arguments, and target and payload hold the two
     * text states.
     */
    public ResultCallbackLambda(boolean moveState, Function2 handler, MutableState catchState, MutableState resetState) {
        kind = 3;
        this.condition = moveState;
        this.handler = handler;
        this.target = catchState;
        this.payload = resetState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Action0 onLocked = (Action0) this.target;
                Function2 onOpen = (Function2) this.handler;
                Lesson lesson = (Lesson) this.payload;

                if (condition) {
                    onLocked.invoke();
                } else {
                    // Passes the lesson's id and category id, boxed, to the two-argument opener.
                    onOpen.invoke((Object) lesson.getId(), (Object) lesson.getCategoryId());
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                Action0 onLocked = (Action0) this.target;
                Action1 onOpen = (Action1) this.handler;
                MockTestSummary summary = (MockTestSummary) this.payload;

                if (condition) {
                    onLocked.invoke();
                } else {
                    onOpen.invoke(summary.getId());
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            }
            case 2: {
                PracticeViewModel practiceViewModel = (PracticeViewModel) this.target;
                MutableState composeState = (MutableState) this.handler;
                MutableIntState counter = (MutableIntState) this.payload;

                // The state is set true whether or not condition holds; only a true condition adds
                // 1 to counter and calls earnXP with 5.
                composeState.setValue(true);
                if (condition) {
                    counter.setIntValue(counter.getIntValue() + 1);
                    practiceViewModel.earnXP(5);
                }
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            }
            default: {
                Function2 onSubmit = (Function2) this.handler;
                State firstState = (MutableState) this.target;
                State secondState = (MutableState) this.payload;

                if (condition) {
                    // Only the first value is trimmed, so "  ab " is sent as "ab"; the second
                    // value is passed as stored.
                    onSubmit.invoke(StringsKt.trim((String) firstState.getValue()).toString(), (String) secondState.getValue());
                }
                Unit unit5 = Unit.INSTANCE;
                return unit5;
            }
        }
    }
}
