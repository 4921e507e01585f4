package app.coroutine2;

import kc.g_2;
import kotlin.ResultKt;

public final class SuspendResultContinuation extends g_2 {
    public SuspendResultContinuation(ic.c_2 completion) {
        super(completion);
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
