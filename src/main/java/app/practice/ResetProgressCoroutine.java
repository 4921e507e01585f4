/*
 * Suspend block that resets a quiz: it calls f(0) on $progress and sets $answerState to null. Both
 * variants do the same work; variant only decides which value create copies into new instances.
 * invoke creates a fresh instance for the given continuation and runs it once with Unit.
 */
package app.practice;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ResetProgressCoroutine extends SuspendLambda implements Function2 {
    public final int variant;
    public final p0.y0_2 $progress;
    public final p0.u0_2 $answerState;

    public ResetProgressCoroutine(p0.y0_2 mutableIntState, p0.u0_2 composeState, ic.c_2 continuation, int i) {
        this.variant = i;
        this.$progress = mutableIntState;
        this.$answerState = composeState;
        super(2, continuation);
    }

    /**
     * The value argument is ignored; every variant other than 0 becomes 1, which behaves the same.
     */
    @Override
    public final ic.c_2 create(Object value, ic.c_2 completion) {
        switch (this.variant) {
            case 0: {
                p0.y0_2 mutableIntState = this.$progress;
                p0.u0_2 composeState = this.$answerState;
                return new ResetProgressCoroutine(mutableIntState, composeState, completion, 0);
            }
            default: {
                p0.y0_2 mutableIntState2 = this.$progress;
                p0.u0_2 composeState2 = this.$answerState;
                return new ResetProgressCoroutine(mutableIntState2, composeState2, completion, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0: {
                ic.c_2 continuation = (ic.c_2) o1;
                // The second argument must be an ic.c_2 or the cast throws; the first goes to
                // create, which does not read it.
                return ((ResetProgressCoroutine) create(o, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ic.c_2 continuation2 = (ic.c_2) o1;
                return ((ResetProgressCoroutine) create(o, continuation2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // A failed result is rethrown before either state is touched, so on failure
                // progress and the answer keep their values.
                ResultKt.throwOnFailure($result);
                this.$progress.f(0);
                this.$answerState.setValue(null);
                return unit;
            default:
                ResultKt.throwOnFailure($result);
                this.$progress.f(0);
                this.$answerState.setValue(null);
                return unit;
        }
    }
}
