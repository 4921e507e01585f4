package app.coroutine2;

import ic.g_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.ResultKt;

public final class SuspendLambdaWithReceiver extends ContinuationImpl {
    public SuspendLambdaWithReceiver(ic.c_2 completion, g_2 context) {
        super(completion, context);
    }

    /**
     * Returns the resumed result unchanged once ResultKt.throwOnFailure has been called on it.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
